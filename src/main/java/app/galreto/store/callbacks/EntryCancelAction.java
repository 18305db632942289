/*
 * Cancel callback for the number dialog on an entry row. It hides the keyboard, clears the row's
 * loading flag and closes the dialog, leaving the row's count unchanged; the typed text is cast
 * but not used.
 */
package app.galreto.store.callbacks;

import com.ixbevan.stars.galreto.ui.store.EntryApplicationAct;

import core.ui.base.widget.dialog.NumberDialog;
import app.ui.binding.item.ItemBoxItem;
import kotlin.jvm.functions.Function1;

public class EntryCancelAction implements Function1 {
    public final EntryApplicationAct act;
    public final ItemBoxItem entry;

    public EntryCancelAction(EntryApplicationAct act, ItemBoxItem entry) {
        this.act = act;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String)o;
        act.hideKeyboard();
        entry.loading.set(false);
        EntryApplicationAct.getNumberDialog(act).dismiss();
        // The stored dialog must be read and dismissed before this line clears the activity's
        // reference to it.
        EntryApplicationAct.setNumberDialog(act, (NumberDialog) null);
        return null;
    }
}
