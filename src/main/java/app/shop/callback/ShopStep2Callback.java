/*
 * Handles step 2 of shop certification. On success it opens step 3 for a result, passing the
 * activity's own request object under BEAN_MODEL. A server failure toasts msgInfo and a null
 * response toasts a stock string. Loading is hidden after whichever branch ran.
 */
package app.shop.callback;

import android.os.Bundle;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.shop.ShopCertificationStep2Act;
import com.ixbevan.stars.galreto.ui.shop.ShopCertificationStep3Act;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class ShopStep2Callback extends ResponseObserver {
    public final ShopCertificationStep2Act activity;

    public ShopStep2Callback(ShopCertificationStep2Act activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object data) {
        CommonResponse response = (CommonResponse) data;
        if (response != null && response.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN_MODEL", activity.request);
            // Started for a result with request code 85, so the outcome comes back to this
            // activity under that code.
            IntentHelper.startActivityForResult(activity, ShopCertificationStep3Act.class, bundle, 85);
        } else if (response != null) {
            BindingAdapters.showToast(response.msgInfo);
        } else {
            BindingAdapters.showToastRes(R.string.iu);
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable throwable) {
        // Unlike handleData, the error path toasts the localized message with no stock fallback.
        BindingAdapters.showToast(throwable.getLocalizedMessage());
        activity.hideLoading();
    }
}
