package app.currency.callbacks;

import app.dialog.ConfirmDialog;

import com.ixbevan.stars.galreto.ui.currency.CurrencyExchangeAct$4;

import kotlin.jvm.functions.Function1;

public class CurrencyExchangeDismiss implements Function1 {

    public final CurrencyExchangeAct$4 host;

    public CurrencyExchangeDismiss(CurrencyExchangeAct$4 host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object object) {
        ConfirmDialog confirmDialog = (ConfirmDialog) object;
        confirmDialog.dismiss();
        host.this$0.finish();
        return null;
    }
}
