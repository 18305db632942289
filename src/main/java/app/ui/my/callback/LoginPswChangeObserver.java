/*
 * Handles the reply to a login-password change for LoginPswChangeAct. On success it shows the
 * activity's dialog with the server message. A failure toasts that message, and a null reply
 * toasts a string resource. Loading is hidden at the end of handleData and in handleError.
 */
package app.ui.my.callback;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.my.LoginPswChangeAct;

public class LoginPswChangeObserver extends ResponseObserver {
    public final LoginPswChangeAct activity;

    public LoginPswChangeObserver(LoginPswChangeAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse response = (CommonResponse) o;
        if (response != null && response.isSuccess()) {
            // On success the server's msgInfo goes into the dialog, not into a toast.
            LoginPswChangeAct.showDialog(activity, response.msgInfo);
        } else if (response != null) {
            ToastUtil.show(activity, response.msgInfo, "CENTER");
        } else {
            ToastUtil.show(activity, R.string.uz, "CENTER");
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(activity, e.getLocalizedMessage());
        activity.hideLoading();
    }
}
