/*
 * Confirm action of an ActionDialog on the second order-creation step. It dismisses the dialog and
 * ends the step via finishFromOutside with the stored text and the flag set to true, unlike
 * CreateOrderStep2ConfirmListener.
 */
package app.order.callback;

import app.dialog.ActionDialog;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct2;
import core.base.callback.DialogCallback;

/**
 * 弹窗确认回调
 */
public class CreateOrderStep2ForceListener implements DialogCallback {
    public final CreateOrderStepAct2 activity;
    public final String text;

    public CreateOrderStep2ForceListener(CreateOrderStepAct2 activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Object invoke(Object base) {
        ActionDialog dialog = (ActionDialog) base;

        dialog.dismiss();
        CreateOrderStepAct2.finishFromOutside(activity, text, true);
        return null;
    }
}
