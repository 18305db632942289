/*
 * Cancel action for the close-order screen's LoadingDialog. It only dismisses the dialog passed in
 * and leaves the pictures unchanged.
 */
package app.order.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.order.CloseOrderReasonAct;
import core.base.callback.DialogCallback;

public class CloseReasonDismissListener implements DialogCallback {
    public CloseReasonDismissListener(CloseOrderReasonAct act) {
    }

    @Override
    public Object invoke(Object base) {
        LoadingDialog dialog = (LoadingDialog) base;
        dialog.dismiss();
        return null;
    }
}
