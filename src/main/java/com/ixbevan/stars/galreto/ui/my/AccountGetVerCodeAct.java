/*
 * Lets the user request a verification code by phone or by email, then opens the code-entry
 * screen. initView reads the TYPE and TYPE_OPERATE extras, picks the mode, wires both text fields
 * and two clickable views, and loads the country list used by the picker. A click on the send view
 * runs validateInput, which fills the shared request object. It then calls sendPhoneCode or
 * sendEmailCode, which post buildParams to the server; a successful reply leads to
 * navigateToVerification, which forwards the same request and extras. A country picked in
 * PickActivity comes back through onActivityResult and is written into the binding.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

import app.ui.binding.FormToolbarBinding;
import com.sahooz.library.countrypicker.Language;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiService;
import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;
import org.reactivestreams.Subscriber;
import app.util.common.helper.CacheKeys;
import app.lib.toast.util.ToastUtil;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.base.common.util.FontUtil;
import app.base.common.util.ValidateUtil;
import base.lib.common.widget.text.SimpleTextWatcher;

import kotlin.jvm.functions.Function4;

/**
 * 验证码获取
 */
public class AccountGetVerCodeAct extends BaseEnjoyActivity implements View.OnClickListener {

    /**
     * Both text fields feed this flag through the same watcher, so whichever field was edited last
     * decides its value; it is handed to the binding via setLoading.
     */
    public ObservableBoolean codeFilled = new ObservableBoolean(false); //输入长度是否不少于6位
    /**
     * Set once in initView from TYPE and never changed afterwards; it picks the field
     * validateInput reads, the endpoint called, the parameters built and the page title.
     */
    public ObservableBoolean isPhoneMode = new ObservableBoolean(false);
    /**
     * Both values are only passed along: typeOperate is sent as the "type" parameter, and both go
     * to VerificationCodeAct as extras.
     */
    public String type,typeOperate;

