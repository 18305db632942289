/*
 * Dialog action that closes the add-goods activity's loading dialog, reached through the
 * submit-callback host, when that dialog exists; the dialog it receives is not dismissed.
 */
package app.goods.callback;

import app.dialog.LoadingDialog;

import kotlin.jvm.functions.Function1;

public class AddGoodsDismissCallback implements Function1 {
    public final AddGoodsSubmitCallback host;

    public AddGoodsDismissCallback(AddGoodsSubmitCallback host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        if (host.activity.loadingDialog != null) {
            host.activity.loadingDialog.dismiss();
        }
        return null;
    }
}
