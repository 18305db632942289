package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.LoginAct;

import app.util.common.helper.CacheKeys;

import u2d1.u1427.u2bc.u1d35_2;

public class LoginFormValidator implements u1d35_2 {

    public final LoginAct activity;

    public LoginFormValidator(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public Object ʻ(Object s, Object o, Object o2, Object o3) {
        int enableBtn = CacheKeys.textLength(LoginAct.getBinding(activity).accountInput) > 0
                && CacheKeys.textLength(LoginAct.getBinding(activity).passwordInput) > 6 ? 1: 0;
        activity.loginEnabled.set(enableBtn > 0);
        return null;
    }
}
