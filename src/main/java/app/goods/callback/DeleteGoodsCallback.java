/*
 * Handles the reply to deleting the selected goods of a BaseMyGoodsListFrg. On success it drops
 * those items, redraws the list and resets every selection state; on failure it shows the server
 * error; either way it refreshes the goods. A transport error toasts its message and reloads
 * instead.
 */
package app.goods.callback;

import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.goods.BaseMyGoodsListFrg;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;

public class DeleteGoodsCallback extends ResponseObserver {

    public final BaseMyGoodsListFrg frg;

    public DeleteGoodsCallback(BaseMyGoodsListFrg frg) {
        this.frg = frg;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse result = (CommonResponse) o;
        if (result.isSuccess()) {
            // This must run before selectedItems is cleared, or nothing would be removed.
            frg.dataSource.items.removeAll(frg.selectedItems);
            frg.dataSource.adapter.notifyChanged();
            frg.selectedItems.clear();
            frg.selectedIds.clear();
            frg.selectedCount.set(0);
        } else {
            frg.toastResponseError(result);
        }
        BaseMyGoodsListFrg.refreshGoods(frg);
    }

    @Override
    public void handleError(Throwable throwable) {
        ToastUtil.showToast(frg.getContext(), throwable.getLocalizedMessage());
        BaseMyGoodsListFrg.reloadGoods(frg);
    }
}
