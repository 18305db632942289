/*
 * Dialog action that ignores the string it is given and calls the step-3 activity's
 * retrySubmitWayOrg, returning null.
 */
package app.freight.dialogs;

import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct3;

import kotlin.jvm.functions.Function1;

public class FreightRefreshCallback implements Function1 {
    public final CreateFreightStepAct3 activity;

    public FreightRefreshCallback(CreateFreightStepAct3 activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The cast still throws ClassCastException if a non-string arrives.
        String s = (String) o;
        CreateFreightStepAct3.retrySubmitWayOrg(activity);
        return null;
    }
}
