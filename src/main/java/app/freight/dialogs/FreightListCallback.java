/*
 * Handles the reply that supplies option strings for the step-1 freight screen's second spinner,
 * storing them on the activity and wiring selection back to it. Loading is hidden on every path:
 * success, empty list, failed result and error.
 */
package app.freight.dialogs;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;

import java.util.List;

public class FreightListCallback extends ResponseObserver {
    public final CreateFreightStepAct1 activity;

    public FreightListCallback(CreateFreightStepAct1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object o) {
        CommonResult result = (CommonResult) o;
        if (result.isSuccess() && result.model != null) {
            activity.stringOptions = (List) result.model;
            // An empty list returns here, leaving the spinner's previous items and listener in
            // place.
            if (CreateFreightStepAct1.getStringOptions(activity).size() <= 0) {
                activity.hideLoading();
                return;
            }
            CreateFreightStepAct1.getBinding(activity).secondSpinner.setItems(CreateFreightStepAct1.getStringOptions(activity));
            // Each selection is forwarded to the activity's onItemSelected with the same four
            // arguments.
            CreateFreightStepAct1.getBinding(activity).secondSpinner.setOnItemSelectedListener((p1, p2, p3, p4) -> activity.onItemSelected(p1, p2, p3, p4));
        } else {
            // A failed result, or a successful one with a null model, goes to the activity's error
            // toast.
            activity.toastResultError(result);
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable t) {
        ToastUtil.show(activity, t.getLocalizedMessage());
        activity.hideLoading();
    }
}
