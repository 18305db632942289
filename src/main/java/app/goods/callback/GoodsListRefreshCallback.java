/*
 * Handles the reply to an operation on the fragment's selected goods. On success it marks the
 * fragment changed, tells the host activity a result is needed, toasts centred and removes the
 * selected items from the list.
 */
package app.goods.callback;

import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.goods.GoodsListAct;
import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;

public class GoodsListRefreshCallback extends ResponseObserver {
    public final GoodsListFrg fragment;

    public GoodsListRefreshCallback(GoodsListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse result = (CommonResponse) o;

        if(result.isSuccess()) {
            fragment.changed = true;
            ((GoodsListAct) fragment.getActivity()).setNeedResult(fragment.changed);
            ToastUtil.show(fragment.getContext(), result.msgInfo, "CENTER");
            // removeAll drops every list item equal to a selected one; selectedItems itself is not
            // cleared here.
            fragment.dataSource.items.removeAll(fragment.selectedItems);
            fragment.dataSource.adapter.notifyDataSetChanged();
        } else {
            fragment.toastResponseError(result);
        }

        // onEditDone runs after both success and failure; errors call onOrderChanged instead.
        GoodsListFrg.onEditDone(fragment);
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(fragment.getContext(), e.getLocalizedMessage());
        GoodsListFrg.onOrderChanged(fragment);
    }
}
