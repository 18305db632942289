package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.dialog.ActionDialog;
import u2d1.u1427.u2bc.u2cf_2;

public class GoodsListDismissWithArgAction implements u2cf_2 {

    public final GoodsListFrg frg;
    public final String argument;

    public GoodsListDismissWithArgAction(GoodsListFrg frg, String argument) {
        this.frg = frg;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object value) {
        ActionDialog dialog = (ActionDialog) value;
        dialog.dismiss();
        GoodsListFrg.fetchGoodsByOrder(frg, argument);
        return null;
    }
}
