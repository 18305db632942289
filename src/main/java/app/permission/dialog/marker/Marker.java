/*
 * Single-method callback interface; implementers decide what onMark does.
 */
package app.permission.dialog.marker;

public interface Marker {
    void onMark();
}
