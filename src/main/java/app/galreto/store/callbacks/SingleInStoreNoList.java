/*
 * One-element string list holding the given item's inStoreNo; the action argument is not used.
 */
package app.galreto.store.callbacks;

import java.util.ArrayList;

import app.ui.binding.item.InStoreItem;

public class SingleInStoreNoList extends ArrayList<String> {
    public final InStoreItem item;

    public SingleInStoreNoList(StoreListSelectAction action, InStoreItem item) {
        this.item = item;
        add(this.item.info.inStoreNo);
    }
}
