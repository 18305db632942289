/*
 * Like CreateOrderStepDismissListener, but for an ActionDialog. It dismisses the dialog passed in
 * and changes nothing else on the first order-creation step.
 */
package app.order.callback;

import app.dialog.ActionDialog;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct1;
import core.base.callback.DialogCallback;

public class CreateOrderStepDismissListener2 implements DialogCallback {
    public CreateOrderStepDismissListener2(CreateOrderStepAct1 context) {
    }

    @Override
    public Object invoke(Object base) {
        ActionDialog dialog = (ActionDialog) base;
        dialog.dismiss();
        return null;
    }
}
