/*
 * Base class that makes subclasses Serializable with a fixed serialVersionUID, instead of one the
 * JVM computes.
 */
package app.model;

import java.io.Serializable;

public class SerialBase implements Serializable {
    public static final long serialVersionUID = -987505134009109592L;

}
