/*
 * Confirm action of the ratio dialog on step two. The entered text becomes the order's percent
 * only when it parses to 1 through 100; the order is then rebound and the dialog closed. Otherwise
 * an error toast is shown and the dialog stays open.
 */
package app.order.callback;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct2;
import core.base.callback.DialogCallback;
import common.util.BindingAdapters;

/**
 * 比例弹窗确定回调
 */
public class CreateOrderStep2PercentListener implements DialogCallback {
    public final CreateOrderStepAct2 activity;

    public CreateOrderStep2PercentListener(CreateOrderStepAct2 activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object base) {
        String text = (String) base;
        activity.hideKeyboard();
        // Blank input becomes "0", which then fails the range check. For example, "  " gives 0 and
        // the error toast, while "50" gives 50 and is stored.
        text = TextUtils.isEmpty(text.trim()) ? "0" : text;
        int percent = BindingAdapters.parseInt(text, 0);
        if (percent > 0 && percent <= 100) {
            activity.tradeOrderReq.setPercent(percent);
            // 更新当前订单数据
            CreateOrderStepAct2.getBinding(activity).setTradeOrder(activity.tradeOrderReq);
            CreateOrderStepAct2.getRatioDialog(activity).dismiss();
            CreateOrderStepAct2.setRatioDialog(activity, null);
        }  else {
            BindingAdapters.showErrorToast(R.string.t5);
        }
        return null;
    }
}
