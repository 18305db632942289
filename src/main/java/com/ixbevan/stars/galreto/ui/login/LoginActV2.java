/*
 * Drives a combined login and registration screen whose mode lives in the observable loginMode,
 * which is bound into the layout and also picks the page title. initView inflates the bound
 * layout, sends the clickable views to onClick and fills the email field from the saved
 * preference. onClick checks the form fields in a fixed order and, once they all pass, calls
 * register. register sends the request on the io scheduler and handles the reply in an anonymous
 * subscriber. sendCode asks for a verification code whose reply goes to SendCodeObserver, and both
 * requests are registered through addSubscription.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.RegInfoReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;
import io.reactivex.subscribers.DisposableSubscriber;
import app.network.subscribe.ApiRequestFactory;
import app.base.frame.util.SpUtil;
import app.lib.toast.util.ToastUtil;
import app.ui.common.helper.login.observer.SendCodeObserver;
import app.ui.common.helper.nav.Navigator;
import app.ui.common.util.Validator;
import app.ui.binding.InputFieldsBinding;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Subscriber;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class LoginActV2 extends BaseEnjoyActivity implements View.OnClickListener {

    public InputFieldsBinding binding;
    /**
     * Starts true, so the screen opens in login mode; false means registration, where the confirm
     * field is checked as well.
     */
    public ObservableBoolean loginMode = new ObservableBoolean(true);
    public String email;
    public String password;
    public String confirmPassword;

    @Override
    public String getPageTitle() {
        // Makes the same mode-to-title choice as updateTitle, but returns the string instead of
        // applying it.
        if (loginMode.get()) {
            return getString(R.string.na);
        } else {
            return getString(R.string.to);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast depends on layout R.layout.b8 generating InputFieldsBinding; setLoginMode hands
        // the shared observable to the layout so mode changes show up there.
        binding = (InputFieldsBinding) DataBindingUtil.setContentView(this, R.layout.b8);
        binding.setLoginMode(loginMode);

        binding.submitButton.setOnClickListener(this);
        binding.accountLink.setOnClickListener(this);
        binding.sendCodeButton.setOnClickListener(this);
        binding.loginTabView.setOnClickListener(this);
        binding.registerTabView.setOnClickListener(this);

        // Reads back the address stored under sp_user_email by an earlier form check; the empty
        // default leaves the field untouched.
        email = SpUtil.getString("sp_user_email", "");
        if (!TextUtils.isEmpty(email)) {
            binding.emailInput.setText(email);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a04:
                // isOk becomes true only at the two branches where every check passed, so any
                // failed check shows its toast and skips register.
                boolean isOk = false;
                email = binding.emailInput.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.show(this, R.string.hb);
                } else if (!Validator.isValidEmail(email)) {
                    ToastUtil.show(this, R.string.hc);
                } else {
                    // The address is saved as soon as it passes the format check, even if a
                    // password check below then fails.
                    SpUtil.put("sp_user_email", email);
                    password = binding.passwordInput.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.show(this, R.string.t1);
                    } else if (password.length() < 6) {
                        ToastUtil.show(this, R.string.t5);
                    } else if (!loginMode.get()) {
                        // confirmPassword is read only in registration mode; in login mode it
                        // keeps its earlier value, possibly null, and register receives that
                        // value.
                        confirmPassword = binding.confirmInput.getText().toString().trim();
                        if (TextUtils.isEmpty(confirmPassword)) {
                            ToastUtil.show(this, R.string.op);
                        } else if (!confirmPassword.equals(password)) {
                            ToastUtil.show(this, R.string.oo);
                        } else {
                            isOk = true;
                        }
                    } else {
                        isOk = true;
                    }
                }
                if (isOk) {
                    // Both modes make the same call; the only difference between them is the extra
                    // confirm check.
                    register(email, password, confirmPassword);
                }
                break;
            case R.id.a19:
                // Setting the bound observable lets the layout react to the new mode; updateTitle
                // then brings the title in line.
                loginMode.set(true);
                updateTitle();
                break;
            case R.id.a1a:
                loginMode.set(false);
                updateTitle();
                break;
            case R.id.yt:
                // Passes the email field as last captured by a form check or by initView, not the
                // current text of the input.
                sendCode(email);
                break;
            case R.id.y_:
                Navigator.openUrl(this, "https://accounts.example");
                break;
        }
    }

    public final void updateTitle() {
        if (loginMode.get()) {
            setTitle(R.string.na);
        } else {
            setTitle(R.string.to);
        }
    }

    /**
     * Builds a RegInfoReq from the three strings, runs the call on the io scheduler through
     * ApiRequestFactory, and handles the single reply in the subscriber below, which is tracked
     * through addSubscription.
     */
    public void register(String email, String passwordStr, String confirmStr) {
        showLoading();
        showLoading(500);
        RegInfoReq regInfoReq = new RegInfoReq(email, passwordStr, confirmStr);
        ApiService api = BindingAdapters.apiClient.create(ApiService.class);
        Flowable stream = api.register(regInfoReq)
            .subscribeOn(Schedulers.io())
            .compose(new ApiRequestFactory());
        DisposableSubscriber observer = new DisposableSubscriber() {
            @Override
            public void onNext(Object result) {
                CommonResponse registerRes = (CommonResponse) result;
                // On success the mode goes back to login, a toast is shown, and onClick is entered
                // again with the submit button view, which dispatches on that view's id.
                if (registerRes != null && registerRes.isSuccess()) {
                    updateTitle();
                    loginMode.set(true);
                    ToastUtil.show(LoginActV2.this, R.string.y6);
                    onClick(binding.submitButton);
                } else {
                    if (registerRes == null) {
                        ToastUtil.show(LoginActV2.this, R.string.y4, "CENTER");
                    } else {
                        // Code 101 shows a message formatted with the email and 102 shows a fixed
                        // message; any other code falls back to R.string.y4, as a null response
                        // does.
                        switch (registerRes.msgCode) {
                            case 101:
                                ToastUtil.show(LoginActV2.this, getString(R.string.y2, email), "CENTER");
                                break;
                            case 102:
                                ToastUtil.show(LoginActV2.this, R.string.y5, "CENTER");
                                break;
                            default:
                                ToastUtil.show(LoginActV2.this, R.string.y4, "CENTER");
                                break;
                        }
                    }
                }
                // Every onNext path reaches this line, and onError hides the loading view as well;
                // onComplete does nothing.
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.show(LoginActV2.this, throwable.getLocalizedMessage());
                hideLoading();
            }

            @Override
            public void onComplete() {
            }
        };
        stream.subscribe((Subscriber) observer);
        addSubscription(observer);
    }


    /**
     * Requests a code with fixed zone, number and type arguments; the email only goes to
     * SendCodeObserver, which handles the reply.
     */
    public void sendCode(String email) {
        showLoading();
        showLoading(500);

        String x = "86";
        Map<String, String> ma = new HashMap<>();
        ma.put("telZone", x);
        ma.put("tel", "13800000000");
        ma.put("type", "1");
        addSubscription(BindingAdapters.apiClient.create(ApiService.class).sendVerifyCode("86", "13800000000", "1")
            .subscribeOn(Schedulers.io())
            .compose(new ApiRequestFactory<>())
            .subscribeWith(new SendCodeObserver(this, email)));
    }

    public static boolean identity(boolean z) {
        return z;
    }

    public final void noOp() {}

}
