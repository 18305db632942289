package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;

import u2d1.u1427.u2bc.u2cf_2;

public class OnBoardingDeclineCallback implements u2cf_2 {

    public final OnBoardingAct activity;

    public OnBoardingDeclineCallback(OnBoardingAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        OnBoardingAct.getPrivacyDialog(activity).dismiss();
        activity.finish();
        return null;
    }
}
