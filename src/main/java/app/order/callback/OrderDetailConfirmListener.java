/*
 * Confirm action of the close-order dialog on the order detail screen. It calls closeOrder on the
 * activity, then dismisses the dialog passed in.
 */
package app.order.callback;

import android.app.Dialog;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import core.base.callback.DialogCallback;

/**
 * 确认关闭订单回调
 */
public class OrderDetailConfirmListener implements DialogCallback {
    public final OrderDetailAct activity;

    public OrderDetailConfirmListener(OrderDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object base) {
        LoadingDialog dialog = (LoadingDialog) base;
        activity.closeOrder();
        dialog.dismiss();
        return null;
    }
}
