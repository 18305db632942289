/*
 * Handles the final shop certification submission. On success it opens the certification status
 * screen with a ResponseBean built from the response and the set operation type. On failure it
 * shows the server message as an error, or a stock string when the response or its message is
 * missing. Loading is hidden after either branch.
 */
package app.shop.callback;

import android.os.Bundle;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.ResponseBean;
import com.ixbevan.stars.galreto.ui.shop.CertificationStatusCheckAct;
import com.ixbevan.stars.galreto.ui.shop.ShopCertificationStep3Act;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class ShopStep3Callback extends ResponseObserver {
    public final ShopCertificationStep3Act activity;

    public ShopStep3Callback(ShopCertificationStep3Act activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object data) {
        CommonResponse response = (CommonResponse) data;
        if (response != null && response.isSuccess()) {
            Bundle bundle = new Bundle();
            // Same key and bean shape as LegalPersonStep2Callback, which sends TYPE_OPERATE_RESET
            // instead. isSuccess is true on this branch, so the bean's flag is always true.
            bundle.putSerializable("BEAN_MODEL", new ResponseBean(response.isSuccess(), response.msgInfo, "TYPE_OPERATE_SET"));
            IntentHelper.startActivity(activity, CertificationStatusCheckAct.class, bundle);
        } else {
            String message = response != null ? response.msgInfo : null;
            if (message != null) {
                BindingAdapters.showError(message);
            } else {
                BindingAdapters.showErrorRes(R.string.iu);
            }
        }
        // Hidden after the new screen is started, unlike LegalPersonStep2Callback, which hides
        // loading before branching.
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable throwable) {
        BindingAdapters.showError(throwable.getLocalizedMessage());
        activity.hideLoading();
    }
}
