/*
 * A BaseWrapperAdapter of ListItem entries for the second order-creation step, with no members
 * beyond its constructor.
 */
package app.order.callback;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.ListItem;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct2;

public class CreateOrderStep2Request extends BaseWrapperAdapter<ListItem> {

    public CreateOrderStep2Request(CreateOrderStepAct2 context) {
    }
}
