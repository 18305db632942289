package app.currency.callbacks;

import app.dialog.ConfirmDialog;

import com.ixbevan.stars.galreto.ui.currency.WithdrawAct$2;

import kotlin.jvm.functions.Function1;

public class WithdrawDismissCallback implements Function1 {

    public final WithdrawAct$2 activity;

    public WithdrawDismissCallback(WithdrawAct$2 activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        ConfirmDialog confirmDialog =(ConfirmDialog) object;
        confirmDialog.dismiss();
        activity.this$0.finish();
        return null;
    }
}
