/*
 * Handles the reply to the order submission on step two. On success it calls
 * AppStrings.setEnabled(true), sets RESULT_OK and passes the result to notifyOrderSubmitted. On
 * failure it shows an error toast. The loading state is hidden first in every path.
 */
package app.order.callback;

import android.app.Activity;
import android.text.TextUtils;

import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct2;
import common.util.BindingAdapters;

public class CreateOrderStep2Subscriber extends ResponseObserver {
    public final CreateOrderStepAct2 activity;

    public CreateOrderStep2Subscriber(CreateOrderStepAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        CommonResult result = (CommonResult) t;
        activity.hideLoading();
        if (result != null && result.isSuccess()) {
            // 成功操作
            AppStrings.setEnabled(true);
            // 设置页面结果
            activity.setResult(Activity.RESULT_OK);
            // 处理订单处理结果
            CreateOrderStepAct2.notifyOrderSubmitted(activity, result);

        } else if (result != null) { // 异常提示
            // A failed reply shows the server's msgInfo, and nothing on the activity changes.
            BindingAdapters.showErrorToast(result.msgInfo);
        } else {
            // A null reply falls back to R.string.iu, whereas an error without a message falls
            // back to R.string.a0g.
            BindingAdapters.showErrorToast(R.string.iu);
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) { // 标准错误信息
            BindingAdapters.showErrorToast(e.getMessage());
        } else {
            BindingAdapters.showErrorToast(R.string.a0g);
        }
    }
}
