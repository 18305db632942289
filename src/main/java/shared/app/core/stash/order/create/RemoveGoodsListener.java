/*
 * Removes the same row from both the adapter's items and the order's goods list, which keeps them
 * in step. It then recomputes the summary and dismisses activity.dialog; the dialog argument
 * itself is unused.
 */
package shared.app.core.stash.order.create;

import com.ixbevan.stars.galreto.ui.order.CreateOrderAct;

import app.ui.binding.item.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import shared.app.core.stash.item.GoodsItem;

// Confirmed removal of a goods row of CreateOrderAct: drops it from the list and the order.
public class RemoveGoodsListener implements Function1<Object, Unit> {
    public final CreateOrderAct activity;
    public final ListItem item;

    public RemoveGoodsListener(CreateOrderAct activity, ListItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Unit invoke(Object dialog) {
        activity.goodsAdapter.items.remove(item);
        activity.goodsAdapter.dataObservable.notifyChanged();
        // item must be a GoodsItem or this cast throws. remove then drops the first equal
        // GoodsInfo.
        activity.tradeOrder.getGoodsList().remove(((GoodsItem) item).info);
        activity.updateGoodsSummary();
        activity.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
