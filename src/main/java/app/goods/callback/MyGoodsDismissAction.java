/*
 * Receives a LoadingDialog, requests the goods again through BaseMyGoodsListFrg.requestGoods, then
 * dismisses the dialog, returning null as the callback result.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.BaseMyGoodsListFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class MyGoodsDismissAction implements Function1 {

    public final BaseMyGoodsListFrg frg;

    public MyGoodsDismissAction(BaseMyGoodsListFrg frg) {
        this.frg = frg;
    }

    @Override
    public Object invoke(Object value) {
        LoadingDialog dialog = (LoadingDialog) value;
        BaseMyGoodsListFrg.requestGoods(frg);
        dialog.dismiss();
        return null;
    }
}
