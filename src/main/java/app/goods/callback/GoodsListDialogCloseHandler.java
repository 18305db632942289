/*
 * Kotlin one-argument callback that receives an ActionDialog, dismisses it and returns null, with
 * no other effect on the goods list.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.dialog.ActionDialog;
import kotlin.jvm.functions.Function1;

public class GoodsListDialogCloseHandler implements Function1 {
    public GoodsListDialogCloseHandler(GoodsListFrg frg) {

    }

    @Override
    public Object invoke(Object value) {
        ActionDialog dialog = (ActionDialog) value;
        dialog.dismiss();
        return null;
    }
}
