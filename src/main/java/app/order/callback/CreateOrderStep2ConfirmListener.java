/*
 * Confirm action of an ActionDialog on the second order-creation step. It dismisses the dialog,
 * then ends the step through finishFromOutside with the stored text and false as the flag, while
 * CreateOrderStep2ForceListener passes true.
 */
package app.order.callback;

import app.dialog.ActionDialog;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct2;
import core.base.callback.DialogCallback;

/**
 * 弹窗确认回调
 */
public class CreateOrderStep2ConfirmListener implements DialogCallback {
    public final CreateOrderStepAct2 activity;
    public final String text;

    public CreateOrderStep2ConfirmListener(CreateOrderStepAct2 activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Object invoke(Object base) {
        ActionDialog dialog = (ActionDialog) base;

        dialog.dismiss();
        CreateOrderStepAct2.finishFromOutside(activity, text, false);
        return null;
    }
}
