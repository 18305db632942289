/*
 * Handles the payment reply on the pay screen. Success shows the result view with msgInfo and
 * true. A failed reply opens the explanation view when needExplain is true, or else shows the
 * result view with false. A null reply or an error shows a toast, and loading is hidden first.
 */
package app.order.callback;

import android.text.TextUtils;

import app.input.filter.ResponseObserver;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.order.OrderPayAct;
import common.util.BindingAdapters;

/**
 * 支付请求结果回调
 */
public class OrderPaySubscriber extends ResponseObserver {
    public final OrderPayAct activity;

    public OrderPaySubscriber(OrderPayAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        CommonResponse resp = (CommonResponse) t;
        activity.hideLoading();
        if (resp != null && resp.isSuccess()) {
            OrderPayAct.showResult(activity, resp.msgInfo, true);

        } else if (resp != null) { // 异常提示
            // needExplain chooses between the two failure displays. For example, a failed reply
            // with needExplain false reaches the same showResult call as success, but with false.
            if (resp.needExplain()) {
                OrderPayAct.showExplain(activity, resp.msgInfo);
            } else {
                OrderPayAct.showResult(activity, resp.msgInfo, false);
            }

        } else {
            BindingAdapters.showToast(R.string.iu);
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) { // 标准错误信息
            BindingAdapters.showToast(e.getMessage());
        } else {
            BindingAdapters.showToast(R.string.iu);
        }
    }
}
