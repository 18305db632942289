/*
 * Handles an order detail reply. On success it flags the result as changed, calls
 * AppStrings.setEnabled(true), sets RESULT_OK and calls loadOrderDetail so the screen shows fresh
 * data. On failure it shows a toast with the server message, the error's message or R.string.iu,
 * after loading has been hidden.
 */
package app.order.callback;

import android.app.Activity;
import android.text.TextUtils;

import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import common.util.BindingAdapters;

/**
 * 请求结果回调
 */
public class OrderDetailSubscriber extends ResponseObserver {
    public final OrderDetailAct activity;

    public OrderDetailSubscriber(OrderDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        CommonResponse resp = (CommonResponse) t;
        activity.hideLoading();
        if (resp != null && resp.isSuccess()) {
            // 设置发生变化的标识
            activity.setResultChanged(true);
            // 操作成功
            AppStrings.setEnabled(true);
            // 设置页面结果
            activity.setResult(Activity.RESULT_OK);
            // 刷新订单详情
            activity.loadOrderDetail();

        } else if (resp != null) { // 异常提示
            // A failed reply leaves the result flag and the shown detail as they were.
            BindingAdapters.showToast(resp.msgInfo);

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
