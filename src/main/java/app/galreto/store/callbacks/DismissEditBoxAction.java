/*
 * Callback that only closes the loading dialog passed to it; the fragment given to the constructor
 * is not stored.
 */
package app.galreto.store.callbacks;

import com.ixbevan.stars.galreto.ui.store.EditBoxInfoFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class DismissEditBoxAction implements Function1 {
    public DismissEditBoxAction(EditBoxInfoFrg frag) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dlg = (LoadingDialog)o;
        dlg.dismiss();
        return null;
    }
}
