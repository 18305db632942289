/*
 * Shows the e-mail address or phone number from the passed VerCodeReq and runs a 60-second
 * countdown. A complete code sends a verify request watched by VerifyObserver. Tapping the
 * countdown resends a code by e-mail or SMS. The choice between the two follows isEmail, which
 * checks whether the request carries an e-mail. The static handle methods take the activity
 * explicitly and act on replies. handleVerifyResult either binds the account with the returned
 * token (operate type "2") or moves on to password setting. handleSuccess and handleMessage handle
 * later replies. initView must read the extras first, because every request is built from
 * verCodeReq and operateType.
 */
package com.ixbevan.stars.galreto.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.VerCodeReq;
import com.lornelio.malt.api.model.VerRsp;
import com.ixbevan.stars.galreto.ui.login.LoginPasswordSetAct;
import com.ixbevan.stars.galreto.ui.my.AccountSecurityAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.lwjfork.code.CodeEditText;

import java.util.HashMap;
import java.util.Map;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.community.verify.CodeSentObserver;
import app.community.verify.OnVerifiedObserver;
import app.community.verify.ResponseObserver;
import app.community.verify.VerifyObserver;
import app.ui.binding.CodeEntryBinding;
import app.util.common.helper.CacheKeys;
import common.util.BindingAdapters;
import io.reactivex.Flowable;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

// Enter the code sent to the phone or e-mail; the verified token goes on to setting a password or binding the account.
public class VerificationCodeAct extends BaseEnjoyActivity implements View.OnClickListener, CodeEditText.OnTextChangedListener {
    public CodeEntryBinding binding;
    public VerCodeReq verCodeReq;
    public String operateType;
    public String type;
    public String verifyToken;

    /**
     * verifyToken is set only just before the bind request, so a non-null token marks the bind
     * reply: return to account security and close. A null token means the reply was a resend, so
     * the countdown restarts.
     */
    public static void handleSuccess(VerificationCodeAct act) {
        if (act.verifyToken != null) {
            IntentHelper.startActivityClearTop(act, AccountSecurityAct.class);
            act.finish();
        } else {
            act.binding.countDownView.start(60);
        }
    }

    /**
     * Shows the message and restarts the 60-second countdown, so the user can tap again once it
     * runs out.
     */
    public static void handleMessage(VerificationCodeAct act, String message) {
        BindingAdapters.showMessage(message);
        act.binding.countDownView.start(60);
    }

    public static void handleVerifyResult(VerificationCodeAct act, VerRsp result) {
        // Operate type "2" binds the verified account here. Every other type passes the reply and
        // the operate type on to password setting.
        if ("2".equals(act.operateType)) {
            // Keeping the token lets handleSuccess tell a bind reply from a resend reply.
            act.verifyToken = result.data.token;
            act.showLoading();
            OnVerifiedObserver observer = new OnVerifiedObserver(act);
            CacheKeys.send(BindingAdapters.apiClient.create(ApiService.class).bindUser(act.verifyToken)).subscribe(observer);
            act.addSubscription(observer);
        } else {
            Bundle args = new Bundle();
            args.putSerializable("VerRsp", result);
            args.putString("TYPE_OPERATE", act.operateType);
            IntentHelper.startActivity(act, LoginPasswordSetAct.class, args);
        }
    }

    public static void handleVerifyFailure(VerificationCodeAct act) {
        // Clears every entered digit so the whole code has to be typed again.
        act.binding.codeInput.clearContent();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.bw);
        verCodeReq = getExtra(VerCodeReq.class, "VerCodeReq");
        operateType = getExtra(String.class, "TYPE_OPERATE");
        type = getExtra(String.class, "TYPE");
        // On the phone path the zone and number are joined by a space: zone "86" and tel "123"
        // give the label "86 123".
        binding.setLabel(isEmail() ? verCodeReq.email : verCodeReq.telZone + " " + verCodeReq.tel);
        binding.codeInput.setOnTextChangedListener(this);
        binding.countDownView.setOnClickListener(this);
        binding.countDownView.start(60);
    }

    public final boolean isEmail() {
        // A null or empty e-mail selects the phone path. This one test decides the label, the
        // request params and the endpoints.
        return !TextUtils.isEmpty(verCodeReq.email);
    }

    /**
     * Returns a new map on each call, so onInputCompleted can add "code" without touching the
     * params of later resends.
     */
    public final Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        if (isEmail()) {
            params.put("email", verCodeReq.email);
        } else {
            params.put("telZone", verCodeReq.telZone);
            params.put("telZoneCountryCode", verCodeReq.telZoneCountryCode);
            params.put("tel", verCodeReq.tel);
        }
        // "type" carries operateType, not the TYPE extra held in the type field.
        params.put("type", operateType);
        return params;
    }

    @Override
    public void onClick(View v) {
        showLoading();
        ApiService api = BindingAdapters.apiClient.create(ApiService.class);
        if (isEmail()) {
            CodeSentObserver observer = new CodeSentObserver(this);
            CacheKeys.send(api.sendEmailCode(buildParams())).subscribe(observer);
            addSubscription(observer);
        } else {
            ResponseObserver observer = new ResponseObserver(this);
            CacheKeys.send(api.sendSmsCode(buildParams())).subscribe(observer);
            addSubscription(observer);
        }
    }

    @Override
    public void onCodeChanged(CharSequence changeText) {
    }

    @Override
    public void onInputCompleted(CharSequence text) {
        showLoading();
        Map<String, String> params = buildParams();
        // The identity params are the same ones a resend sends, plus the entered code.
        params.put("code", text.toString());
        ApiService api = BindingAdapters.apiClient.create(ApiService.class);
        // The verify endpoint is chosen by the same isEmail test as the resend endpoint.
        Flowable<VerRsp> request = isEmail() ? api.verifyEmailCode(params) : api.verifySmsCode(params);
        VerifyObserver observer = new VerifyObserver(this);
        CacheKeys.send(request).subscribe(observer);
        addSubscription(observer);
    }
}
