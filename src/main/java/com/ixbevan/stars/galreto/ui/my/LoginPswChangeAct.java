/*
 * Changes the login password using three fields: old, new and confirmation. On submit the old
 * value must pass isValidPassword and the other two must be non-empty and equal before a
 * changePassword request is built; its result goes to a LoginPswChangeObserver holding this
 * activity. The receipt from the CheckPayPswRsp extra is included when that extra is present.
 * showDialog lets outside code open a dialog whose button returns to AccountSecurityAct with the
 * stack cleared, and three further ids flip visibility of each field.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ChangeLoginPsdReq;
import com.lornelio.malt.api.model.CheckPayPswRsp;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.my.callback.LoginPswChangeObserver;
import app.ui.my.callback.LoginPswFocusTask;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.dialog.ConfirmDialog;
import app.api.ApiService;
import app.util.common.helper.CacheKeys;
import app.lib.toast.util.ToastUtil;
import app.ui.binding.FilterPanelBinding;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import org.reactivestreams.Subscriber;
import flow.text.compare.strings.ActNameChecker;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class LoginPswChangeAct extends BaseEnjoyActivity implements View.OnClickListener {

    public FilterPanelBinding binding;
    /**
     * Passed in as the "VerRsp" extra; when absent it is null and the request carries a null
     * receipt.
     */
    public CheckPayPswRsp verifyResult;
    /**
     * Each flag is bound in initView and read back through the binding when toggled, so the
     * binding getters return these same objects.
     */
    public ObservableBoolean oldVisible = new ObservableBoolean(false);
    public ObservableBoolean newVisible = new ObservableBoolean(false);
    public ObservableBoolean confirmVisible = new ObservableBoolean(false);
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    /**
     * Static entry point taking the activity explicitly, so code holding only a reference can open
     * the message dialog.
     */
    public static void showDialog(LoginPswChangeAct act, String message) {
        act.showMessageDialog(message);
    }

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isRequesting()) {  return; }
        int id = v.getId();
        if (id == R.id.zo) {
            // Stays false unless every check in the chain passes; a failed old-password or
            // empty-field check shows nothing from this method, and only a mismatch toasts.
            boolean isDataValid = false;
            // inputMaxTwo holds the old password, inputMax the new one and inputMin the
            // confirmation.
            oldPassword = CacheKeys.getText(binding.inputMaxTwo);
            if (BindingAdapters.isValidPassword(oldPassword)) {
                newPassword = CacheKeys.getText(binding.inputMax);
                if (BindingAdapters.isNonEmpty(newPassword)) {
                    confirmPassword = CacheKeys.getText(binding.inputMin);
                    if (BindingAdapters.isNonEmpty(confirmPassword)) {
                        // Example: new "abc123" and confirmation "abc124" differ, so the mismatch
                        // toast appears and no request is sent.
                        if (!ActNameChecker.isSame(confirmPassword, newPassword)) {
                            ToastUtil.showToast(this, R.string.pw);
                        } else {
                            isDataValid = true;
                        }
                    }
                }
            }
            if (isDataValid) {
                showLoading();
                showLoading(500);
                // verifyResult.data is read only when verifyResult is non-null.
                ChangeLoginPsdReq changeLoginPsdReq = new ChangeLoginPsdReq(verifyResult == null ? null : verifyResult.data.receipt, oldPassword, newPassword, confirmPassword);
                ApiService apiService = BindingAdapters.apiClient.create(ApiService.class);
                Flowable request =
                        CacheKeys.send(apiService.changePassword(changeLoginPsdReq).subscribeOn(Schedulers.io()));
                LoginPswChangeObserver observer = new LoginPswChangeObserver(this);
                request.subscribe((Subscriber) observer);
                addSubscription(observer);
            }
        }else if (id == R.id.cf) {
            oldVisible.set(!oldVisible.get());
            // firstSelected is the object bound from oldVisible, so the value passed is the one
            // just flipped; the next two branches follow the same pattern.
            BindingAdapters.togglePasswordVisibility(binding.firstSelected.get(), binding.inputMaxTwo);
        }
        else if (id == R.id.cg) {
            newVisible.set(!newVisible.get());
            BindingAdapters.togglePasswordVisibility(binding.secondSelected.get(), binding.inputMax);
        }
        else if (id == R.id.ch) {
            confirmVisible.set(!confirmVisible.get());
            BindingAdapters.togglePasswordVisibility(binding.thirdSelected.get(), binding.inputMin);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b9);
        verifyResult = getExtra(CheckPayPswRsp.class, "VerRsp");
        binding.setFirstSelected(oldVisible);
        binding.setSecondSelected(newVisible);
        binding.setThirdSelected(confirmVisible);
        binding.labelText.setOnClickListener(this);
        binding.labelMin.setOnClickListener(this);
        binding.labelMax.setOnClickListener(this);
        binding.labelMaxTwo.setOnClickListener(this);
        binding.inputMaxTwo.requestFocus();
        // Focus starts on the old-password field; the posted task receives this activity and runs
        // after 100 ms.
        binding.inputMaxTwo.postDelayed(new LoginPswFocusTask(this), 100L);
    }

    public final void showMessageDialog(String message) {
        ConfirmDialog dialog = new ConfirmDialog(this, new Function1() {
            @Override
            public Object invoke(Object o) {
                // The callback receives the dialog itself, dismisses it and then navigates.
                ConfirmDialog confirmDialog = (ConfirmDialog) o;
                confirmDialog.dismiss();
                //账户安全页
                IntentHelper.startActivityClearTop(LoginPswChangeAct.this, AccountSecurityAct.class);
                return null;
            }
        });
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

}
