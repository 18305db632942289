/*
 * Handles the reply to a way-order submission. On success it enables the AppStrings flag and shows
 * the activity's result dialog with the returned order number; otherwise it toasts the server
 * message, or a fixed string when there is no reply.
 */
package app.freight.dialogs;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.Req.WayOrderId;
import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct3;

import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import common.util.BindingAdapters;

public class FreightSubmitCallback extends ResponseObserver {
    public final CreateFreightStepAct3 activity;
    public FreightSubmitCallback(CreateFreightStepAct3 activity) {
        this.activity = activity;
    }
    @Override
    public void handleData(Object o) {
        CommonResult<WayOrderId> result = (CommonResult<WayOrderId>) o;
        // Loading is hidden first on every data path, before any dialog or toast appears.
        activity.hideLoading();
        if(result != null && result.isSuccess()) {
            AppStrings.setEnabled(true);
            activity.showResultDialog(true, activity.getString(R.string.a0y), result.model.wayOrderNo);
        } else if(result != null) {
            BindingAdapters.showToast(result.msgInfo);
        } else {
            BindingAdapters.showToastRes(R.string.iu);
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        // A null error, or one with an empty message, falls back to a fixed string resource.
        if(e != null && !TextUtils.isEmpty(e.getMessage()))
            BindingAdapters.showToast(e.getMessage());
        else
            BindingAdapters.showToastRes(R.string.a0g);
    }
}
