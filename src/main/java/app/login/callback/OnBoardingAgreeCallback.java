/*
 * Privacy-dialog agree action that stores acceptance under user_privacy_agreement_key and
 * dismisses the dialog, leaving the onboarding screen open.
 */
package app.login.callback;

import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;

import app.core.base.util.PreferenceStore;

import kotlin.jvm.functions.Function1;

public class OnBoardingAgreeCallback implements Function1 {

    public final OnBoardingAct activity;

    public OnBoardingAgreeCallback(OnBoardingAct activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        PreferenceStore.put("user_privacy_agreement_key", true);
        // The dialog is fetched from the activity rather than taken from the argument.
        OnBoardingAct.getPrivacyDialog(activity).dismiss();
        return null;
    }
}
