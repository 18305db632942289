package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.BaseMyGoodsListFrg;

import app.dialog.LoadingDialog;
import u2d1.u1427.u2bc.u2cf_2;

public class MyGoodsDismissAction implements u2cf_2 {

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
