/*
 * Runs the sign-in screen: the user enters an account and password, the login button validates
 * them and sends a login request, and other buttons toggle password visibility or open password
 * recovery. The request is wrapped by CacheKeys.bindRequest, runs on the IO scheduler, and hands
 * its outcome to a LoginResultCallback built around this activity. That callback is registered
 * with addSubscription, so it is tracked alongside the activity's other requests. requestLogin is
 * a separate follow-up step that fetches the user profile, stores it, and then opens the main
 * screen in place of this one.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.LoginReq;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.my.PswForgetAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.api.ApiService;
import app.ui.binding.EditFormBindingBase;
import app.core.base.util.PreferenceStore;
import app.network.subscribe.ApiRequestFactory;
import app.network.subscribe.ResponseSubscriber;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.login.callback.LoginResultCallback;
import app.login.callback.LoginFormValidator;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.util.common.helper.CacheKeys;

import flow.text.compare.strings.ActNameChecker;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class LoginAct extends BaseEnjoyActivity implements View.OnClickListener{
    /**
     * Static flag that onDestroy resets to false.
     */
    public static boolean isRunning = false;

    public EditFormBindingBase binding;
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);

    public String account;
    public String password;

    @Override public String getPageTitle() {return null;}

    /**
     * A logged-in user who backs out has their session cleared and returns to the main screen with
     * a custom transition. Anyone else leaves the app.
     */
    @Override public void onBackPressed() {
        if (BindingAdapters.isLoggedIn()){
            BindingAdapters.clearSession();

            IntentHelper.startActivityClearTop(this, MainAct.class);
            finish();
            overridePendingTransition(R.anim.n, R.anim.m);
        }else {
            exitApp();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Login button. The password is read and checked only when the account is non-empty, so an
        // empty account shows a message and sends no request.
        if (viewId == R.id.zc) {
            boolean isValid = false;
            account = CacheKeys.getText(binding.inputOne);
            if (TextUtils.isEmpty(account)) {
                BindingAdapters.showMessage(R.string.ae);
            }else {
                password = CacheKeys.getText(binding.inputTwo);
                isValid = BindingAdapters.isValidPassword(password);
            }

            if (isValid) {
                showLoading();
                showLoading(500);

                LoginReq loginReq = new LoginReq(account, password);
                // An account containing "@" is sent as an e-mail login
                if (ActNameChecker.contains(account, "@")) {
                    loginReq.loginType = "1";
                }else {
                    loginReq.loginType = "0";
                }
                // The login call runs on the IO thread, and its result is delivered to a
                // LoginResultCallback that holds a reference to this activity.
                Flowable observable = CacheKeys.bindRequest(BindingAdapters.apiFactory.service(ApiService.class).login(loginReq)
                        .subscribeOn(Schedulers.io()));
                LoginResultCallback loginCallback = new LoginResultCallback(LoginAct.this);
                observable.subscribe(loginCallback);
                // Registering the callback keeps this in-flight request tracked by the base
                // activity.
                addSubscription(loginCallback);
            }
        }else if (viewId == R.id.ce) {
            // Flips the shared visibility flag and then applies the bound flag's value to the
            // password field.
            passwordVisible.set(!passwordVisible.get());
            BindingAdapters.setPasswordVisibility(binding.selectedFlag.get(), binding.inputTwo);
        }else if (viewId == R.id.yw) {
            Bundle bundle = new Bundle();
            // Operation code "3" is the value LoginPasswordSetAct treats as a password retrieval
            // rather than a registration.
            bundle.putString("TYPE_OPERATE", "3");
            bundle.putString("TYPE", "TYPE_PSD");
            IntentHelper.startActivity(this, PswForgetAct.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflates the layout through data binding and connects the two observable flags, so the
        // enabled state and the visibility icon follow them without manual view updates.
        binding = (EditFormBindingBase) DataBindingUtil.setContentView(this, R.layout.c1);
        binding.setEnabledFlag(loginEnabled);
        binding.setSelectedFlag(passwordVisible);
        binding.actionButton.setOnClickListener(this);
        binding.iconOne.setOnClickListener(this);
        binding.tabView.setOnClickListener(this);

        // Each field gets its own validator instance, so editing either field re-evaluates the
        // form.
        binding.inputOne.addTextChangedListener(new SimpleTextWatcher(new LoginFormValidator(this)));
        binding.inputTwo.addTextChangedListener(new SimpleTextWatcher(new LoginFormValidator(this)));

        // Prefills the account with the stored e-mail and leaves the field untouched when nothing
        // is stored.
        account = PreferenceStore.getString("sp_user_email", "");
        if (!TextUtils.isEmpty(account)){
            binding.inputOne.setText(account);
        }
    }

    /**
     * Fetches the current user's profile on the IO thread and passes it through the shared
     * ApiRequestFactory transformer.
     */
    public final void requestLogin() {
        Flowable userInfo = BindingAdapters.apiFactory.service(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io());
        addSubscription((ResponseSubscriber) userInfo.compose(new ApiRequestFactory<>()).subscribeWith(new ResponseSubscriber(){
            @Override
            public void showData(Object o) {
                CommonResult data = (CommonResult) o;
                if (data != null && data.isSuccess()) {
                    BindingAdapters.saveUserInfo((UserInfo) data.model);
                }
            }

            @Override
            public void showError(Throwable e) {

            }

            @Override
            public void onComplete() {
                IntentHelper.startActivityClearTop(LoginAct.this, MainAct.class);
                LoginAct.this.finish();
            }
        }));
    }
}
