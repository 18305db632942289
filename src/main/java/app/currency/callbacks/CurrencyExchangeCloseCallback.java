/*
 * Callback for an ActionDialog in CurrencyExchangeAct. invoke receives the dialog itself,
 * dismisses it, asks the activity to open its security question check and returns null.
 */
package app.currency.callbacks;

import app.dialog.ActionDialog;

import com.ixbevan.stars.galreto.ui.currency.CurrencyExchangeAct;

import kotlin.jvm.functions.Function1;

public class CurrencyExchangeCloseCallback implements Function1 {

    public final CurrencyExchangeAct activity;

    public CurrencyExchangeCloseCallback(CurrencyExchangeAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        // Any argument other than an ActionDialog throws ClassCastException here.
        ActionDialog actionDialog = (ActionDialog) object;
        actionDialog.dismiss();
        activity.openSecurityQuestionCheck();
        return null;
    }
}
