/*
 * Confirm action of the dialog that removes a chosen close-reason picture. It drops the item's
 * text from the activity's temporary path list and removes the item from its adapter, refreshes
 * the add button, then dismisses the dialog.
 */
package app.order.callback;

import android.app.Dialog;

import app.dialog.LoadingDialog;
import app.ui.binding.item.NameItem;
import com.ixbevan.stars.galreto.ui.order.CloseOrderReasonAct;
import core.base.callback.DialogCallback;

public class CloseReasonConfirmListener implements DialogCallback {
    public final CloseOrderReasonAct activity;
    public final NameItem item;

    public CloseReasonConfirmListener(CloseOrderReasonAct activity, NameItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Object invoke(Object base) {
        LoadingDialog dialog = (LoadingDialog) base;
        CloseOrderReasonAct.getTempPaths(activity).remove(item.text);
        activity.adapter.removeItem(item, false);
        // Runs after both removals so the button sees the shortened list.
        activity.updateAddButton();
        dialog.dismiss();
        return null;
    }
}
