package app.freight.dialogs;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;

import shared.lang.callback.DialogCallback;

public class FreightDismissAction implements DialogCallback {
    public FreightDismissAction(CreateFreightStepAct1 activity) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        dialog.dismiss();
        return null;
    }
}
