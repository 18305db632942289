/*
 * Handles a reply on the order detail screen by hiding loading and showing its message. It does
 * not check isSuccess and changes no activity state.
 */
package app.order.callback;

import android.text.TextUtils;

import app.input.filter.ResponseObserver;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import common.util.BindingAdapters;

/**
 * 请求结果回调
 */
public class OrderDetailSimpleSubscriber extends ResponseObserver {
    public final OrderDetailAct activity;

    public OrderDetailSimpleSubscriber(OrderDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        CommonResponse resp = (CommonResponse) t;
        activity.hideLoading();
        // Successful and failed replies both show msgInfo; only a null reply falls back to
        // R.string.iu.
        if (resp != null) { // 消息提示
            BindingAdapters.showToast(resp.msgInfo);

        } else {
            BindingAdapters.showToast(R.string.iu);
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        // Failures show the throwable's message when it is non-empty, and R.string.iu otherwise.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) { // 标准错误信息
            BindingAdapters.showToast(e.getMessage());
        } else {
            BindingAdapters.showToast(R.string.iu);
        }
    }
}
