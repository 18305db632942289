/*
 * Kotlin function callback that takes the loading dialog, runs the fragment's static
 * deleteSelectedBoxes step, and then closes the dialog. It keeps only the fragment it acts on.
 */
package app.galreto.store.callbacks;

import android.app.Dialog;

import com.ixbevan.stars.galreto.ui.store.InStoreBoxInfoFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class BoxInfoDismissAction implements Function1 {
    public final InStoreBoxInfoFrg frag;

    public BoxInfoDismissAction(InStoreBoxInfoFrg frag) {
        this.frag = frag;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dlg = (LoadingDialog)o;
        InStoreBoxInfoFrg.deleteSelectedBoxes(frag);
        dlg.dismiss();
        return null;
    }
}
