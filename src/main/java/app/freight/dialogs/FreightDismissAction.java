/*
 * Dialog action that dismisses the loading dialog it receives and returns null; the activity given
 * to the constructor is not kept.
 */
package app.freight.dialogs;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;

import kotlin.jvm.functions.Function1;

public class FreightDismissAction implements Function1 {
    public FreightDismissAction(CreateFreightStepAct1 activity) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        dialog.dismiss();
        return null;
    }
}
