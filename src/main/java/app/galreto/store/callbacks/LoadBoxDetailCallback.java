/*
 * Handles the reply that loads an in-store order box detail into the entry activity. On success it
 * stores the detail and passes it to the summary view with a flag for whether items exist. It then
 * enables the goods adapter and wraps each item in an ItemBoxItem that is added to the items list,
 * the adapter and the itemsById map. Failures and errors hide the loading state and show a toast,
 * using the server message or exception text when present and a fixed string resource otherwise.
 */
package app.galreto.store.callbacks;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.InstoreOrderBoxDetailRes;
import com.lornelio.malt.api.model.ItemBoxInfo;
import com.ixbevan.stars.galreto.ui.store.EntryApplicationAct;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;
import app.ui.binding.item.ItemBoxItem;

public class LoadBoxDetailCallback extends ResponseObserver {
    public final EntryApplicationAct act;

    public LoadBoxDetailCallback(EntryApplicationAct act) {
        this.act = act;
    }

    @Override
    public void handleData(Object o) {
        @SuppressWarnings("unchecked")
        CommonResult<InstoreOrderBoxDetailRes> result = (CommonResult<InstoreOrderBoxDetailRes>)o;
        act.hideLoading();
        if (result == null || !result.isSuccess()) {
            if (result != null)
                BindingAdapters.showToast((CharSequence)result.msgInfo);
            else
                BindingAdapters.showToast(R.string.iu);
        } else {
            act.orderDetail = result.model;
            int count = act.orderDetail.itemInfo.size();
            act.summaryModel.setDetail(result.model, count > 0);
            act.goodsAdapter.setEnabled(true);
            if (count > 0) {
                for (ItemBoxInfo info : result.model.itemInfo) {
                    // remainNumMy starts as a copy of remainNum, and the number dialog later caps
                    // edited counts against it.
                    info.remainNumMy = info.remainNum;
                    ItemBoxItem item = new ItemBoxItem(info);
                    act.items.add(item);
                    act.goodsAdapter.add(item, true);
                    act.itemsById.put(info.itemId, info);
                }
            }
            act.goodsAdapter.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleError(Throwable e) {
        act.hideLoading();
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            BindingAdapters.showToast(R.string.iu);
        } else {
            BindingAdapters.showToast((CharSequence) e.getMessage());
        }
    }
}
