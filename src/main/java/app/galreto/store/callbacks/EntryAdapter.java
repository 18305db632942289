/*
 * Wrapper list adapter for ListItem entries; it declares nothing beyond a constructor taking the
 * entry activity.
 */
package app.galreto.store.callbacks;

import com.ixbevan.stars.galreto.ui.store.EntryApplicationAct;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.ListItem;

public class EntryAdapter extends BaseWrapperAdapter<ListItem> {
    public EntryAdapter(EntryApplicationAct act) {
    }
}
