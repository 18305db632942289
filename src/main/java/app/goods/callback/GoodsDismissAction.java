package app.goods.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;

import shared.lang.callback.DialogCallback;

public class GoodsDismissAction implements DialogCallback {

    public GoodsDismissAction(CreateGoodsAct activity) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        dialog.dismiss();
        return null;
    }
}
