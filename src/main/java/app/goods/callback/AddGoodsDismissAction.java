/*
 * Dialog action that dismisses the loading dialog it receives and returns null; the add-goods
 * activity passed in is not kept.
 */
package app.goods.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import kotlin.jvm.functions.Function1;

public class AddGoodsDismissAction implements Function1 {

    public AddGoodsDismissAction(AddMyGoodsAct activity) {
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        dialog.dismiss();
        return null;
    }
}
