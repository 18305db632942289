package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.dialog.LoadingDialog;
import u2d1.u1427.u2bc.u2cf_2;

public class GoodsListCloseHandler implements u2cf_2 {
    public GoodsListCloseHandler(GoodsListFrg frg) {

    }

    @Override
    public Object invoke(Object value) {
        LoadingDialog dialog = (LoadingDialog) value;
        dialog.dismiss();
        return null;
    }
}
