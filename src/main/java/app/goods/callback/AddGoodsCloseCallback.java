/*
 * Dialog action that closes the add-goods activity's own loading dialog if one exists, shows
 * loading again and starts a new submit; the dialog it receives is not dismissed.
 */
package app.goods.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import kotlin.jvm.functions.Function1;

public class AddGoodsCloseCallback implements Function1 {
    public final AddGoodsSubmitCallback host;

    public AddGoodsCloseCallback(AddGoodsSubmitCallback host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        if (host.activity.loadingDialog != null) {
            host.activity.loadingDialog.dismiss();
        }
        host.activity.showLoading();
        AddMyGoodsAct.submit(host.activity);
        return null;
    }
}
