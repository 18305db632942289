/*
 * Callback that only closes the loading dialog passed to it; the fragment given to the constructor
 * is not stored.
 */
package app.galreto.store.callbacks;

import com.ixbevan.stars.galreto.ui.store.InStoreBoxInfoFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class DismissDialogAction implements Function1 {
    public DismissDialogAction(InStoreBoxInfoFrg frag) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dlg = (LoadingDialog)o;
        dlg.dismiss();
        return null;
    }
}
