/*
 * Handles a request's result: showData casts it to CommonResponse and shows its msgInfo in a
 * centred toast, or the fixed string resource when the result is null, while showError shows the
 * error's localized message. Both paths end by hiding the activity's loading indicator, so a
 * caller that shows it before subscribing gets it cleared on either outcome.
 */
package app.ui.common.helper.login.observer;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.login.LoginActV2;

import app.lib.toast.util.ToastUtil;
import app.network.subscribe.ResponseSubscriber;

// Answer to the code request of the sign-up form: the server's message, or a failure toast.
public class SendCodeObserver extends ResponseSubscriber {

    public final LoginActV2 activity;
    public final String email;

    public SendCodeObserver(LoginActV2 activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void showData(Object data) {
        CommonResponse rsp = (CommonResponse) data;
        if (rsp != null) {
            ToastUtil.show(activity, rsp.msgInfo, "CENTER");
        } else {
            ToastUtil.show(activity, R.string.a0o, "CENTER");
        }
        activity.hideLoading();
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(activity, e.getLocalizedMessage(), "CENTER");
        activity.hideLoading();
    }
}
