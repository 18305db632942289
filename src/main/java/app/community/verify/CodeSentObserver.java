/*
 * Handles the reply to a verification code request: success toasts the server message and runs the
 * activity's success handling, while a server failure toasts only its message.
 */
package app.community.verify;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.VerCodeRsp;
import com.ixbevan.stars.galreto.ui.community.VerificationCodeAct;

import app.lib.toast.util.ToastUtil;

public class CodeSentObserver extends app.input.filter.ResponseObserver {
    public final VerificationCodeAct activity;

    public CodeSentObserver(VerificationCodeAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object response) {
        VerCodeRsp result = (VerCodeRsp) response;
        if (result != null && result.isSuccess()) {
            ToastUtil.show(activity, result.msgInfo);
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
