/*
 * Declares searching for an Item from a start index and updating by index.
 */
package app.tree.api;

import app.tree.model.Item;

public interface ItemHandler {
    int find(int startIndex, Item item);
    void update(int foundIndex, Item foundItem);
}
