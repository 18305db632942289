/*
 * Cancel action for the order detail screen's LoadingDialog. It only dismisses the dialog and
 * calls nothing on the activity.
 */
package app.order.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import core.base.callback.DialogCallback;

/**
 * 弹出框点击取消回调
 */
public class OrderDetailDismissListener implements DialogCallback {
    public OrderDetailDismissListener(OrderDetailAct act) {
    }

    @Override
    public Object invoke(Object base) {
        LoadingDialog dialog = (LoadingDialog) base;
        dialog.dismiss();
        return null;
    }
}
