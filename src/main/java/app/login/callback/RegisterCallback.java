/*
 * Handles the registration response for LoginPasswordSetAct. Success copies the returned uuid and
 * token onto the cached user, sets BindingAdapters.authToken, saves the user and opens
 * SecretQueSetAct. A failure shows the server message or string uz, and an error shows its
 * message. The loading state is hidden on every path.
 */
package app.login.callback;

import android.os.Bundle;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.RegInfoRsp;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.login.LoginPasswordSetAct;
import com.ixbevan.stars.galreto.ui.login.SecretQueSetAct;

import app.network.subscribe.ResponseSubscriber;

import common.util.BindingAdapters;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

public class RegisterCallback extends ResponseSubscriber {

    public final LoginPasswordSetAct activity;

    public RegisterCallback(LoginPasswordSetAct activity) {
        this.activity = activity;
    }

    @Override
    public void showData(Object body) {
        RegInfoRsp regResponse = (RegInfoRsp) body;
        if (regResponse != null && regResponse.isSuccess()) {
            UserInfo user = BindingAdapters.getUserInfo();
            user.setUuid(regResponse.data.getUuid());
            user.setAuthToken(regResponse.data.getAuthToken());
            BindingAdapters.authToken = "";
            BindingAdapters.saveUserInfo();
            Bundle extras = new Bundle();
            // SecretQuestionCallback checks this same value and, once the questions are saved,
            // sends the user to AccountInfoAct.
            extras.putSerializable("TYPE_OPERATE", "TYPE_OPERATE_SET");
            IntentHelper.startActivity(activity, SecretQueSetAct.class, extras);
        } else if (regResponse != null) {
            BindingAdapters.showToast(regResponse.msgInfo);
        } else {
            BindingAdapters.showToast(R.string.uz);
        }
        // This runs after navigation as well as after a failure.
        activity.hideLoading();
    }

    @Override
    public void showError(Throwable e) {
        BindingAdapters.showToast(e.getLocalizedMessage());
        activity.hideLoading();
    }
}
