/*
 * Cancel action for a LoadingDialog on the first order-creation step. It only dismisses the dialog
 * passed in and changes no order data.
 */
package app.order.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct1;
import core.base.callback.DialogCallback;

public class CreateOrderStepDismissListener implements DialogCallback {
    public CreateOrderStepDismissListener(CreateOrderStepAct1 context) {
    }

    @Override
    public Object invoke(Object base) {
        LoadingDialog dialog = (LoadingDialog) base;
        dialog.dismiss();
        return null;
    }
}
