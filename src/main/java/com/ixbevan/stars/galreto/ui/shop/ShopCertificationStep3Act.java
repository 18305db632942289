/*
 * Collects bank account details for the third step of shop certification by editing a
 * ShopOrgKycDTOReq received under "BEAN_MODEL", and returns it with RESULT_OK whenever finish()
 * runs. The radio buttons call setCompanyType to choose whether the public or the legal account is
 * the default cash account. readInputs copies the four text fields into the bean before submit,
 * back and home, so edits are not lost. Submitting checks the chosen account's bank name and
 * number, then posts the bean through ApiService with a ShopStep3Callback. Two buttons open
 * sibling certification screens with request code 85, and a bean they return replaces the current
 * one.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.shop.callback.ShopStep3Callback;
import app.api.ApiService;
import app.ui.binding.KycOptionBaseBinding;
import app.util.common.helper.CacheKeys;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import app.network.subscribe.ApiRequestFactory;

import org.reactivestreams.Subscriber;

/**
 * 商铺认证的第三步，录入银行卡账号信息
 */
public class ShopCertificationStep3Act extends BaseEnjoyActivity implements
    View.OnClickListener {
  /**
   * Replaced whenever a child screen returns a bean, so hold no other reference to it across those
   * calls.
   */
  public ShopOrgKycDTOReq kycBean;
  public KycOptionBaseBinding binding;
  /**
   * Starts true, so the public account is the default until a radio button changes it; the layout
   * also binds it as the shared flag.
   */
  public final ObservableBoolean isCompanyType = new ObservableBoolean(true);

  @Override
  public void initView(Bundle savedInstanceState) {
    binding = (KycOptionBaseBinding) DataBindingUtil.setContentView(this, R.layout.bu);
    kycBean = getExtra(ShopOrgKycDTOReq.class, "BEAN_MODEL");
    binding.setSharedFlag(isCompanyType);
    // Must run after kycBean is read, because setCompanyType writes both default-cash flags into
    // the bean.
    setCompanyType(isCompanyType.get());
    binding.setOrgKycReq(kycBean);
    binding.labelB.setOnClickListener(this);
    binding.radioB.setOnClickListener(this);
    binding.radioA.setOnClickListener(this);
    binding.optionsGroup.setOnClickListener(this);
    binding.secondGroup.setOnClickListener(this);
  }

  @Override
  public String getPageTitle() {
    return null;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.zo) {
      // The checks below read the bean, not the fields, so the inputs are copied first.
      readInputs();
      // only the selected account type is validated; with neither selected the request goes out
      boolean pass = true;
      // && short-circuits, so when the bank name is empty the account number is not checked and
      // only R.string.td is passed to checkEmpty.
      if (kycBean.getPublicDefaultCash()) {
        pass = !BindingAdapters.checkEmpty(kycBean.getPublicBankName(), R.string.td)
            && !BindingAdapters.checkEmpty(kycBean.getPublicBankAccount(), R.string.tf);
      } else if (kycBean.getLegalDefaultCash()) {
        pass = !BindingAdapters.checkEmpty(kycBean.getLegalBankName(), R.string.tj)
            && !BindingAdapters.checkEmpty(kycBean.getLegalBankAccount(), R.string.tk);
      }
      if (pass) {
        showLoading();
        showLoading(500);
        // The callback is registered with addSubscription, so it is tracked with the activity's
        // other subscriptions.
        Flowable kycDtoReq = CacheKeys.bindRequest(
            BindingAdapters.retrofit.create(ApiService.class)
                .submitShopOrgKyc(kycBean)
                .compose(new ApiRequestFactory()));
        ShopStep3Callback callback = new ShopStep3Callback(this);
        kycDtoReq.subscribe((Subscriber) callback);
        addSubscription(callback);
      }
    } else if (id == R.id.qh) {
      setCompanyType(true);
    } else if (id == R.id.qg) {
      setCompanyType(false);
    } else if (id == R.id.ys) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("BEAN_MODEL", kycBean);
      // Request code 85 is the one onActivityResult accepts; the child's edits come back only
      // through its result.
      IntentHelper.startActivityForResult(this, ShopCertificationExporterAct.class, bundle,
          85);
    } else if (id == R.id.a03) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("BEAN_MODEL", kycBean);
      IntentHelper.startActivityForResult(this, ShopCertificationOtherAct.class, bundle,
          85);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Repeated fast taps are consumed here and do nothing.
    if (BindingAdapters.isFastClick()) return true;
    if (item.getItemId() == android.R.id.home) {
      // Copies the fields so the bean that finish() returns holds what was typed.
      readInputs();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Same as for home: unsaved field contents go into the bean before the screen closes.
    readInputs();
    super.onBackPressed();
  }

  @Override
  public void finish() {
    // Returns RESULT_OK with the current bean even when nothing was submitted, so the previous
    // step gets the latest edits.
    Intent intent = new Intent();
    intent.putExtra("BEAN_MODEL", kycBean);
    setResult(RESULT_OK, intent);
    super.finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && requestCode == 85 && data != null) {
      // Accepted only for code 85 with non-null data; the whole bean is replaced by the returned
      // one.
      kycBean = (ShopOrgKycDTOReq) data.getSerializableExtra("BEAN_MODEL");
    }
  }

  /**
   * Keeps the two flags opposite: true sets public default and clears legal, and false does the
   * reverse.
   */
  public final void setCompanyType(boolean company) {
    isCompanyType.set(company);
    kycBean.setPublicDefaultCash(isCompanyType.get());
    kycBean.setLegalDefaultCash(!isCompanyType.get());
  }

  public final void readInputs() {
    // fourthInput and firstInput fill the public name and account, thirdInput and secondInput the
    // legal ones; all four are copied whichever type is selected.
    kycBean.setPublicBankName(binding.fourthInput.getText().toString());
    kycBean.setPublicBankAccount(binding.firstInput.getText().toString());
    kycBean.setLegalBankName(binding.thirdInput.getText().toString());
    kycBean.setLegalBankAccount(binding.secondInput.getText().toString());
  }
}
