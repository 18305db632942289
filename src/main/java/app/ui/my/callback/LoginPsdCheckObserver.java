/*
 * Handles the reply to the login-password check for LoginPsdCheckAct. On success it copies the
 * activity's operateType and type into a Bundle under TYPE_OPERATE and TYPE and opens
 * AccountGetVerCodeAct with it. A failed reply shows the server's msgInfo, and a null reply shows
 * a string resource. Loading is hidden at the end of handleData and in handleError.
 */
package app.ui.my.callback;

import android.os.Bundle;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.my.AccountGetVerCodeAct;
import com.ixbevan.stars.galreto.ui.my.LoginPsdCheckAct;

public class LoginPsdCheckObserver extends ResponseObserver {
    public final LoginPsdCheckAct activity;

    public LoginPsdCheckObserver(LoginPsdCheckAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse commonResponse = (CommonResponse) o;
        if (commonResponse != null && commonResponse.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE_OPERATE", activity.operateType);
            bundle.putString("TYPE", activity.type);
            IntentHelper.startActivity(activity, AccountGetVerCodeAct.class, bundle);
        } else if (commonResponse != null) {
            ToastUtil.show(activity, commonResponse.msgInfo, "CENTER");
        } else {
            // A null reply has no msgInfo, so a local string resource is shown instead.
            ToastUtil.show(activity, R.string.iu, "CENTER");
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(activity, e.getLocalizedMessage());
        activity.hideLoading();
    }
}
