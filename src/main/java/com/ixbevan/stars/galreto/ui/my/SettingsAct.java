/*
 * Settings screen that shows the signed-in user and routes taps to logout, password change or the
 * user info page. initView and onResume both bind the user from BindingAdapters.getUserInfo, so
 * the screen shows current data after another screen closes. Logout clears WebView cookies, then
 * sends the logout request, and SettingsLogoutObserver handles the reply.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.os.Bundle;
import android.view.View;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.my.callback.SettingsLogoutObserver;
import app.ui.binding.UserProfileBinding2;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.reactivestreams.Subscriber;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.util.common.helper.CacheKeys;
import app.api.ApiService;

public class SettingsAct extends BaseEnjoyActivity implements View.OnClickListener{
    public UserProfileBinding2 binding;

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped, so one tap does not send two logout requests or open a
        // screen twice.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.ml: {
                // Cookies are cleared before the request is sent, so they are gone even if the
                // logout call fails.
                clearLocalState();
                Flowable request = CacheKeys.cached(BindingAdapters.apiClient.create(ApiService.class).logout()
                        .observeOn(AndroidSchedulers.mainThread()));
                SettingsLogoutObserver observer = new SettingsLogoutObserver(this);
                request.subscribe((Subscriber) observer);
                addSubscription(observer);
                return;
            }
            case R.id.q4:
                IntentHelper.startActivity(this, LoginPswChangeAct.class);
                return;
            // Three different ids all open UserInfoAct.
            case R.id.a2v:
            case R.id.a2z:
            case R.id.a30:
                IntentHelper.startActivity(this, UserInfoAct.class);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding here picks up any change to the stored user info made while another screen was
        // in front.
        this.binding.setUser(BindingAdapters.getUserInfo());
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.zu);
    }

    @Override
    public void initView(Bundle bundle) {
        binding = (UserProfileBinding2) DataBindingUtil.setContentView(this, R.layout.br);
        binding.logoutLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.orderLayout.setOnClickListener(this);
        binding.menuLayout.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.setUser(BindingAdapters.getUserInfo());
    }

    // web pages opened while signed in keep no session cookies
    public void clearLocalState() {
        // removeAllCookies runs asynchronously, and passing a null callback means nothing is
        // notified when it finishes.
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
    }
}
