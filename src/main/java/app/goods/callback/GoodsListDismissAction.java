/*
 * Receives a LoadingDialog, starts deletion of the selected goods through
 * GoodsListFrg.deleteSelectedGoods, and only then dismisses the dialog, returning null as the
 * callback result.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class GoodsListDismissAction implements Function1 {

    public final GoodsListFrg frg;

    public GoodsListDismissAction(GoodsListFrg frg) {
        this.frg = frg;
    }

    @Override
    public Object invoke(Object value) {
        LoadingDialog dialog = (LoadingDialog) value;
        GoodsListFrg.deleteSelectedGoods(frg);
        dialog.dismiss();
        return null;
    }
}
