/*
 * Confirm callback for the edit box fragment that removes the selected items from the local list
 * only, without a server call. It marks the fragment dirty and the host activity as changed,
 * refreshes the adapter, and then closes the dialog.
 */
package app.galreto.store.callbacks;

import android.app.Dialog;

import com.ixbevan.stars.galreto.ui.store.EditBoxInfoFrg;
import com.ixbevan.stars.galreto.ui.store.InStoreBoxInfoAct;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class BoxRemoveConfirmAction implements Function1 {
    public final EditBoxInfoFrg frag;

    public BoxRemoveConfirmAction(EditBoxInfoFrg frag) {
        this.frag = frag;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dlg = (LoadingDialog)o;
        frag.dirty = true;
        ((InStoreBoxInfoAct)frag.getActivity()).setHasChanges(true);
        frag.dataSource.list.removeAll(frag.selectedItems);
        frag.dataSource.adapter.notifyDataSetChanged();
        dlg.dismiss();
        return null;
    }
}
