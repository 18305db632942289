/*
 * Both handlers call hideLoading before branching, so the loading state clears whether the outcome
 * is a success or a failure. handleData casts its argument to CommonResult and takes one of three
 * branches: success, a failed result, or no result. handleError toasts the throwable's message.
 * Where there is no text to show, each handler falls back to its own string resource.
 */
package shared.app.core.stash.order.create;

import android.app.Activity;
import android.text.TextUtils;

import app.input.filter.ResponseObserver;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.order.CreateOrderAct;
import common.util.BindingAdapters;

// The create-order answer of CreateOrderAct: on success the form closes with RESULT_OK, otherwise the error is toasted.
public class CreateOrderCallback extends ResponseObserver {
    public final CreateOrderAct activity;

    public CreateOrderCallback(CreateOrderAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        CommonResult result = (CommonResult) t;
        activity.hideLoading();
        if (result != null && result.isSuccess()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (result != null) {
            // A failed result shows its own msgInfo text rather than a fixed string.
            BindingAdapters.showErrorToast(result.msgInfo);
        } else {
            BindingAdapters.showErrorToast(R.string.iu);
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            BindingAdapters.showErrorToast(e.getMessage());
        } else {
            BindingAdapters.showErrorToast(R.string.a0g);
        }
    }
}
