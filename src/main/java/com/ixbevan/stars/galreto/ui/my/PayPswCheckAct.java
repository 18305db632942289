/*
 * Handles a numeric pay password in one of two modes chosen by the TYPE_OPERATE extra. In check
 * mode one completed code is stored and the confirm button sends it to checkPayPassword, handled
 * by PayPswCheckObserver. Otherwise the first completed code is kept, the field is cleared and the
 * title and label switch, and a second code is collected; if both match, a setPayPassword request
 * carrying the receipt from the CheckSecQuesRsp extra goes to PayPswVerifyObserver.
 * showMessageDialog then either returns RESULT_OK or opens the account security page, depending on
 * NAV_ACT.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CheckSecQuesRsp;
import com.lornelio.malt.api.model.SetPayPswReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.lwjfork.code.CodeEditText;

import app.ui.my.callback.PayPswCheckObserver;
import app.ui.my.callback.PayPswFocusTask;
import app.ui.my.callback.PayPswVerifyObserver;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.base.common.util.FontLoader;
import app.dialog.ConfirmDialog;
import app.api.ApiService;
import app.util.common.helper.CacheKeys;
import app.lib.toast.util.ToastUtil;
import app.ui.binding.CodeInputBinding;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import org.reactivestreams.Subscriber;
import flow.text.compare.strings.ActNameChecker;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改/设置/校验支付密码
 */
public class PayPswCheckAct extends BaseEnjoyActivity implements View.OnClickListener, CodeEditText.OnTextChangedListener {

    public CodeInputBinding binding;
    /**
     * Read from "VerRsp" only outside check mode; the set request reads its data.receipt.
     */
    public CheckSecQuesRsp verifyResult;
    /**
     * True only when TYPE_OPERATE equals "TYPE_OPERATE_CHECK"; fixed once initView has run.
     */
    public boolean isCheckOperation = false;
    /**
     * Null until the first completed code; its emptiness tells onInputCompleted whether it is
     * collecting the first or the confirming entry.
     */
    public String firstInput = null;
    public String confirmInput = null;
    public String navAct;
    /**
     * Turns true once the first code is taken and is never reset in this class; it selects the
     * confirming-step title and label.
     */
    public ObservableBoolean hintVisible = new ObservableBoolean(false);
    /**
     * Drives the confirm button's enabled flag through the binding.
     */
    public ObservableBoolean validEnough = new ObservableBoolean(false);
    public String operateType;

    public static void showDialog(PayPswCheckAct act, String message) {
        act.showMessageDialog(message);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps are ignored while BindingAdapters.isRequesting() reports true.
        if (BindingAdapters.isRequesting()) {  return; }
        if (id == R.id.xt) {
            if (isCheckOperation) {
                showLoading();
                showLoading(500);
                ApiService apiService = BindingAdapters.apiClient.create(ApiService.class);
                Flowable request =
                        CacheKeys.send(apiService.checkPayPassword(firstInput).subscribeOn(Schedulers.io()));
                PayPswCheckObserver observer = new PayPswCheckObserver(this);
                request.subscribe((Subscriber) observer);
                addSubscription(observer);
            }else {
                // Example: "123456" then "123457" differ, so only a centred toast appears;
                // firstInput is kept, and the next completed code replaces confirmInput.
                if (ActNameChecker.isSame(firstInput, confirmInput)) {
                    showLoading();
                    showLoading(500);
                    SetPayPswReq setPayPswReq = new SetPayPswReq(verifyResult.data.receipt, firstInput, confirmInput);
                    ApiService apiService = BindingAdapters.apiClient.create(ApiService.class);
                    Flowable request =
                            CacheKeys.send(apiService.setPayPassword(setPayPswReq).subscribeOn(Schedulers.io()));
                    PayPswVerifyObserver observer = new PayPswVerifyObserver(this);
                    request.subscribe((Subscriber) observer);
                    addSubscription(observer);
                }else {
                    ToastUtil.showToastAt(this, R.string.pt, "CENTER");
                }
            }
        }
    }

    @Override
    public void onCodeChanged(CharSequence content) {
        // Content is trimmed before counting, so six or more non-space characters enable the
        // button and fewer disable it again.
        validEnough.set(content.toString().trim().length() >= 6);
        binding.setEnabledFlag(validEnough);
    }

    @Override
    public void onInputCompleted(CharSequence content) {
        // In check mode every completed code overwrites firstInput, so the latest full entry is
        // sent.
        if (isCheckOperation) {
            firstInput = content.toString();
            validEnough.set(true);
            binding.setEnabledFlag(validEnough);
        }else {
            if(TextUtils.isEmpty(firstInput)) {
                hintVisible.set(true);
                firstInput = content.toString();
                // hintVisible was set true just above, so both ternaries here always pick the
                // confirming-step title and label.
                setToolbarTitle(getString(hintVisible.get() ? R.string.em : R.string.ws));
                binding.setLabelText(getString(hintVisible.get() ? R.string.ii : R.string.ih));
                // Clearing lets the same field collect the confirmation code.
                binding.codeInput.clearContent();
            }else {
                confirmInput = content.toString();
                validEnough.set(true);
                binding.setEnabledFlag(validEnough);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.bj);
        operateType = getExtra(String.class, "TYPE_OPERATE");
        navAct = getExtra(String.class, "NAV_ACT");
        if (ActNameChecker.isSame(operateType, "TYPE_OPERATE_CHECK")) {
            isCheckOperation = true;
        }
        if (!isCheckOperation) {
            verifyResult = getExtra(CheckSecQuesRsp.class, "VerRsp");
        }
        // hintVisible is still false at this point, so the first-step label is shown.
        binding.setHintText(getString(isCheckOperation ? R.string.q0 : R.string.e9));
        binding.setLabelText(getString(hintVisible.get() ? R.string.ii : R.string.ih));
        binding.codeInput.setTypeface(FontLoader.loadTypeface(this, "FiraSans-Regular.ttf"));
        binding.codeInput.setOnTextChangedListener(this);
        binding.confirmButton.setOnClickListener(this);
        // Starting from an empty field means the first completed code always comes from fresh
        // input.
        binding.codeInput.clearContent();
        binding.codeInput.requestFocus();
        binding.codeInput.postDelayed(new PayPswFocusTask(this), 100L);
    }

    public final void showMessageDialog(String message) {
        ConfirmDialog dialog = new ConfirmDialog(this, new Function1() {
            @Override
            public Object invoke(Object o) {
                ConfirmDialog confirmDialog = (ConfirmDialog) o;
                confirmDialog.dismiss();
                // For these four NAV_ACT values the activity sets RESULT_OK and finishes; any
                // other value, including null, opens the account security page with the stack
                // cleared.
                if (TextUtils.equals("ORDER_PAY_ACT", navAct) || TextUtils.equals("ORDER_DETAIL_ACT", navAct)
                        || TextUtils.equals("CURRENCY_EXCHANGE__ACT", navAct) || TextUtils.equals("WITH_DRAW__ACT", navAct)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    //账户安全页
                    IntentHelper.startActivityClearTop(PayPswCheckAct.this, AccountSecurityAct.class);
                }
                return null;
            }
        });
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public String getPageTitle() {
        // Check mode always uses the check title; otherwise the title follows hintVisible, the
        // same rule onInputCompleted applies after the first code.
        if (ActNameChecker.isSame(operateType, "TYPE_OPERATE_CHECK")) {
            return getString(R.string.em);
        }else {
            return hintVisible.get() ? getString(R.string.em) : getString(R.string.ws);
        }
    }

}
