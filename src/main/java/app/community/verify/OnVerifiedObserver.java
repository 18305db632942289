/*
 * Handles the reply to a verification check: success runs the activity's success handling without
 * a toast, while a server failure toasts the returned message.
 */
package app.community.verify;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.community.VerificationCodeAct;

import app.lib.toast.util.ToastUtil;

public class OnVerifiedObserver extends app.input.filter.ResponseObserver {
    public final VerificationCodeAct activity;

    public OnVerifiedObserver(VerificationCodeAct activity) {
        this.activity = activity;
    }


    @Override
    public void handleData(Object response) {
        CommonResponse result = (CommonResponse) response;
        if (result != null && result.isSuccess()) {
            VerificationCodeAct.handleSuccess(activity);
        } else if (result != null){
            ToastUtil.show(activity, result.msgInfo);
        } else {
            // A null reply shows a fixed string resource, centered; loading is hidden after every
            // branch and on error.
            ToastUtil.show(activity, R.string.a0o, "CENTER");
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(activity, e.getLocalizedMessage());
        activity.hideLoading();
    }
}