    /**
     * Created lazily by validateInput and reused across attempts; buildParams nulls the unused
     * mode's fields before it is passed on.
     */
    public VerCodeReq request;
    public FormToolbarBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 600 is the request code onClick uses to start PickActivity; the picked country arrives
        // as JSON in the "country" extra.
        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            if (country != null) {
                binding.setTitle(country.getDialCode());
                binding.setMaxLength(country.flag);
            }
        }
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        // Taps arriving too quickly after a previous one are dropped for both branches.
        if (BindingAdapters.isFastClick()) return;
        if (viewId == R.id.zo) {
            // A failed validation has already shown its own toast, so nothing is sent.
            if (validateInput()) {
                if (isPhoneMode.get()) {
                    sendPhoneCode();
                } else {
                    sendEmailCode();
                }
            }
        } else if (viewId == R.id.a1f) {
            IntentHelper.startActivityForResult(this, PickActivity.class, 600);
        }
    }

    @Override
    public void onDestroy() {
        // Empties the static country list that Country.load fills in initView.
        Country.countries.clear();
        super.onDestroy();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FormToolbarBinding) DataBindingUtil.setContentView(this, R.layout.a7);

        type = getExtra(String.class, "TYPE");
        typeOperate = getExtra(String.class, "TYPE_OPERATE");

        // TYPE must be present, or equals throws here; any value other than "TYPE_PHONE" means
        // email mode.
        isPhoneMode.set(type.equals("TYPE_PHONE"));

        binding.setLoading(codeFilled);
        binding.setEnabled(isPhoneMode);
        // The default flag and the "+86" title set below stay shown until a country is picked.
        binding.setMaxLength(R.drawable.flag_cn);
        binding.setHint(getString(isPhoneMode.get() ? R.string.du : R.string.dr));

        binding.mEdit.setTypeface(FontUtil.getTypeface(this, "FiraSans-Regular.ttf"));
        binding.mEdit2.setTypeface(FontUtil.getTypeface(this, "FiraSans-Regular.ttf"));

        // The watcher's four arguments are passed on unchanged; validateSmsCodeListener uses only
        // the text.
        binding.mEdit.addTextChangedListener(new SimpleTextWatcher((Function4) (one, two, three, four) ->
                validateSmsCodeListener((CharSequence) one, (Integer) two, (Integer) three, (Integer) four)));
        binding.mEdit2.addTextChangedListener(new SimpleTextWatcher((Function4) (one, two, three, four) ->
                validateSmsCodeListener((CharSequence) one, (Integer) two, (Integer) three, (Integer) four)));

        binding.mTitleToolbar.setOnClickListener(this);
        binding.mTvAction.setOnClickListener(this);

        binding.setTitle("+86");

        // A failed load is only logged, and the screen still opens.
        try {
            Country.load(AccountGetVerCodeAct.this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Precondition: validateInput has run, so request is not null. Example in phone mode with
     * telZone "86" and tel "5551234": the result is {telZone=86, tel=5551234, type=typeOperate}
     * and request.email becomes null.
     */
    public final Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        if (isPhoneMode.get()) {
            params.put("telZone", request.telZone);
            params.put("tel", request.tel);
            request.email = null;
        } else {
            params.put("email", request.email);
            request.telZone = null;
            request.tel = null;
        }
        params.put("type", typeOperate);
        return params;
    }

    /**
     * 输入内容变化回调
     */
    public Void validateSmsCodeListener(CharSequence one, Integer two, Integer three, Integer four) {
        // For example, "12345" gives false and "123456" gives true.
        codeFilled.set(one.toString().length() >= 6);
        binding.setLoading(codeFilled);
        return null;
    }

    /**
     * 跳转到验证界面
     */
    public void navigateToVerification() {
        // The request object goes along with TYPE and TYPE_OPERATE, so the next screen knows the
        // mode and the target.
        Bundle args = new Bundle();
        args.putSerializable("VerCodeReq", request);
        args.putString("TYPE_OPERATE", typeOperate);
        args.putString("TYPE", type);
        IntentHelper.startActivity(this, VerificationCodeAct.class, args);
    }

    /**
     * 输入合法校验
     */
    public boolean validateInput() {
        if (request == null) {
            request = new VerCodeReq();
        }

        if (isPhoneMode.get()) {
            request.tel = CacheKeys.getText(binding.mEdit2);
            // The zone is the action view's text with "+" removed, so "+86" becomes "86"; only the
            // number is checked for emptiness.
            request.telZone = binding.mTvAction.getText().toString().replace("+", "").trim();
            if (TextUtils.isEmpty(request.tel)) {
                ToastUtil.show(this, R.string.sf);
                return false;
            }
        } else {
            request.email = CacheKeys.getText(binding.mEdit);
            if (TextUtils.isEmpty(request.email)) {
                ToastUtil.show(this, R.string.hz);
                return false;
            }
            // Emptiness is checked before format, so each failure shows its own message.
            if (!ValidateUtil.isEmail( request.email)) {
                ToastUtil.show(this, R.string.i0);
                return false;
            }
        }
        return true;
    }

    /**
     * 发送手机验证码
     */
    public void sendPhoneCode() {
        hideKeyboard();
        final int delay = 500;
        // The loading indicator is hidden in every handleData branch and in handleError.
        showLoading(delay);
        Flowable s = BindingAdapters.apiClient.create(ApiService.class).sendSmsCode(buildParams())
                .observeOn( Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver sub= new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                // Three outcomes: success navigates on; a non-null failure shows the server's
                // msgInfo; a null response shows a generic centered toast.
                CommonResponse res = (CommonResponse) data;
                if (res != null && res.isSuccess()) {
                    AccountGetVerCodeAct.this.navigateToVerification();
                } else if (res != null) {
                    ToastUtil.show(AccountGetVerCodeAct.this, res.msgInfo);
                } else {
                    ToastUtil.show(AccountGetVerCodeAct.this, R.string.a0o, "CENTER");
                }
                AccountGetVerCodeAct.this.hideLoading();
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtil.show(AccountGetVerCodeAct.this, e.getLocalizedMessage());
                AccountGetVerCodeAct.this.hideLoading();
            }
        };
        s.subscribe((Subscriber) sub);
        // The subscriber is registered with the base activity as well as subscribed.
        addSubscription(sub);
    }

    /**
     * 发送邮箱验证码
     */
    public void sendEmailCode() {
        hideKeyboard();
        final int delay = 500;
        showLoading(delay);
        Flowable s = BindingAdapters.apiClient.create(ApiService.class).sendEmailCode(buildParams())
                .observeOn( Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver   sub  = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                // Same handling as the phone path, except that the response is read as a
                // VerCodeRsp.
                VerCodeRsp res = (VerCodeRsp) data;
                if (res != null && res.isSuccess()) {
                    AccountGetVerCodeAct.this.navigateToVerification();
                } else if (res != null) {
                    ToastUtil.show(AccountGetVerCodeAct.this, res.msgInfo);
                } else {
                    ToastUtil.show(AccountGetVerCodeAct.this, R.string.a0o, "CENTER");
                }
                AccountGetVerCodeAct.this.hideLoading();
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtil.show(AccountGetVerCodeAct.this, e.getLocalizedMessage());
                AccountGetVerCodeAct.this.hideLoading();
            }
        };
        s.subscribe((Subscriber) sub);
        addSubscription(sub);
    }

    @Override
    public String getPageTitle() {
        // The title follows the mode with the same strings used for the hint.
        return getString(isPhoneMode.get() ? R.string.du : R.string.dr);
    }
}
