package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.dialog.ActionDialog;
import u2d1.u1427.u2bc.u2cf_2;

public class GoodsListDialogCloseHandler implements u2cf_2 {
    public GoodsListDialogCloseHandler(GoodsListFrg frg) {

    }

    @Override
    public Object invoke(Object value) {
        ActionDialog dialog = (ActionDialog) value;
        dialog.dismiss();
        return null;
    }
}
