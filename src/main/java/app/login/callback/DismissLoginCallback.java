/*
 * Dialog callback that dismisses the ConfirmDialog it receives. When goToLogin is set, it also
 * opens LoginAct through IntentHelper.startActivityClearTop.
 */
package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.LoginAct;
import com.ixbevan.stars.galreto.ui.login.LoginPasswordSetAct;

import app.dialog.ConfirmDialog;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

import kotlin.jvm.functions.Function1;

public class DismissLoginCallback implements Function1 {

    public final LoginPasswordSetAct activity;
    public final boolean goToLogin;

    public DismissLoginCallback(LoginPasswordSetAct activity, boolean goToLogin) {
        this.activity = activity;
        this.goToLogin = goToLogin;
    }

    @Override
    public Object invoke(Object dialog) {
        ((ConfirmDialog) dialog).dismiss();
        if (goToLogin) {
            IntentHelper.startActivityClearTop(activity, LoginAct.class);
        }
        return null;
    }
}
