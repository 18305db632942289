package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.dialog.LoadingDialog;
import u2d1.u1427.u2bc.u2cf_2;

public class GoodsListDismissAction implements u2cf_2 {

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
