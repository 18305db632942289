/*
 * Serializable holder of four integer edges and a visibility flag.
 */
package app.tree.state;

import java.io.Serializable;

public class Bounds implements Serializable {
    public int left, top, right, bottom;
    public boolean visible;
}
