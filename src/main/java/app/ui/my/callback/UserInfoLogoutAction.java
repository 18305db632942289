/*
 * A Kotlin function callback for a dialog in UserInfoAct. It asks the activity to fetch user info
 * again, then dismisses the Dialog it receives and returns null.
 */
package app.ui.my.callback;

import android.app.Dialog;

import com.ixbevan.stars.galreto.ui.my.UserInfoAct;
import kotlin.jvm.functions.Function1;

public class UserInfoLogoutAction implements Function1 {
    public final UserInfoAct activity;

    public UserInfoLogoutAction(UserInfoAct act) {
        this.activity = act;
    }

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        UserInfoAct.fetchUserInfo(activity);
        dialog.dismiss();
        return null;
    }
}
