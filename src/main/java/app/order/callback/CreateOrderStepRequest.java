/*
 * A BaseWrapperAdapter holding GoodsDetailItem entries for the first order-creation step, with no
 * members beyond its constructor.
 */
package app.order.callback;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.GoodsDetailItem;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct1;

public class CreateOrderStepRequest extends BaseWrapperAdapter<GoodsDetailItem> {

    public CreateOrderStepRequest(CreateOrderStepAct1 context) {
    }
}
