/*
 * Handles the reply to a rate change. On success it shows the server message, sets RESULT_OK and
 * finishes the activity. On failure it keeps the screen open and shows the server message, the
 * error's message or R.string.iu. Every toast is centered, and loading is hidden first.
 */
package app.order.callback;

import android.app.Activity;
import android.text.TextUtils;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.order.OrderFrontRateChangeAct;

public class RateChangeSubscriber extends ResponseObserver {
    public final OrderFrontRateChangeAct activity;

    public RateChangeSubscriber(OrderFrontRateChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        CommonResponse resp = (CommonResponse) t;
        activity.hideLoading();
        if (resp != null && resp.isSuccess()) {
            ToastUtil.showToast(activity, resp.msgInfo, "CENTER");
            // RESULT_OK is set before finish so the calling screen receives it.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();

        } else if (resp != null) { // 异常提示
            ToastUtil.showToast(activity, resp.msgInfo, "CENTER");

        } else {
            ToastUtil.showToast(activity, R.string.iu, "CENTER");
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) { // 标准错误信息
            ToastUtil.showToast(activity, e.getMessage(), "CENTER");
        } else {
            ToastUtil.showToast(activity, R.string.iu, "CENTER");
        }
    }
}
