package app.goods.callback;

import app.dialog.LoadingDialog;

import shared.lang.callback.DialogCallback;

public class AddGoodsDismissCallback implements DialogCallback {
    public final AddGoodsSubmitCallback host;

    public AddGoodsDismissCallback(AddGoodsSubmitCallback host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        if (host.activity.dialog != null) {
            host.activity.dialog.dismiss();
        }
        return null;
    }
}
