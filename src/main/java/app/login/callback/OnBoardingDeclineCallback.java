/*
 * Privacy-dialog decline action that dismisses the activity's dialog and finishes the onboarding
 * screen without storing any agreement flag.
 */
package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;

import kotlin.jvm.functions.Function1;

public class OnBoardingDeclineCallback implements Function1 {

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
