package app.goods.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import shared.lang.callback.DialogCallback;

public class AddGoodsCloseCallback implements DialogCallback {
    public final AddGoodsSubmitCallback host;

    public AddGoodsCloseCallback(AddGoodsSubmitCallback host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        if (host.activity.dialog != null) {
            host.activity.dialog.dismiss();
        }
        host.activity.prepareSubmit();
        AddMyGoodsAct.submit(host.activity);
        return null;
    }
}
