/*
 * Long-click contract for adapter items: onLongClick defaults to onItemLongClick and passes its
 * boolean result through.
 */
package app.ui.adapter;

import android.view.View;

import app.adapter.base.item.model.AdapterItem;

public interface ItemModel<T extends AdapterItem> {

    boolean onItemLongClick(View view, T item);

    default boolean onLongClick(View view, T item) {
        return onItemLongClick(view, item);
    }
}
