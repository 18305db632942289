/*
 * Declares no methods or constants, so implementers gain only this type.
 */
package app.tree.api;

public interface Marker {
}
