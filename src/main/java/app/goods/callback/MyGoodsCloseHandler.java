package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.BaseMyGoodsListFrg;

import app.dialog.LoadingDialog;
import u2d1.u1427.u2bc.u2cf_2;

public class MyGoodsCloseHandler implements u2cf_2 {
    public MyGoodsCloseHandler(BaseMyGoodsListFrg frg) {
    }

    @Override
    public Object invoke(Object value) {
        LoadingDialog dialog = (LoadingDialog) value;
        dialog.dismiss();
        return null;
    }
}
