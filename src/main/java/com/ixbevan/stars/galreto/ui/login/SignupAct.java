/*
 * Starts signup by requesting a verification code for either a phone number or an email address,
 * then hands the request on to VerificationCodeAct. isPhoneMode selects the mode. The toggle in
 * onClick flips it and recomputes sendEnabled from the input that mode uses: codeInput for the
 * phone number, nameInput for the email. The country picker returns through onActivityResult and
 * updates the shown dial code, the flag and verCodeReq.telZoneCountryCode. Submitting runs
 * validateInput, which copies the inputs into verCodeReq; registerByPhone or registerByEmail then
 * builds parameters from it with buildParams, and on success openVerificationCode passes the same
 * verCodeReq forward. initView also turns two phrases in the hint text into clickable links to
 * language-specific pages.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.VerCodeReq;
import com.lornelio.malt.api.model.VerCodeRsp;
import com.ixbevan.stars.galreto.ui.community.VerificationCodeAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.login.callback.SignupInputValidator;
import app.ui.binding.StatusBaseBinding;
import com.sahooz.library.countrypicker.Language;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.ApiService;
import app.util.common.helper.CacheKeys;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.common.base.locale.LocaleManager;
import app.common.base.util.EmailUtils;
import app.core.common.util.FontUtils;
import app.core.common.widget.movement.ClickMovementMethod;
import app.core.common.widget.text.ClickTextSpan;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.network.subscribe.ApiRequestFactory;
import app.network.subscribe.ResponseSubscriber;

import kotlin.jvm.functions.Function1;
import lang.text.TextSearch;

public class SignupAct extends BaseEnjoyActivity implements View.OnClickListener {

    /**
     * true means phone mode; the binding receives this same object, so the layout follows the
     * mode.
     */
    public ObservableBoolean isPhoneMode = new ObservableBoolean(true);
    /**
     * Recomputed here only when the mode toggles; the text watchers attached in initView are also
     * given this activity.
     */
    public ObservableBoolean sendEnabled = new ObservableBoolean(false);

    public StatusBaseBinding binding;
    /**
     * Filled piece by piece: the country code comes from the picker or initView, and phone, zone
     * or email come from validateInput. buildParams clears the fields of the other mode before the
     * object is forwarded.
     */
    public VerCodeReq verCodeReq = new VerCodeReq();
    /**
     * Alias of binding.actionText, set at the end of initView, so a picker result updates the same
     * view that validateInput later reads the zone from.
     */
    public TextView countryCodeView;


    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 600 is the request code used to launch PickActivity in onClick, so any other result or a
        // cancel leaves the current country as it is. A null result from Country.fromJson also
        // keeps the previous selection.
        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            String countryCode = data.getStringExtra("country");
            Country country = Country.fromJson(countryCode);
            if (country != null) {
                countryCodeView.setText(country.getDialCode());
                binding.setCount(country.flag);
                verCodeReq.telZoneCountryCode = country.locale;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.zo) {
            // validateInput must run first, because it writes the input values into verCodeReq
            // that buildParams then reads.
            if (validateInput()) {
                if (isPhoneMode.get()) {
                    registerByPhone();
                } else {
                    registerByEmail();
                }
            }
        } else if (i == R.id.a1f) {
            IntentHelper.startActivityForResult(this, PickActivity.class, 600);
        } else if (i == R.id.x_) {
            // After the flip, the send state follows the input of the new mode. For example,
            // switching to email with an empty nameInput sets sendEnabled to false even if a phone
            // number was typed.
            isPhoneMode.set(!isPhoneMode.get());
            binding.setChecked(isPhoneMode);
            if (isPhoneMode.get()) {
                sendEnabled.set(CacheKeys.getLength(binding.codeInput) > 0);
            } else {
                sendEnabled.set(CacheKeys.getLength(binding.nameInput) > 0);
            }
            binding.setLoading(sendEnabled);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static Country.countries list before the base teardown.
        Country.countries.clear();
        super.onDestroy();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.bv);
        if (verCodeReq == null) {
            verCodeReq = new VerCodeReq();
        }

        binding.setChecked(isPhoneMode);
        binding.setLoading(sendEnabled);
        // These defaults match the +86 dial code and the "CN" zone country code until the picker
        // returns a different country.
        binding.setCount(R.drawable.flag_cn);
        binding.actionText.setText("+86");

        verCodeReq.telZoneCountryCode = "CN";
        binding.subtitleText.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.codeInput.addTextChangedListener(new SimpleTextWatcher(new SignupInputValidator(this)));
        binding.nameInput.addTextChangedListener(new SimpleTextWatcher(new SignupInputValidator(this)));
        binding.nameInput.setTypeface(FontUtils.getTypeface(this, "FiraSans-Regular.ttf"));
        binding.codeInput.setTypeface(FontUtils.getTypeface(this, "FiraSans-Regular.ttf"));
        // The two phrases are searched for in the hint text and compared again in the click
        // callback, so both places must use the same string resources.
        String clickText[] = new String[]{getString(R.string.a0d), getString(R.string.a04)};

        {
            TextView clickTextView = binding.hintText;
            int clickColor = Color.parseColor("#1041a5");
            String text = getString(R.string.up);
            final Function1 clickListener = new Function1() {
                @Override
                public Object invoke(Object o) {
                    String str = (String) o;
                    // The callback receives the phrase of the clicked span, and each phrase opens
                    // one of two pages: the English one when LocaleManager's language is exactly
                    // "en", the other for any other language.
                    if(TextUtils.equals(str,getString(R.string.a0d))){
                        if ("en".equals(LocaleManager.INSTANCE.language)) {
                            IntentHelper.openWebPage(SignupAct.this, "http://docs.example/static/page/service_and_privacy/en.html", str);
                        } else {
                            IntentHelper.openWebPage(SignupAct.this, "http://docs.example/static/page/service_and_privacy/zh.html", str);
                        }
                    }else  if(TextUtils.equals(str,getString(R.string.a04))){
                        if ("en".equals(LocaleManager.INSTANCE.language)) {
                            IntentHelper.openWebPage(SignupAct.this, "http://docs.example/static/page/privacy_agreement/en.html", str);
                        } else {
                            IntentHelper.openWebPage(SignupAct.this, "http://docs.example/static/page/privacy_agreement/zh.html", str);
                        }
                    }
                    return null;
                }
            };

            if (text == null) {
                clickTextView.setText("");
            } else {
                // Highlight color 0 is transparent, so tapping a phrase leaves no selection tint.
                clickTextView.setHighlightColor(0);
                clickTextView.setMovementMethod(new ClickMovementMethod());
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                // Mark every occurrence of each clickable phrase as a clickable span
                for (String ctxt : clickText) {
                    // idx marks the end of the last match, and each further search starts there,
                    // so matches never overlap. For example, a 5-char phrase found at 5 is spanned
                    // over [5,10), the next search begins at 10, and the loop ends when indexOf
                    // returns -1.
                    int idx = 0;
                    int engIdx = TextSearch.indexOf(text, ctxt, 0, false, 6);
                    for (; engIdx != -1; engIdx = TextSearch.indexOf(text, ctxt, idx, false, 4)) {
                        idx = engIdx + ctxt.length();
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge would not join the span.
                        spannableString.setSpan(new ClickTextSpan(clickListener, ctxt, clickColor), engIdx, idx, 33);
                    }
                }
                clickTextView.setText(spannableString);
            }
        }
        countryCodeView = binding.actionText;
        // Load failures are only printed, and the screen keeps working with the +86/CN defaults
        // set above.
        try {
            Country.load(this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public final Map<String, String> buildParams() {
        // The keys sent depend on the mode. The fields of the other mode are nulled on verCodeReq,
        // so the object forwarded to VerificationCodeAct carries only the active contact.
        Map<String, String> parmas = new HashMap<>();
        if (isPhoneMode.get()) {
            parmas.put("telZone", verCodeReq.telZone);
            parmas.put("telZoneCountryCode", verCodeReq.telZoneCountryCode);
            parmas.put("tel", verCodeReq.tel);
            verCodeReq.email = null;
        } else {
            parmas.put("email", verCodeReq.email);
            verCodeReq.telZone = null;
            verCodeReq.tel = null;
        }
        // The same getRequestType value is sent as "type" and later passed as the TYPE_OPERATE
        // extra.
        parmas.put("type", getRequestType());
        return parmas;
    }

    public boolean validateInput() {
        if (isPhoneMode.get()) {
            verCodeReq.tel = CacheKeys.getText(binding.codeInput);
            // The zone is taken from the shown dial code with the plus removed, so "+86" becomes
            // "86".
            verCodeReq.telZone = binding.actionText.getText().toString().replace("+", "").trim();
            if (TextUtils.isEmpty(verCodeReq.tel)) {
                BindingAdapters.toastRes(R.string.sf);
                return false;
            }
        } else {
            // The email is checked in two steps, first for emptiness and then for format via
            // EmailUtils.isEmail, each with its own toast; returning false stops the request.
            verCodeReq.email = CacheKeys.getText(binding.nameInput);
            if (TextUtils.isEmpty(verCodeReq.email)) {
                BindingAdapters.toastRes(R.string.hz);
                return false;
            } else if (!EmailUtils.isEmail(verCodeReq.email)) {
                BindingAdapters.toastRes(R.string.i0);
                return false;
            }
        }
        return true;
    }

    public void registerByEmail() {
        hideKeyboard();
        showLoading(500);
        // The response is observed on the main thread so the subscriber can show toasts and change
        // the loading state; ApiRequestFactory is composed onto the stream.
        Flowable observable = BindingAdapters.apiClient.create(ApiService.class).requestEmailCode(buildParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory());
        ResponseSubscriber subscriber = new ResponseSubscriber() {

            @Override
            public void showData(Object o) {
                CommonResponse data = (VerCodeRsp) o;
                if ((data != null) && data.isSuccess()) {
                    SignupAct.this.openVerificationCode();
                } else if (data != null) {
                    BindingAdapters.toast(data.msgInfo);
                } else {
                    BindingAdapters.toastRes(R.string.a0o);
                }
                SignupAct.this.hideLoading();
            }

            @Override
            public void showError(Throwable throwable) {
                BindingAdapters.toast(throwable.getLocalizedMessage());
                SignupAct.this.hideLoading();
            }
        };
        observable.subscribe(subscriber);
        addSubscription(subscriber);
    }

    public void registerByPhone() {
        hideKeyboard();
        showLoading(500);
        // Same flow as registerByEmail, but it calls requestPhoneCode and reads the response as a
        // CommonResponse.
        Flowable observable = BindingAdapters.apiClient.create(ApiService.class).requestPhoneCode(buildParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory());
        ResponseSubscriber subscriber = new ResponseSubscriber() {
            @Override
            public void showData(Object o) {
                CommonResponse data = (CommonResponse) o;
                if ((data != null) && data.isSuccess()) {
                    SignupAct.this.openVerificationCode();
                } else if (data != null) {
                    BindingAdapters.toast(data.msgInfo);
                } else {
                    BindingAdapters.toastRes(R.string.a0o);
                }
                SignupAct.this.hideLoading();
            }

            @Override
            public void showError(Throwable throwable) {
                BindingAdapters.toast(throwable.getLocalizedMessage());
                SignupAct.this.hideLoading();
            }
        };
        observable.subscribe(subscriber);
        addSubscription(subscriber);
    }

    public void openVerificationCode() {
        Bundle args = new Bundle();
        // verCodeReq is put in as a Serializable, so the next screen gets the filled request under
        // the "VerCodeReq" key.
        args.putSerializable("VerCodeReq", verCodeReq);
        args.putString("TYPE_OPERATE", getRequestType());
        args.putString("TYPE", "TYPE_PSD");
        IntentHelper.startActivity(this, VerificationCodeAct.class, args);
    }

    /**
     * A constant "1" that feeds both the "type" parameter and the TYPE_OPERATE extra.
     */
    public String getRequestType() {
        return "1";
    }
}
