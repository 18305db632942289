/*
 * Adapts a raw ItemClickHandler to the AdapterItem-typed interface, forwarding each click's view
 * and item unchanged and keeping no state but the handler.
 */
package app.list.recycler.wrapper.decoration;

import android.view.View;

import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;

// Passes item clicks on to the screen's handler.
public class ItemClickListener implements ItemClickHandler<AdapterItem> {

    public final ItemClickHandler handler;

    public ItemClickListener(ItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        handler.onItemClick(view, item);
    }
}
