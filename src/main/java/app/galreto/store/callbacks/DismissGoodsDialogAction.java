/*
 * Callback that only closes the loading dialog passed to it; the fragment given to the constructor
 * is not stored.
 */
package app.galreto.store.callbacks;

import com.ixbevan.stars.galreto.ui.store.InBoxGoodsListFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class DismissGoodsDialogAction implements Function1 {
    public DismissGoodsDialogAction(InBoxGoodsListFrg frag) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dlg = (LoadingDialog)o;
        dlg.dismiss();
        return null;
    }
}
