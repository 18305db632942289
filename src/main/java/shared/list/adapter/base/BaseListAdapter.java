package shared.list.adapter.base;

import app.adapter.base.item.model.AdapterItem;
import app.list.recycler.adapter.BaseWrapperAdapter;
import shared.list.adapter.event.click.OnItemViewClickListener;

// The list adapter of the older create-order form: the binding adapter with its item binders and row-view click listener.
public class BaseListAdapter<T extends AdapterItem> extends BaseWrapperAdapter<T> {
    public Object binders;
    public OnItemViewClickListener<T> itemViewClickListener;
    public final Notifier dataObservable = adapter;
}
