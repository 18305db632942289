/*
 * Last step: it collects bank details into the GbPersonalKyc passed from the second step and
 * submits the whole record. AuthStep2Observer handles the submission. loadUserInfo fetches and
 * saves the current user, then opens CertificationStatusCheckAct with a ResponseBean of type
 * "TYPE_GLOBE_BUYER_PERSONAL".
 */
package com.ixbevan.stars.galreto.ui.buyer;

import android.os.Bundle;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.lornelio.malt.api.model.ResponseBean;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.shop.CertificationStatusCheckAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.binding.AbstractKycBinding;
import app.network.subscribe.ApiRequestFactory;
import app.api.ApiService;
import app.buyer.kyc.AuthStep2Observer;
import app.input.filter.ResponseObserver;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.util.common.helper.CacheKeys;

public class GlobeBuyerAuthenticationStep2Act extends BaseEnjoyActivity implements View.OnClickListener {

    public AbstractKycBinding binding;
    public GbPersonalKyc kyc;

    @Override
    public String getPageTitle() {
        return getString(R.string.cw);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        kyc = getExtra(GbPersonalKyc.class, "sp_gb_kyv_key");

        binding = (AbstractKycBinding) DataBindingUtil.setContentView(this, R.layout.b0);

        binding.setKyc(kyc);

        binding.titleText.setOnClickListener(this);

        // A missing kyc closes the screen, and onClick reads kyc fields without checking for null.
        if (kyc == null) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.xt) {
            // Bank fields are checked in order, and the first empty one stops the submit with its
            // own message. The keyboard is hidden and loading shown only after all of them pass.
            if (BindingAdapters.checkEmpty(kyc.openBankName, R.string.d2)) return;
            if (BindingAdapters.checkEmpty(kyc.openBankAccount, R.string.d4)) return;
            if (BindingAdapters.checkEmpty(kyc.openBankOwner, R.string.d6)) return;
            if (BindingAdapters.checkEmpty(kyc.swiftCode, R.string.d9)) return;
            hideKeyboard();
            showLoading(500);
            // The full record from all three steps is sent in one submitBuyerKyc call.
            // AuthStep2Observer, tied to this activity by addSubscription, receives the result.
            Flowable request = CacheKeys.cache(BindingAdapters.apiClient.create(ApiService.class)
                    .submitBuyerKyc(kyc)
                    .subscribeOn(Schedulers.io()));
            AuthStep2Observer observer = new AuthStep2Observer(this);
            request.subscribe((Subscriber) observer);
            addSubscription(observer);
        }
    }

    public final void loadUserInfo() {
        Flowable request = BindingAdapters.apiClient.create(ApiService.class)
                .getUserInfo().subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());

        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void onComplete() {
                // Loading is hidden on completion rather than in handleData, so on success it
                // stays visible while the status screen starts.
                hideLoading();
            }

            @Override
            public void handleData(Object o) {
                CommonResult object = (CommonResult) o;
                if (object != null && object.isSuccess()) {
                    // The returned UserInfo is saved before the status screen opens.
                    BindingAdapters.saveUserInfo((UserInfo) object.model);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BEAN_MODEL", new ResponseBean(true, "", "TYPE_GLOBE_BUYER_PERSONAL"));
                    IntentHelper.startActivity(GlobeBuyerAuthenticationStep2Act.this, CertificationStatusCheckAct.class, bundle);
                } else {
                    // A failed result shows the server's msgInfo when there is one, otherwise a
                    // fixed message.
                    final String message = object.msgInfo;
                    if (message != null) {
                        BindingAdapters.showTextToast(message);
                    } else {
                        BindingAdapters.showResToast(R.string.iu);
                    }
                }
            }

            @Override
            public void handleError(Throwable e) {
                // Errors hide the loading indicator here, since onComplete is not reached, and
                // show the throwable's localized message.
                hideLoading();
                BindingAdapters.showTextToast(e.getLocalizedMessage());
            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }
}
