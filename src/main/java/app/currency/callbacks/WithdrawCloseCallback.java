/*
 * Callback for an ActionDialog on the withdraw screen. It dismisses the dialog and then starts the
 * security question check through WithdrawAct's static helper, returning null.
 */
package app.currency.callbacks;

import app.dialog.ActionDialog;

import com.ixbevan.stars.galreto.ui.currency.WithdrawAct;

import kotlin.jvm.functions.Function1;

public class WithdrawCloseCallback implements Function1 {

    public final WithdrawAct activity;

    public WithdrawCloseCallback(WithdrawAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        ActionDialog actionDialog = (ActionDialog) object;
        actionDialog.dismiss();
        WithdrawAct.startSecurityQuestionCheck(activity);
        return null;
    }
}
