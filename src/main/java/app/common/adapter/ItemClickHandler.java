/*
 * Click callback for adapter items; onClick defaults to forwarding to onItemClick, so only
 * onItemClick must be implemented.
 */
package app.common.adapter;

import android.view.View;

import app.adapter.base.item.model.AdapterItem;

public interface ItemClickHandler<T extends AdapterItem> {

    void onItemClick(View view, T item);

    default void onClick(View view, T item) {
        onItemClick(view, item);
    }
}
