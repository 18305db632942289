/*
 * Confirm action of the dialog that deletes a goods entry on the first order-creation step. It
 * removes the item from the adapter and its info from the order's goods list, recomputes the
 * totals and dismisses the dialog.
 */
package app.order.callback;

import android.app.Dialog;

import app.dialog.LoadingDialog;
import app.ui.binding.item.GoodsDetailItem;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct1;
import core.base.callback.DialogCallback;

public class CreateOrderStepConfirmListener implements DialogCallback {
    public final CreateOrderStepAct1 activity;
    public final GoodsDetailItem item;

    public CreateOrderStepConfirmListener(CreateOrderStepAct1 activity, GoodsDetailItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Object invoke(Object base) {
        LoadingDialog dialog = (LoadingDialog) base;
        activity.goodsAdapter.removeItem(item);
        activity.tradeOrder.getGoodsList().remove(item.info);
        // Runs after both removals so the totals no longer count the deleted goods.
        CreateOrderStepAct1.refreshTotals(activity);

        dialog.dismiss();
        return null;
    }
}
