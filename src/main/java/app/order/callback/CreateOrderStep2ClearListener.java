/*
 * Cancel action of the ratio input dialog on the second order-creation step. It hides the
 * keyboard, dismisses the dialog and clears the activity's stored reference to it. The order's
 * percent is left untouched.
 */
package app.order.callback;

import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct2;
import core.base.callback.DialogCallback;
import app.dialog.InputDialog;

/**
 * 比例弹窗取消回调
 */
public class CreateOrderStep2ClearListener implements DialogCallback {
    public final CreateOrderStepAct2 activity;

    public CreateOrderStep2ClearListener(CreateOrderStepAct2 activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object base) {
        activity.hideKeyboard();
        CreateOrderStepAct2.getRatioDialog(activity).dismiss();
        CreateOrderStepAct2.setRatioDialog(activity, (InputDialog) null);
        return null;
    }
}
