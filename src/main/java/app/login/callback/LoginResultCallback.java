/*
 * Handles the login response for LoginAct. On success it stores the returned token on the cached
 * user and in BindingAdapters.authToken, saves the entered account under sp_user_email, persists
 * the user and calls requestLogin. A failure response or an error shows the message and hides the
 * loading state.
 */
package app.login.callback;

import com.lornelio.malt.api.model.LoginRsp;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.login.LoginAct;

import app.core.base.util.PreferenceStore;
import app.network.subscribe.ResponseSubscriber;

import common.util.BindingAdapters;

import app.cash.util.AppStrings;

public class LoginResultCallback extends ResponseSubscriber {

    public final LoginAct activity;

    public LoginResultCallback(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public void showData(Object body) {
        LoginRsp rsp = (LoginRsp)body;
        if (rsp.isSuccess()) {
            AppStrings.setEnabled(true);
            UserInfo user = BindingAdapters.getUserInfo();
            user.setAuthToken(rsp.data.getAuthToken());
            // The static copy is read back from the user, so both hold the same token.
            BindingAdapters.authToken = user.getAuthToken();
            PreferenceStore.put("sp_user_email", (Object) activity.account);
            BindingAdapters.saveUserInfo();
            activity.requestLogin();
        } else {
            BindingAdapters.showMessage(rsp.msgInfo);
            activity.hideLoading();
        }
    }

    @Override
    public void showError(Throwable e) {
        BindingAdapters.showMessage(e.getLocalizedMessage());
        activity.hideLoading();
    }
}
