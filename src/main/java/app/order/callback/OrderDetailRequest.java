/*
 * A BaseWrapperAdapter of ListItem entries for the order detail screen, with no added members.
 */
package app.order.callback;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.ListItem;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;

public class OrderDetailRequest extends BaseWrapperAdapter<ListItem> {

    public OrderDetailRequest(OrderDetailAct context) {
    }
}
