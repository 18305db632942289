/*
 * Opens the certification flow and sends the user to its first step. Three flags are read from
 * BindingAdapters.getCertState() and bound to the layout. A user-info request is cached and handed
 * to a CertificationStep0Callback. When next is tapped, the flags at that moment decide which step
 * activity opens.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.api.ApiService;
import app.shop.callback.CertificationStep0Callback;
import app.ui.binding.CertificationStep0Binding;
import org.reactivestreams.Subscriber;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.util.common.helper.CacheKeys;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class CertificationStep0Act extends BaseEnjoyActivity implements View.OnClickListener {
    public CertificationStep0Binding binding;

    /**
     * The initializers read the certification state when the activity is constructed;
     * refreshStates reads it again after the layout exists.
     */
    public final ObservableBoolean legalEnabled = new ObservableBoolean(BindingAdapters.getCertState().isLegalCertified());
    public final ObservableBoolean cashierEnabled = new ObservableBoolean(BindingAdapters.getCertState().isCertified());
    /**
     * cashierEnabled and shopEnabled both come from isCertified(), so they hold the same value
     * after each read.
     */
    public final ObservableBoolean shopEnabled = new ObservableBoolean(BindingAdapters.getCertState().isCertified());

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.zo) {
            // The legal person step is chosen only when isCertified() is false and
            // isLegalCertified() is true; both other cases open the shop step.
            if (shopEnabled.get()) {
                IntentHelper.startActivity(this, ShopCertificationStep1Act.class);
            } else if (legalEnabled.get()) {
                IntentHelper.startActivity(this, LegalPersonCertificationStep1Act.class);
            } else {
                IntentHelper.startActivity(this, ShopCertificationStep1Act.class);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.ae);
        // refreshStates writes to binding, so it must come after setContentView.
        refreshStates();

        Flowable request = CacheKeys.cache(BindingAdapters.apiClient.create(ApiService.class).getUserInfo()
                .subscribeOn(Schedulers.io()));
        CertificationStep0Callback callback = new CertificationStep0Callback(this);
        // The request and the callback are raw types, so the subscription is not checked against
        // the user-info response type.
        request.subscribe((Subscriber) callback);
        addSubscription(callback);
        binding.nextButton.setOnClickListener(this);
    }

    /**
     * Static entry point that re-reads the flags on the given activity.
     */
    public static void updateStates(CertificationStep0Act act) {
        act.refreshStates();
    }

    /**
     * Flags and binding are refreshed together, so the layout shows the state as of the latest
     * call.
     */
    public final void refreshStates() {
        legalEnabled.set(BindingAdapters.getCertState().isLegalCertified());
        cashierEnabled.set(BindingAdapters.getCertState().isCertified());
        shopEnabled.set(BindingAdapters.getCertState().isCertified());

        binding.setLegalEnabled(legalEnabled);
        binding.setCashierEnabled(cashierEnabled);
        binding.setShopEnabled(shopEnabled);
    }
}
