/*
 * Runs a password-recovery form on top of the sign-up screen, where the user names the account by
 * email or by phone number with a country dial code. Tab clicks flip the inherited isPhoneMode
 * flag and recompute canSubmit from that mode's field, and text watchers keep canSubmit current as
 * the user types. The country list is loaded in initView and cleared in onDestroy, and a picker
 * result updates the dial code, flag and zone country code on the inherited verCodeReq. Submitting
 * first validates input into verCodeReq, then calls the inherited phone or email registration
 * step.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.VerCodeReq;
import com.ixbevan.stars.galreto.ui.login.SignupAct;
import com.ixbevan.stars.views.WeFontTextView;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.IOException;

import org.json.JSONException;

import app.ui.binding.ProfileFormBinding;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.base.core.validate.InputValidator;
import app.util.common.helper.CacheKeys;
import app.lib.toast.util.ToastUtil;
import com.sahooz.library.countrypicker.Language;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import kotlin.jvm.functions.Function4;

public class PswForgetAct extends SignupAct implements View.OnClickListener {
    public ProfileFormBinding bindingPswForget;
    /**
     * Request type read from the launching intent's TYPE_OPERATE extra and returned by
     * getRequestType.
     */
    public String operateType;
    public WeFontTextView phoneCodeView;
    /**
     * True when the field for the current mode has text; it starts false, so submit stays off
     * until the user types.
     */
    public ObservableBoolean canSubmit=new ObservableBoolean(false);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only handle a confirmed result from the country picker
        if (requestCode != 601 || resultCode != RESULT_OK) {
            return;
        }
        // The picker sends the chosen country back as a JSON string extra; a null parse result
        // leaves the current dial code and zone unchanged.
        Country findCountry = Country.fromJson(intent.getStringExtra("country"));
        if (findCountry != null) {
            this.phoneCodeView.setText(findCountry.getDialCode());
            // The country's flag resource id goes to the layout through setTextColorRes, the same
            // setter initView uses for the default flag_cn drawable.
            this.bindingPswForget.setTextColorRes(Integer.valueOf(findCountry.flag));
            this.verCodeReq.telZoneCountryCode = findCountry.locale;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // A rapid repeat tap is dropped before any id is checked, so a double tap cannot open the
        // picker twice or submit twice.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // Switching tabs recomputes canSubmit from the newly active field, so text typed in the
        // other mode does not enable submit.
        if (id == R.id.zg) {
            this.isPhoneMode.set(true);
            refreshPhoneState();
        } else if (id == R.id.yg) {
            this.isPhoneMode.set(false);
            refreshEmailState();
        } else if (id == R.id.a1g) {
            IntentHelper.startActivityForResult(this, PickActivity.class, 601);
        } else if (id == R.id.zo && validateInput()) {
            if (this.isPhoneMode.get()) {
                registerByPhone();
            } else {
                registerByEmail();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Country.countries is the static list that Country.load fills in initView, and it is
        // emptied when this screen is destroyed.
        Country.countries.clear();
        super.onDestroy();
    }

    @Override
    public boolean validateInput() {
        // verCodeReq is created on demand, so validation can fill it even if nothing has set it
        // yet.
        if (this.verCodeReq == null) {
            this.verCodeReq = new VerCodeReq();
        }
        if (this.isPhoneMode.get()) {
            this.verCodeReq.tel = CacheKeys.text(this.bindingPswForget.secondInput);
            // The zone is the shown dial code without its plus sign and outer spaces; for example
            // "+86" becomes "86".
            this.verCodeReq.telZone = this.bindingPswForget.countText.getText().toString().replace("+", "").trim();
            // Phone mode only checks that the number is non-empty and does no format check.
            if (TextUtils.isEmpty(this.verCodeReq.tel)) {
                ToastUtil.showToast(this, R.string.sf);
                return false;
            }
        } else {
            this.verCodeReq.email = CacheKeys.text(this.bindingPswForget.firstInput);
            if (TextUtils.isEmpty(this.verCodeReq.email)) {
                ToastUtil.showToast(this, R.string.hz);
                return false;
            } else if (!InputValidator.isValidEmail(this.verCodeReq.email)) {
                ToastUtil.showToast(this, R.string.i0);
                return false;
            }
        }
        return true;
    }

    @Override
    public String getRequestType() {
        return this.operateType;
    }

    public final void refreshEmailState() {
        ObservableBoolean observableBoolean = this.canSubmit;
        boolean hasEmail = true;
        // A length of zero or less means the email field is empty, which leaves submit disabled.
        if (CacheKeys.textLength(this.bindingPswForget.firstInput) <= 0) {
            hasEmail = false;
        }
        observableBoolean.set(hasEmail);
        this.bindingPswForget.setSecondaryEnabledFlag(this.canSubmit);
    }

    public final void refreshPhoneState() {
        this.canSubmit.set(CacheKeys.textLength(this.bindingPswForget.secondInput) > 0);
        this.bindingPswForget.setSecondaryEnabledFlag(this.canSubmit);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.jw);
    }

    @Override
    public void initView(Bundle bundle) {
        this.bindingPswForget = (ProfileFormBinding) DataBindingUtil.setContentView(this, R.layout.bl);
        this.operateType = getExtra(String.class, "TYPE_OPERATE");
        this.bindingPswForget.setEnabledFlag(this.isPhoneMode);
        this.bindingPswForget.setSecondaryEnabledFlag(this.canSubmit);
        // China is the default until the picker returns another country: the flag_cn drawable, the
        // +86 dial code and zone country code CN.
        this.bindingPswForget.setTextColorRes(Integer.valueOf(R.drawable.flag_cn));
        this.bindingPswForget.countText.setText("+86");
        // This writes to the inherited verCodeReq directly, so it relies on that object already
        // existing at this point.
        this.verCodeReq.telZoneCountryCode = "CN";
        // phoneCodeView is the same view as countText, so the picker result and validateInput use
        // one field.
        this.phoneCodeView = this.bindingPswForget.countText;
        this.phoneCodeView.setOnClickListener(this);
        this.bindingPswForget.firstTabLayout.setOnClickListener(this);
        this.bindingPswForget.secondTabLayout.setOnClickListener(this);
        this.bindingPswForget.submitButton.setOnClickListener(this);
        // SimpleTextWatcher passes each change as four boxed values, which are cast and unboxed
        // before they reach the handler.
        this.bindingPswForget.firstInput.addTextChangedListener(new SimpleTextWatcher(new Function4() {
            @Override
            public final Object invoke(Object text, Object start, Object before, Object count) {
                onEmailTextChanged((CharSequence) text, ((Integer) start).intValue(), ((Integer) before).intValue(), ((Integer) count).intValue());
                return null;
            }
        }));
        this.bindingPswForget.secondInput.addTextChangedListener(new SimpleTextWatcher(new Function4() {
            @Override
            public final Object invoke(Object text, Object start, Object before, Object count) {
                onPhoneTextChanged((CharSequence) text, ((Integer) start).intValue(), ((Integer) before).intValue(), ((Integer) count).intValue());
                return null;
            }
        }));
        try {
            // Loads the country list in Simplified Chinese; a read or parse failure is only
            // printed, and the screen still opens.
            Country.load(this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void onEmailTextChanged(CharSequence text, int start, int before, int count) {
        refreshEmailState();
        this.canSubmit.set(CacheKeys.textLength(this.bindingPswForget.firstInput) > 0);
        this.bindingPswForget.setSecondaryEnabledFlag(this.canSubmit);
    }

    /**
     * Phone edits recompute canSubmit from the phone field alone.
     */
    private void onPhoneTextChanged(CharSequence text, int start, int before, int count) {
        refreshPhoneState();
    }
}
