/*
 * Receives an ActionDialog, dismisses it, then has GoodsListFrg.fetchGoodsByOrder load goods using
 * the string stored at construction, so each instance stays bound to one fixed argument.
 */
package app.goods.callback;

import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.dialog.ActionDialog;
import kotlin.jvm.functions.Function1;

public class GoodsListDismissWithArgAction implements Function1 {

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
