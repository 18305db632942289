/*
 * Sets a new password after verification and submits it either as a registration (operation "1")
 * or as a password retrieval (operation "3"). The verification response and the operation code
 * arrive as intent extras in initView, and the response's token is sent with either request.
 * Before submitting, the code checks that both entries pass password validation and are equal. Two
 * text watchers enable the submit flag as the user types, and each of the two fields has its own
 * visibility toggle.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.RegInfoReq;
import com.lornelio.malt.api.model.RetrievePsdReq;
import com.lornelio.malt.api.model.VerRsp;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.api.ApiService;
import app.ui.binding.EmojiInputBinding;
import base.lib.common.font.TypefaceCache;
import app.login.callback.PasswordSetCallback;
import app.login.callback.RegisterCallback;
import app.dialog.ConfirmDialog;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.util.common.helper.CacheKeys;

import flow.text.compare.strings.ActNameChecker;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function4;

public class LoginPasswordSetAct extends BaseEnjoyActivity implements View.OnClickListener{
    /**
     * Dismissed and released in onDestroy when it has been set.
     */
    public ConfirmDialog dialog;
    /**
     * Its token is sent with both request types, so the extra must be present before submit is
     * pressed.
     */
    public VerRsp verifyResult;
    public EmojiInputBinding binding;
    public String operateType;
    public String newPassword;

    public ObservableBoolean submitEnabled = new ObservableBoolean(false);
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);
    public ObservableBoolean passwordVisibleConfirm = new ObservableBoolean(false);

    @Override public String getPageTitle() {return null;}

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Submit button. secondInput holds the password and firstInput its confirmation. Both must
        // pass isValidPassword and must match before newPassword is set. For example, "abc123" and
        // "abc124" both pass validation but fail the match, so message pv is shown and nothing is
        // sent.
        if (viewId == R.id.zo) {
            boolean isValid = false;
            String password = CacheKeys.getText(binding.secondInput);
            if (BindingAdapters.isValidPassword(password)) {
                String confirmPass = CacheKeys.getText(binding.firstInput);
                isValid = BindingAdapters.isValidPassword(confirmPass);
                if (isValid) {
                    isValid = ActNameChecker.isSame(confirmPass, password);
                    if (!isValid) {
                        BindingAdapters.showMessage(R.string.pv);
                    } else {
                        newPassword = password;
                    }
                }
            }

            if (isValid) {
                // Only operations "1" and "3" send a request. Any other code passes validation and
                // then does nothing.
                if ("1".equals(operateType)){
                    showLoading();
                    showLoading(500);

                    // The same value fills both password fields, since it has already been
                    // confirmed locally.
                    RegInfoReq reqBean = new RegInfoReq(newPassword, newPassword, verifyResult.data.token);
                    Flowable observable = CacheKeys.bindRequest(BindingAdapters.apiFactory.service(ApiService.class).register(reqBean)
                            .subscribeOn(Schedulers.io()));
                    RegisterCallback callback = new RegisterCallback(LoginPasswordSetAct.this);
                    observable.subscribe(callback);
                    addSubscription(callback);
                }else if ("3".equals(operateType)){
                    showLoading();
                    showLoading(500);

                    // Password retrieval carries the token first, then the new password twice,
                    // which is a different order from the registration request.
                    Flowable followCall = CacheKeys.bindRequest(BindingAdapters.apiFactory.service(ApiService.class).retrievePassword(new RetrievePsdReq(verifyResult.data.token, newPassword, newPassword))
                            .subscribeOn(Schedulers.io()));
                    PasswordSetCallback createCallback = new PasswordSetCallback(LoginPasswordSetAct.this);
                    followCall.subscribe(createCallback);
                    addSubscription(createCallback);
                }
            }
        }else if (viewId == R.id.cg) {
            // Each field has its own flag, so toggling one leaves the other field's visibility
            // unchanged.
            passwordVisible.set(!passwordVisible.get());
            BindingAdapters.setPasswordVisibility(passwordVisible.get(), binding.secondInput);
        }else if (viewId == R.id.ch) {
            passwordVisibleConfirm.set(!passwordVisibleConfirm.get());
            BindingAdapters.setPasswordVisibility(passwordVisibleConfirm.get(), binding.firstInput);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog before the activity is torn down keeps it from outliving its
        // window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (EmojiInputBinding) DataBindingUtil.setContentView(this, R.layout.bp);
        // Both extras are read once here, and onClick relies on them afterwards.
        verifyResult = getExtra(VerRsp.class, "VerRsp");
        operateType = getExtra(String.class, "TYPE_OPERATE");
        binding.setEnabledFlag(submitEnabled);
        binding.setSelectedFlag(passwordVisible);
        binding.setHighlightFlag(passwordVisibleConfirm);
        // Both password fields use the same cached font.
        binding.secondInput.setTypeface(TypefaceCache.get(this, "FiraSans-Regular.ttf"));
        binding.firstInput.setTypeface(TypefaceCache.get(this, "FiraSans-Regular.ttf"));
        binding.confirmButton.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);

        // Submit is enabled once both inputs hold at least six characters
        SimpleTextWatcher watcher = new SimpleTextWatcher(new Function4(){
            @Override
            public Object invoke(Object t1, Object t2, Object t3, Object t4) {
                // For example, six characters in one field and five in the other leave submit
                // disabled, and adding a sixth character to the second field enables it.
                submitEnabled.set(CacheKeys.getTextLength(binding.secondInput) >= 6
                        && CacheKeys.getTextLength(binding.firstInput) >= 6);
                return null;
            }
        });
        binding.secondInput.addTextChangedListener(watcher);
        // A second watcher with the same check covers the confirmation field, so an edit to either
        // field updates the flag.
        SimpleTextWatcher confirmWatcher = new SimpleTextWatcher(new Function4(){
            @Override
            public Object invoke(Object t1, Object t2, Object t3, Object t4) {
                submitEnabled.set(CacheKeys.getTextLength(binding.secondInput) >= 6
                        && CacheKeys.getTextLength(binding.firstInput) >= 6);
                return null;
            }
        });
        binding.firstInput.addTextChangedListener(confirmWatcher);
    }
}
