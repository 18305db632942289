/*
 * Wrapper list adapter for ItemBoxItem rows; it declares nothing beyond a constructor taking the
 * entry activity.
 */
package app.galreto.store.callbacks;

import com.ixbevan.stars.galreto.ui.store.EntryApplicationAct;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.ItemBoxItem;

public class EntryItemAdapter extends BaseWrapperAdapter<ItemBoxItem> {
    public EntryItemAdapter(EntryApplicationAct act) {
    }
}
