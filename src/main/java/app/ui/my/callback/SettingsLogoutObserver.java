/*
 * Ends SettingsAct's logout the same way whether the request succeeds or fails: it hides loading,
 * clears the session held by BindingAdapters, and finishes the activity. The reply content is
 * never read, so an error still ends the local session.
 */
package app.ui.my.callback;

import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.my.SettingsAct;
import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class SettingsLogoutObserver extends ResponseObserver {
    public final SettingsAct activity;

    public SettingsLogoutObserver(SettingsAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse rsp = (CommonResponse) o;
        activity.hideLoading();
        BindingAdapters.clearSession();
        activity.finish();
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        BindingAdapters.clearSession();
        activity.finish();
    }
}
