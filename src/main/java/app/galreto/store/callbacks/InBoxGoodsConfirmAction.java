/*
 * Confirm callback for the in-box goods list. It closes the dialog, returns RESULT_OK with the
 * fragment's position under the extra "in_store_boxes_position", and finishes the host activity,
 * so the calling screen gets the position back through its activity result.
 */
package app.galreto.store.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.ixbevan.stars.galreto.ui.store.InBoxGoodsListFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class InBoxGoodsConfirmAction implements Function1 {
    public final InBoxGoodsListFrg frag;

    public InBoxGoodsConfirmAction(InBoxGoodsListFrg frag) {
        this.frag = frag;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dlg = (LoadingDialog)o;
        dlg.dismiss();
        Intent intent = new Intent();
        intent.putExtra("in_store_boxes_position", frag.position);
        frag.getActivity().setResult(Activity.RESULT_OK, intent);
        frag.getActivity().finish();
        return null;
    }
}
