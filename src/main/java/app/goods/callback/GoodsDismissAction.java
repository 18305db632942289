/*
 * Dialog action that dismisses the loading dialog it receives and returns null; the create-goods
 * activity passed in is not kept.
 */
package app.goods.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;

import kotlin.jvm.functions.Function1;

public class GoodsDismissAction implements Function1 {

    public GoodsDismissAction(CreateGoodsAct activity) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        dialog.dismiss();
        return null;
    }
}
