/*
 * Handles the reply to a box deletion request for the in-store box info fragment. On success it
 * marks the fragment and its host activity as changed, shows the server message, and drops the
 * selected items from the list before refreshing the adapter. On failure it reports the response
 * error, and thrown errors are shown as a toast.
 */
package app.galreto.store.callbacks;

import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.goods.GoodsListAct;
import com.ixbevan.stars.galreto.ui.store.InStoreBoxInfoFrg;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;

public class BoxInfoSubscriber extends ResponseObserver {
    public final InStoreBoxInfoFrg frag;

    public BoxInfoSubscriber(InStoreBoxInfoFrg frag) {
        this.frag = frag;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse response = (CommonResponse)o;
        if (response.isSuccess()) {
            frag.changed = true;
            ((com.ixbevan.stars.galreto.ui.store.InStoreBoxInfoAct)frag.getActivity()).setHasChanges(frag.changed);
            ToastUtil.show(frag.getContext(),
                    response.msgInfo, "CENTER");
            frag.dataSource.list.removeAll(frag.selectedItems);
            frag.dataSource.adapter.notifyDataSetChanged();
        } else {
            frag.toastResponseError(response);
        }
        // Runs after both successful and unsuccessful replies; thrown errors go through
        // onDeleteFailed instead.
        InStoreBoxInfoFrg.onDeleteFinished(frag);
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(frag.getContext(), e.getLocalizedMessage());
        InStoreBoxInfoFrg.onDeleteFailed(frag);
    }
}
