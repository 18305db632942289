/*
 * Handles the user info reply for the first certification step. On success the returned UserInfo
 * is saved and the activity recomputes its states. A server failure toasts msgInfo. A missing
 * result, or an exception without a message, toasts a stock string. Loading is hidden before any
 * branch runs.
 */
package app.shop.callback;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.shop.CertificationStep0Act;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class CertificationStep0Callback extends ResponseObserver {
    public final CertificationStep0Act activity;

    public CertificationStep0Callback(CertificationStep0Act activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object data) {
        CommonResult result = (CommonResult) data;
        activity.hideLoading();
        if (result != null && result.isSuccess()){
            UserInfo userInfo = (UserInfo) result.model;
            // Saved first, so the user info is stored by the time updateStates runs.
            BindingAdapters.saveUserInfo(userInfo);
            CertificationStep0Act.updateStates(activity);
        } else if (result != null){
            BindingAdapters.showToast(result.msgInfo);
        } else {
            BindingAdapters.showToastRes(R.string.j0);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        activity.hideLoading();
        // Uses the same stock string as a null result, so both failure paths read the same to the
        // user.
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            BindingAdapters.showToastRes(R.string.j0);
        } else {
            BindingAdapters.showToast(throwable.getMessage());
        }
    }
}
