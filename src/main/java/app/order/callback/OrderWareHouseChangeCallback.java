/*
 * Handles the warehouse change reply. It hides loading and toasts the server message centred. On
 * success it also returns RESULT_OK and closes the activity so the caller can react. Failures
 * leave the screen open for another try. A null response, or an error without text, toasts a stock
 * string.
 */
package app.order.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.order.OrderWareHouseChangeAct;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;

public class OrderWareHouseChangeCallback extends ResponseObserver {
    public final OrderWareHouseChangeAct activity;

    public OrderWareHouseChangeCallback(OrderWareHouseChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object data) {
        CommonResponse response = (CommonResponse) data;
        activity.hideLoading();
        if (response != null && response.isSuccess()) {
            ToastUtil.showToast(activity, response.msgInfo, "CENTER");
            // setResult comes before finish so that the result is in place when the activity
            // closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (response != null) {
            ToastUtil.showToast(activity, response.msgInfo, "CENTER");
        } else {
            ToastUtil.showToast(activity, R.string.iu, "CENTER");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        activity.hideLoading();
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtil.showToast(activity, R.string.iu, "CENTER");
        } else {
            // Network and parsing errors keep the activity open; only a successful reply closes
            // it.
            ToastUtil.showToast(activity, throwable.getMessage(), "CENTER");
        }
    }
}
