/*
 * Handles a reply whose model is an integer count for the first order-creation step and stores
 * that count in the activity's goodsCount. Failures show a toast instead.
 */
package app.order.callback;

import app.input.filter.ResponseObserver;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct1;
import common.util.BindingAdapters;

public class CreateOrderStepSubscriber extends ResponseObserver {
    public final CreateOrderStepAct1 activity;

    public CreateOrderStepSubscriber(CreateOrderStepAct1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        //noinspection unchecked
        CommonResult<Integer> result = (CommonResult<Integer>) t;
        activity.hideLoading();
        if (result != null && result.isSuccess()) {
            // A successful reply with no model counts as 0 goods.
            activity.goodsCount.set(result.model == null ? 0 : result.model);
        } else if (result != null) { // 异常提示
            BindingAdapters.showToast(result.msgInfo);
        } else {
            BindingAdapters.showToast(R.string.iu);

        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        // The error's message is not shown, so every failure gives the same R.string.iu toast.
        BindingAdapters.showToast(R.string.iu);
    }
}
