/*
 * Handles the password-setting response for LoginPasswordSetAct. Success shows a confirmation
 * dialog whose confirm action, through DismissLoginCallback with goToLogin true, opens LoginAct. A
 * failure shows the server message, a null body shows string uz, and an error shows its message.
 * Every path ends by hiding the loading state.
 */
package app.login.callback;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.login.LoginPasswordSetAct;

import app.dialog.ConfirmDialog;
import app.network.subscribe.ResponseSubscriber;

import common.util.BindingAdapters;

public class PasswordSetCallback extends ResponseSubscriber {

    public final LoginPasswordSetAct activity;

    public PasswordSetCallback(LoginPasswordSetAct activity) {
        this.activity = activity;
    }

    @Override
    public void showData(Object body) {
        CommonResponse response = (CommonResponse)body;
        if (response != null && response.isSuccess()) {
            String message = activity.getString(R.string.oj);
            // The dialog is created once and kept on the activity, so later successes only reset
            // its text and show it again.
            if (activity.dialog == null) {
                activity.dialog = new ConfirmDialog(activity, new DismissLoginCallback(activity, true));
            }
            activity.dialog.setIcon(true);
            activity.dialog.setMessage(message);
            activity.dialog.setConfirmText(activity.getString(R.string.qm));
            // Back presses and outside taps cannot close the dialog, which leaves confirm as the
            // only way out.
            activity.dialog.setCancelable(false);
            activity.dialog.setCanceledOnTouchOutside(false);
            activity.dialog.show();
        } else if (response != null) {
            BindingAdapters.showToast(response.msgInfo);
        } else {
            BindingAdapters.showToast(R.string.uz);
        }
        activity.hideLoading();
    }

    @Override
    public void showError(Throwable e) {
        BindingAdapters.showToast(e.getLocalizedMessage());
        activity.hideLoading();
    }
}
