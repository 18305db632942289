/*
 * Serializable holder of public sizing, position and depth numbers, three strings and four flags.
 */
package app.tree.state;

import java.io.Serializable;

public class Options implements Serializable {
    public int width, height, minWidth, minHeight, maxWidth, maxHeight, margin, padding, x, y, depth;
    public String title, iconPath, tooltip;
    public boolean enabled, selected, locked, hidden;
}
