/*
 * Text-change callback for the signup form that enables sending once the first argument's text is
 * non-empty, and passes that same flag to the binding's loading property.
 */
package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.SignupAct;

import kotlin.jvm.functions.Function4;

public class SignupInputValidator implements Function4 {

    public final SignupAct activity;

    public SignupInputValidator(SignupAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object s, Object o, Object o2, Object o3) {
        activity.sendEnabled.set(((CharSequence)s).length() > 0);
        activity.binding.setLoading(activity.sendEnabled);
        return null;
    }
}
