/*
 * Text-change callback for the login form that enables login only when inputOne is non-empty and
 * inputTwo has at least six characters, as counted by CacheKeys.textLength.
 */
package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.LoginAct;

import app.util.common.helper.CacheKeys;

import kotlin.jvm.functions.Function4;

public class LoginFormValidator implements Function4 {

    public final LoginAct activity;

    public LoginFormValidator(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object s, Object o, Object o2, Object o3) {
        // For example, lengths 3 and 5 give 0, while lengths 3 and 6 give 1.
        int enableBtn = CacheKeys.textLength(activity.binding.inputOne) > 0
                && CacheKeys.textLength(activity.binding.inputTwo) >= 6 ? 1: 0;
        activity.loginEnabled.set(enableBtn > 0);
        return null;
    }
}
