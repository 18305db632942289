package app.goods.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import shared.lang.callback.DialogCallback;

public class AddGoodsDismissAction implements DialogCallback {

    public AddGoodsDismissAction(AddMyGoodsAct activity) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        dialog.dismiss();
        return null;
    }
}
