/*
 * Receives the outcome of the pay request for the order pay activity. It hides the loading
 * indicator first, then picks what to show. A successful response shows a success result. A failed
 * one shows either an explanation or a failure result. A missing response, or an error without
 * text, falls back to a stock error string.
 */
package app.order.callback;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.order.OrderPayAct;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class OrderPayCallback extends ResponseObserver {
    public final OrderPayAct activity;

    public OrderPayCallback(OrderPayAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object data) {
        CommonResponse response = (CommonResponse) data;
        activity.hideLoading();
        if (response != null && response.isSuccess()) {
            OrderPayAct.showResult(activity, response.msgInfo, true);
        } else if (response != null) {
            // needExplain is checked only on failure; a successful response shows the result
            // screen whatever it returns.
            if (response.needExplain()) {
                OrderPayAct.showExplain(activity, response.msgInfo);
            } else {
                OrderPayAct.showResult(activity, response.msgInfo, false);
            }
        } else {
            BindingAdapters.showErrorRes(R.string.iu);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        activity.hideLoading();
        // An empty exception message would show a blank error, so it also gets the stock string.
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            BindingAdapters.showErrorRes(R.string.iu);
        } else {
            BindingAdapters.showError(throwable.getMessage());
        }
    }
}
