package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.SignupAct;

import u2d1.u1427.u2bc.u1d35_2;

public class SignupInputValidator implements u1d35_2 {

    public final SignupAct activity;

    public SignupInputValidator(SignupAct activity) {
        this.activity = activity;
    }

    @Override
    public Object ʻ(Object s, Object o, Object o2, Object o3) {
        activity.sendEnabled.set(((CharSequence)s).length() > 0);
        activity.binding.setSendEnabled(activity.sendEnabled);
        return null;
    }
}
