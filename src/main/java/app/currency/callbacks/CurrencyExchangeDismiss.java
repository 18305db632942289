/*
 * Callback for a ConfirmDialog shown by CurrencyExchangeAct. It dismisses the dialog and then
 * finishes the host activity, so confirming leaves the screen.
 */
package app.currency.callbacks;

import app.dialog.ConfirmDialog;

import com.ixbevan.stars.galreto.ui.currency.CurrencyExchangeAct;

import kotlin.jvm.functions.Function1;

public class CurrencyExchangeDismiss implements Function1 {

    public final CurrencyExchangeAct host;

    public CurrencyExchangeDismiss(CurrencyExchangeAct host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object object) {
        ConfirmDialog confirmDialog = (ConfirmDialog) object;
        confirmDialog.dismiss();
        host.finish();
        return null;
    }
}
