/*
 * Kotlin one-argument callback that receives a LoadingDialog, dismisses it and returns null, with
 * no other effect on the goods list.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.BaseMyGoodsListFrg;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

public class MyGoodsCloseHandler implements Function1 {
    public MyGoodsCloseHandler(BaseMyGoodsListFrg frg) {
    }

    @Override
    public Object invoke(Object value) {
        LoadingDialog dialog = (LoadingDialog) value;
        dialog.dismiss();
        return null;
    }
}
