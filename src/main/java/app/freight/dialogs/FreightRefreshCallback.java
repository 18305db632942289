package app.freight.dialogs;

import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct3;

import shared.lang.callback.DialogCallback;

public class FreightRefreshCallback implements DialogCallback {
    public final CreateFreightStepAct3 activity;

    public FreightRefreshCallback(CreateFreightStepAct3 activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        CreateFreightStepAct3.retrySubmitWayOrg(activity);
        return null;
    }
}
