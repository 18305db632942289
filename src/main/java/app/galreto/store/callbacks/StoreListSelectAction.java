/*
 * Confirm callback for the in-store list that sets the AppStrings flag and asks the fragment to
 * delete the tapped entry by its in-store number. It passes the entry's current list position
 * along with it, then closes the dialog.
 */
package app.galreto.store.callbacks;

import android.app.Dialog;

import com.ixbevan.stars.galreto.ui.store.InStoreListFrag;

import app.cash.util.AppStrings;
import app.dialog.LoadingDialog;
import app.ui.binding.item.InStoreItem;
import app.ui.binding.item.ListItem;
import kotlin.jvm.functions.Function1;

public class StoreListSelectAction implements Function1 {
    public final InStoreListFrag frag;
    public final ListItem entry;

    public StoreListSelectAction(InStoreListFrag frag, ListItem entry) {
        this.frag = frag;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dlg = (LoadingDialog)o;
        AppStrings.setEnabled(true);
        InStoreItem item = (InStoreItem)entry;
        // indexOf returns -1 when the entry is no longer in the list, and deleteItems then
        // receives that value.
        frag.deleteItems(new SingleInStoreNoList(this, item), frag.dataSource.list.indexOf(entry));
        dlg.dismiss();
        return null;
    }
}
