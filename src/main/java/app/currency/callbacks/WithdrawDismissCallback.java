/*
 * Callback for a ConfirmDialog in WithdrawAct that dismisses the dialog and finishes the activity.
 * The invoke argument must be that ConfirmDialog, or the cast throws.
 */
package app.currency.callbacks;

import app.dialog.ConfirmDialog;

import com.ixbevan.stars.galreto.ui.currency.WithdrawAct;

import kotlin.jvm.functions.Function1;

public class WithdrawDismissCallback implements Function1 {

    public final WithdrawAct activity;

    public WithdrawDismissCallback(WithdrawAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        ConfirmDialog confirmDialog =(ConfirmDialog) object;
        confirmDialog.dismiss();
        activity.finish();
        return null;
    }
}
