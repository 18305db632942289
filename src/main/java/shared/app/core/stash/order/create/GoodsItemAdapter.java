/*
 * A BaseListAdapter of ListItem rows that only adds a reference to its owning CreateOrderAct.
 */
package shared.app.core.stash.order.create;

import com.ixbevan.stars.galreto.ui.order.CreateOrderAct;

import app.ui.binding.item.ListItem;
import shared.list.adapter.base.BaseListAdapter;

// The goods list of CreateOrderAct.
public class GoodsItemAdapter extends BaseListAdapter<ListItem> {
    public final CreateOrderAct activity;

    public GoodsItemAdapter(CreateOrderAct activity) {
        this.activity = activity;
    }
}
