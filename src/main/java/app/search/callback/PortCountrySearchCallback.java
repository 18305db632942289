/*
 * Adds search results to the port country fragment. Each returned country is wrapped in a
 * PortCountryItem and appended to both the filtered and the full list. The filtered list is then
 * shown and the list state updated. Refresh is finished on every outcome, followed by the
 * fragment's load or error follow-up.
 */
package app.search.callback;

import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.res.PortCountryData;
import com.ixbevan.stars.galreto.ui.search.SearchPortCountryFrg;

import java.util.List;

import app.input.filter.ResponseObserver;
import app.ui.binding.item.PortCountryItem;
import app.lib.toast.util.ToastUtil;

public class PortCountrySearchCallback extends ResponseObserver {
    public final SearchPortCountryFrg fragment;

    public PortCountrySearchCallback(SearchPortCountryFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleData(Object data) {
        CommonResult result = (CommonResult) data;
        if (result.isSuccess() && result.model != null) {
            List<PortCountryData> countries = (List<PortCountryData>) result.model;
            // Items are appended without clearing either list, so a second response adds to what
            // the first one left.
            for (PortCountryData country : countries) {
                PortCountryItem item = new PortCountryItem(country);
                fragment.filteredList.add(item);
                fragment.allItems.add(item);
            }
            fragment.showList(fragment.filteredList);
            fragment.updateListState();
        } else {
            fragment.toastResultError(result);
        }
        fragment.finishRefresh();
        SearchPortCountryFrg.refreshAfterLoad(fragment);
    }

    @Override
    public void handleError(Throwable throwable) {
        ToastUtil.showToast(fragment.getContext(), throwable.getLocalizedMessage());
        // Here the error follow-up runs before finishRefresh, the reverse of the order used in
        // handleData.
        SearchPortCountryFrg.refreshAfterError(fragment);
        fragment.finishRefresh();
    }
}
