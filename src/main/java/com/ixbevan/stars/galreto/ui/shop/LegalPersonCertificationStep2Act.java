/*
 * Runs the second step of legal person verification: it receives the request built in step 1, lets
 * the user edit the legal name, ID number and phone, and submits it. saveFormInputs copies the
 * form into the request on submit, on back press and on the home button. finish always returns the
 * request to step 1 under BEAN_MODEL with RESULT_OK. The phone prefix comes from the logged-in
 * user's profile when one is present, and otherwise from a country picked here.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ShopLegalKycDTOReq;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.IOException;

import org.json.JSONException;

import app.ui.binding.AbstractAmountBinding;
import com.sahooz.library.countrypicker.Language;

import app.util.common.helper.CacheKeys;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.shop.callback.LegalPersonStep2Callback;
import app.api.ApiService;
import flow.text.compare.strings.ActNameChecker;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Legal Person Certification Step 2:
 * <p>
 * 1.	Legal Person Representative Phone number:  The phone number will be pre-populated.  User will have option to change it
 * <p>
 * 2.	Legal Person Representative name: Read from government Identification output.
 */
public class LegalPersonCertificationStep2Act extends BaseEnjoyActivity implements View.OnClickListener {

    public AbstractAmountBinding binding;

    /**
     * Read from the extras in initView; the handlers read and write it, and finish hands it back
     * to step 1.
     */
    public ShopLegalKycDTOReq kycRequest;

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void finish() {
        // Every finish returns RESULT_OK with the current request, so step 1 takes this copy back
        // whatever the exit path.
        Intent result = new Intent();
        result.putExtra("BEAN_MODEL", kycRequest);
        setResult(RESULT_OK, result);

        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked country updates the dial code title, the flag and the request's phone country
        // code; phoneZone itself is read from labelTwo in saveFormInputs.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            //国家选择
            String country = data.getStringExtra("country");
            Country _country = Country.fromJson(country);

            if (_country != null) {
                binding.setTitle(_country.getDialCode());
                binding.setAmount(_country.flag);

                kycRequest.setPhoneCountryCode(_country.locale);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Inputs are saved before super, which finishes the activity, so the returned request
        // holds the edited values.
        saveFormInputs();
        super.onBackPressed();
    }

    public final void saveFormInputs() {
        // Fields map by binding name as they stand: phoneInput to legal name, nameInput to ID
        // number, emailInput to phone, and labelTwo to the zone with every "+" removed, so "+86"
        // gives "86".
        kycRequest.setLegalName(binding.phoneInput.getText().toString().trim());
        kycRequest.setIdNumber(binding.nameInput.getText().toString().trim());
        kycRequest.setPhone(binding.emailInput.getText().toString().trim());
        kycRequest.setPhoneZone(binding.labelTwo.getText().toString().replace("+", "").trim());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Fast repeated clicks are ignored before any id is checked.
        if (BindingAdapters.isFastClick()) return;
        if (id == R.id.zo) {
            //save the datas
            saveFormInputs();
            //check the inputs
            boolean allInputChecked = !BindingAdapters.checkEmpty(kycRequest.getLegalName(), R.string.tm) && !BindingAdapters.checkEmpty(kycRequest.getIdNumber(), R.string.ti) && !BindingAdapters.checkEmpty(kycRequest.getPhone(), R.string.tb);

            // The && chain short-circuits, so checking stops at the first empty field in the order
            // legal name, ID number, phone.
            if (allInputChecked) {
                //submit all
                hideKeyboard();
                showLoading(500);

                // The submit runs on an io thread; LegalPersonStep2Callback receives the result
                // and is registered through addSubscription.
                Flowable request = CacheKeys.prepare(
                        BindingAdapters.retrofit.create(ApiService.class).submitShopLegalKyc(kycRequest)
                                .subscribeOn(Schedulers.io()));
                LegalPersonStep2Callback callback = new LegalPersonStep2Callback(this);
                request.subscribe(callback);
                addSubscription(callback);

            }
        } else if (id == R.id.a1f) {//countries
            //如果是选择国家，则操作下面
            IntentHelper.startActivityForResult(this, PickActivity.class, 600);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static country list, which initView reloads through Country.load each time a
        // step starts.
        Country.countries.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (BindingAdapters.isFastClick()) {
            return true;
        }
        // The toolbar home button saves inputs, as back press does, before the default handling
        // runs.
        if (item.getItemId() == android.R.id.home) {
            saveFormInputs();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b7);
        // Reads the request step 1 put under BEAN_MODEL; the CN flag and country code are then set
        // as defaults.
        kycRequest = getExtra(ShopLegalKycDTOReq.class, "BEAN_MODEL");

        binding.setAmount(R.drawable.flag_cn);
        kycRequest.setPhoneCountryCode("CN");

        //use data from step 1 if necessary
        if (kycRequest != null) {
            // Step 1's OCR name and number prefill the inputs, and the zone label gets a "+"
            // prefix.
            binding.phoneInput.setText(kycRequest.getLegalName());
            binding.nameInput.setText(kycRequest.getIdNumber());
            binding.emailInput.setText(kycRequest.getPhone());
            binding.labelTwo.setText(CacheKeys.startWith("+").append(kycRequest.getPhoneZone()).toString());
        }


        //set the user`s phone number

        //设置用户手机号
        UserInfo info = BindingAdapters.getUserInfo();

        // A profile phone overrides any step 1 value, and its zone and country code replace the
        // defaults. The flag drawable is looked up as "flag_" plus the normalized country code,
        // and getIdentifier yields 0 when no such drawable exists.
        if (!TextUtils.isEmpty(info.getTel())) {
            binding.emailInput.setText(info.getTel());
            binding.setTitle(CacheKeys.startWith("+").append(info.getTelZone()).toString());//设置国际码

            //then set the country flag
            if (!TextUtils.isEmpty(info.getTelZoneCountryCode())) {
                String icName = CacheKeys.startWith("flag_").append(
                        ActNameChecker.normalize(info.getTelZoneCountryCode())).toString();
                int resId = getResources().getIdentifier(icName, "drawable", getPackageName());

                binding.setAmount(resId);
            }

            kycRequest.setPhoneCountryCode(info.getTelZoneCountryCode());
            kycRequest.setPhone(info.getTel());
        } else {
            // Without a profile phone, "+86" is shown and labelTwo also gets the click listener.
            binding.setTitle("+86");

            binding.labelTwo.setOnClickListener(this);
        }
        binding.labelOne.setOnClickListener(this);

        try {
            // A failure to load the country list is only printed.
            Country.load(LegalPersonCertificationStep2Act.this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
