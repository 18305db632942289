/*
 * Confirm action that deletes one picture tile from the create-goods screen. Its path leaves both
 * path collections, the tile leaves the adapter, and the add button is refreshed before the dialog
 * closes.
 */
package app.goods.callback;

import app.ui.binding.item.NameItem;
import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;

import kotlin.jvm.functions.Function1;

public class GoodsRemoveConfirm implements Function1 {
    public final NameItem item;
    public final CreateGoodsAct activity;

    public GoodsRemoveConfirm(CreateGoodsAct activity, NameItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        //删除
        activity.imagePaths.remove(item.text);
        activity.tempPaths.remove(item.text);
        activity.goodsInfo.itemPictures = ""; // saved again from the tiles left
        activity.adapter.removeItem(item, false);
        activity.updateAddButton();
        dialog.dismiss();
        return null;
    }
}
