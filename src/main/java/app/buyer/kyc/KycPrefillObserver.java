/*
 * Prefills the first buyer authentication screen from a fetched KYC record, replacing the
 * activity's kyc object, storing the front and back ID photos, filling blank phone fields from the
 * logged-in user and pushing kyc and country into the data binding. Loading is hidden only on
 * error or completion, never inside handleData.
 */
package app.buyer.kyc;

import android.text.TextUtils;

import app.cash.util.AppStrings;
import common.util.BindingAdapters;
import app.input.filter.ResponseObserver;

import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GbKycRsp;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationStep1Act;
import com.sahooz.library.countrypicker.Country;

public class KycPrefillObserver extends ResponseObserver {
    public final GlobeBuyerAuthenticationStep1Act activity;

    public KycPrefillObserver(GlobeBuyerAuthenticationStep1Act activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object response) {
        CommonResult<GbKycRsp> result = (CommonResult<GbKycRsp>) response;
        if (result.isSuccess()) {
            if (result.model != null) {
                GbPersonalKyc kycData = result.model.personalKyc;
                if (kycData != null) {
                    // The fetched record replaces activity.kyc wholesale, so the kyc type already
                    // chosen on the screen is copied onto it first.
                    kycData.kycType = activity.kyc.kycType;
                    activity.kyc = kycData;
                    //front id img
                    activity.frontPhoto = result.model.getFrontIdPhoto();
                    //backImg
                    activity.backPhoto = result.model.getBackIdPhoto();
                    // personalKyc is the same object as kycData, so each blank phone field is
                    // filled independently on the new activity.kyc from the login user.
                    if (TextUtils.isEmpty(result.model.personalKyc.telZone)) {
                        activity.kyc.telZone = BindingAdapters.getLoginUser().telZone;
                    }
                    if (TextUtils.isEmpty(result.model.personalKyc.tel)) {
                        activity.kyc.tel = BindingAdapters.getLoginUser().tel;
                    }
                    if (TextUtils.isEmpty(result.model.personalKyc.telZoneCountryCode)) {
                        activity.kyc.telZoneCountryCode = BindingAdapters.getLoginUser().telZoneCountryCode;
                    }
                    // Binding is set only after the phone fallbacks so the view shows the filled
                    // values.
                    activity.binding.setKyc(activity.kyc);
                    // Only nationality name and code are known; the flag resource is looked up
                    // from the nationality code and the other Country fields are left empty.
                    activity.country = new Country("", kycData.nationality, "", kycData.nationalityCode, AppStrings.getFlagResId(activity, kycData.nationalityCode));
                    activity.binding.setCountry(activity.country);
                    // The selected index is given the flag resource id found for the phone country
                    // code.
                    activity.binding.setSelectedIndex(AppStrings.getFlagResId(activity, activity.kyc.telZoneCountryCode));
                }
            }

        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
    }
}
