package app.ui.my.callback;

import android.app.Dialog;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.my.UserInfoAct;
import dialogs.core.callback.DialogCallback;

public class UserInfoLogoutAction implements DialogCallback {
    public final UserInfoAct activity;

    public UserInfoLogoutAction(UserInfoAct act) {
        this.activity = act;
    }

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (LoadingDialog) obj;
        UserInfoAct.fetchUserInfo(activity);
        dialog.dismiss();
        return null;
    }
}
