/*
 * Handles the reply to the second buyer authentication step: success makes the activity reload
 * user info, while a server failure shows the message and hides the loading indicator, as does a
 * transport error.
 */
package app.buyer.kyc;

import common.util.BindingAdapters;
import app.input.filter.ResponseObserver;

import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationStep2Act;

public class AuthStep2Observer extends ResponseObserver {
    public final GlobeBuyerAuthenticationStep2Act activity;

    public AuthStep2Observer(GlobeBuyerAuthenticationStep2Act activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object response) {
        CommonResponse result = (CommonResponse) response;
        // Success does not hide loading here, and a null result takes neither branch, leaving the
        // screen unchanged.
        if (result != null && result.isSuccess()) {
            activity.loadUserInfo();
        } else if (result != null) {
            BindingAdapters.showToast((CharSequence) result.msgInfo);
            activity.hideLoading();
        }
    }

    @Override
    public void handleError(Throwable e) {
        BindingAdapters.showToast((CharSequence) e.getLocalizedMessage());
        activity.hideLoading();
    }
}
