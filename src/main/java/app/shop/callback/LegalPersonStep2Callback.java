/*
 * Handles the legal person step 2 submission. On success it opens the certification status screen
 * with a ResponseBean that carries the success flag, the message and the reset operation type. On
 * failure it shows msgInfo as an error, or a stock string when there is no response or no message.
 * Loading is hidden first.
 */
package app.shop.callback;

import android.os.Bundle;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.ResponseBean;
import com.ixbevan.stars.galreto.ui.shop.CertificationStatusCheckAct;
import com.ixbevan.stars.galreto.ui.shop.LegalPersonCertificationStep2Act;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class LegalPersonStep2Callback extends ResponseObserver {

    public final LegalPersonCertificationStep2Act activity;

    public LegalPersonStep2Callback(LegalPersonCertificationStep2Act activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object data) {
        CommonResponse response = (CommonResponse) data;
        activity.hideLoading();
        if (response != null && response.isSuccess()) {
            Bundle bundle = new Bundle();
            // Uses the same BEAN_MODEL key as ShopStep3Callback but the reset type, where that
            // callback sends TYPE_OPERATE_SET; the flag passed is always true on this branch.
            bundle.putSerializable("BEAN_MODEL", new ResponseBean(response.isSuccess(), response.msgInfo, "TYPE_OPERATE_RESET"));
            IntentHelper.startActivity(activity, CertificationStatusCheckAct.class, bundle);
        } else {
            String message = response != null ? response.msgInfo : null;
            if (message != null) {
                BindingAdapters.showError(message);
            } else {
                BindingAdapters.showErrorRes(R.string.iu);
            }
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Unlike handleData, this path shows the localized message with no stock fallback.
        BindingAdapters.showError(throwable.getLocalizedMessage());
        activity.hideLoading();
    }

}
