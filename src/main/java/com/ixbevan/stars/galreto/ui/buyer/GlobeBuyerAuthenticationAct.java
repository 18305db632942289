/*
 * First screen of a three-step personal buyer verification flow. It chooses the verification type
 * and passes a GbPersonalKyc on to the next step. Tapping the second tab sets kyc.kycType to
 * "Personal" and checks that tab's radio button, while the first tab only shows a toast. A click
 * on the view with id R.id.zo puts kyc in a Bundle under "sp_gb_kyv_key" and opens
 * GlobeBuyerAuthenticationStep1Act.
 */
package com.ixbevan.stars.galreto.ui.buyer;

import android.os.Bundle;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.binding.RadioTabBindingBase;

import app.lib.toast.util.ToastUtil;

import androidx.databinding.DataBindingUtil;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

public class GlobeBuyerAuthenticationAct extends BaseEnjoyActivity implements View.OnClickListener {

    public RadioTabBindingBase binding;
    public GbPersonalKyc kyc = new GbPersonalKyc();

    @Override
    public String getPageTitle() {
        return getString(R.string.cw);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (RadioTabBindingBase) DataBindingUtil.setContentView(this, R.layout.ay);

        binding.secondTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GlobeBuyerAuthenticationStep1Act closes at once when kycType is empty, and this
                // handler is the only code here that sets it, so the type must be picked before
                // moving on.
                kyc.kycType = "Personal";
                binding.secondRadioButton.setChecked(true);
                binding.firstRadioButton.setChecked(false);
            }
        });

        binding.firstTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(GlobeBuyerAuthenticationAct.this, R.string.c0);
            }
        });

        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zo) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("sp_gb_kyv_key", kyc);
            IntentHelper.startActivity(this, GlobeBuyerAuthenticationStep1Act.class, bundle);
        }
    }
}
