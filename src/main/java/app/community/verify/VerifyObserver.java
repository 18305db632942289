/*
 * Handles a verification reply carrying a result: success hands the whole response to the
 * activity, while a server failure first runs the activity's failure handling, then toasts the
 * message centered.
 */
package app.community.verify;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.VerRsp;
import com.ixbevan.stars.galreto.ui.community.VerificationCodeAct;

import app.lib.toast.util.ToastUtil;

public class VerifyObserver extends app.input.filter.ResponseObserver {
    public final VerificationCodeAct activity;

    public VerifyObserver(VerificationCodeAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object response) {
        VerRsp result = (VerRsp) response;
        if (result != null && result.isSuccess()) {
            VerificationCodeAct.handleVerifyResult(activity, result);
        } else if (result != null) {
            VerificationCodeAct.handleVerifyFailure(activity);
            ToastUtil.show(activity, result.msgInfo, "CENTER");
        } else {
            // A null reply only shows a fixed string resource, without failure handling; loading
            // is hidden after every branch and on error.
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
