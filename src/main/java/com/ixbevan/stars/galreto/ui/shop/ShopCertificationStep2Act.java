/*
 * Shows the request filled in step 1 so the user can correct five text fields. It checks that four
 * of them are present, then calls checkShopKyc with the licence number, and ShopStep2Callback
 * handles the answer. finish always puts the current request back under "BEAN_MODEL" with
 * RESULT_OK, so step 1 receives the edits however this screen is closed through finish.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.shop.callback.ShopStep2Callback;
import app.ui.binding.ShopOrgKycBaseBinding2;

import app.api.ApiService;
import app.network.subscribe.ApiRequestFactory;
import core.util.AppUtils;
import androidx.databinding.DataBindingUtil;
import io.reactivex.Flowable;

public class ShopCertificationStep2Act extends BaseEnjoyActivity implements View.OnClickListener {
    public ShopOrgKycDTOReq request;
    public ShopOrgKycBaseBinding2 binding;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.bt);
        // The request comes from step 1 under "BEAN_MODEL" and is bound so that its OCR values
        // fill the inputs.
        request = getExtra(ShopOrgKycDTOReq.class, "BEAN_MODEL");
        binding.setOrgKycReq(request);
        binding.titleView.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("BEAN_MODEL", request);
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zo:
                // The inputs fill the request in this order: emailInput sets enterprise name,
                // phoneInput sets English name, companyNameInput sets licence number, contactInput
                // sets licence address, and addressInput sets legal person.
                request.setEnterpriseName(binding.emailInput.getText().toString().trim());
                request.setEnglishName(binding.phoneInput.getText().toString().trim());
                request.setLicenseNo(binding.companyNameInput.getText().toString().trim());
                request.setLicenseAddress(binding.contactInput.getText().toString().trim());
                request.setLegalPerson(binding.addressInput.getText().toString().trim());
                // Both bank organisation names follow the enterprise name just entered.
                request.setPublicBankOrgName(request.getEnterpriseName());
                request.setLegalBankOrgName(request.getEnterpriseName());
                // No request is sent unless every required field is filled.
                if (validateForm()) {
                    showLoading();
                    showLoading(500);
                    // Only the licence number is sent for the check. The callback is constructed
                    // with this activity.
                    Flowable observer = AppUtils.apiClient.create(ApiService.class).checkShopKyc(request.getLicenseNo()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(new ApiRequestFactory());
                    ShopStep2Callback resultObserver = new ShopStep2Callback(ShopCertificationStep2Act.this);
                    observer.subscribe(resultObserver);
                    addSubscription(resultObserver);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This replaces the request only when a screen started from here with code 85 returns one.
        if (RESULT_OK == resultCode && 85 == requestCode && data != null) {
            request = (ShopOrgKycDTOReq) data.getSerializableExtra("BEAN_MODEL");
        }
    }

    // Stops at the first empty field, which shows its own message
    private boolean validateForm() {
        // The checks run in this order: enterprise name, licence number, licence address, legal
        // person. The English name is never checked.
        if (AppUtils.showIfEmpty(request.getEnterpriseName(), R.string.th)) {
            return false;
        }
        if (AppUtils.showIfEmpty(request.getLicenseNo(), R.string.te)) {
            return false;
        }
        if (AppUtils.showIfEmpty(request.getLicenseAddress(), R.string.tq)) {
            return false;
        }
        if (AppUtils.showIfEmpty(request.getLegalPerson(), R.string.tm)) {
            return false;
        }
        return true;
    }
}
