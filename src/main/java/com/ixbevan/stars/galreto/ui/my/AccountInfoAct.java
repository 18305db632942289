/*
 * Collects a role and a nickname, plus a registered name for shops, submits them, and then
 * refreshes the cached profile before opening the main screen. The two radio buttons act as a
 * single choice: onCheckedChanged unchecks the other one and records the role in userInfo, which
 * is also bound to the layout. onClick validates the fields and posts them with an
 * AccountInfoObserver. loadUserInfo, also reachable through the static refreshAccount, fetches and
 * saves the user info, then in onComplete opens MainAct and hides the loading shown during submit.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.binding.UserInfoBinding2;
import app.network.subscribe.ApiRequestFactory;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiService;
import app.input.filter.ResponseObserver;
import app.ui.my.callback.AccountInfoObserver;
import org.reactivestreams.Subscriber;
import app.util.common.helper.CacheKeys;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

/**
 * 填写昵称及角色
 */
public class AccountInfoAct extends BaseEnjoyActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public UserInfoBinding2 binding;
    /**
     * Bound to the layout; it holds the role set by the radio buttons and the nickname and regName
     * that onClick validates and sends.
     */
    public UserInfo userInfo = new UserInfo();

    public AccountInfoAct() {
        new ArrayList<>();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id  = buttonView.getId();
        // Only the checking event acts, so unchecking the other button fires this listener with
        // false and does nothing more.
        if(isChecked){
            // Checking qk clears radioFirst and selects SHOP; checking qf clears radioSecond and
            // selects GB.
            if (id == R.id.qk) {
                binding.radioFirst.setChecked(false);
                userInfo.role = "SHOP";
            } else if (id == R.id.qf) {
                binding.radioSecond.setChecked(false);
                userInfo.role = "GB";
            }
        }

    }
    @Override
    public void onClick(View v) {
        int  id  = v.getId();
        if (BindingAdapters.isFastClick()) return;
        if (id == R.id.a0u) {
            hideKeyboard();
            // The role is checked before the nickname; the first empty one stops the submit.
            if (BindingAdapters.checkEmpty(userInfo.role, R.string.u8)
                    || BindingAdapters.checkEmpty(userInfo.nickname, R.string.t4)) return;
            // A nickname of one character, such as "A", is rejected with the same message as an
            // empty one; "Al" passes.
            if (userInfo.nickname.length() < 2) {
                BindingAdapters.showToast(R.string.t4);
                return;
            }

            // regName is required only for SHOP; for GB it is still sent, possibly null.
            if ("SHOP".equals(userInfo.role)) {
                if (BindingAdapters.checkEmpty(userInfo.regName, R.string.t8))
                    return;
                if (userInfo.regName.length() < 2) {
                    BindingAdapters.showToast(R.string.t8);
                    return;
                }
            }

            Map<String, Object> params = new HashMap<>();
            params.put("nickName", userInfo.nickname);
            params.put("regName", userInfo.regName);
            params.put("role", userInfo.role);

            final int delay = 500;
            // This loading is hidden by hideLoading in loadUserInfo's onComplete.
            showLoading(delay);
            Flowable s = CacheKeys.prepareRequest(BindingAdapters.apiClient.create(ApiService.class).updateAccountInfo(BindingAdapters.toRequestBody(params))
                    .observeOn( Schedulers.io()));

            AccountInfoObserver sub  = new AccountInfoObserver(this);
            s.subscribe((Subscriber) sub);
            addSubscription(sub);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding = (UserInfoBinding2) DataBindingUtil.setContentView(this, R.layout.a5);
        binding.setUserInfo(userInfo);

        binding.titleText.setOnClickListener(this);

        binding.radioSecond.setOnCheckedChangeListener(this);
        binding.radioFirst.setOnCheckedChangeListener(this);
    }

    public static void refreshAccount(AccountInfoAct act) {
        act.loadUserInfo();
    }

    public final void loadUserInfo() {
        Flowable s = BindingAdapters.apiClient.create(ApiService.class).getUserInfo()
                .observeOn( Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver sub  = new ResponseObserver() {

            @Override
            public void handleData(Object data) {
                CommonResult res = (CommonResult) data;
                if (res != null && res.isSuccess()) {
                   BindingAdapters.saveUserInfo((UserInfo) res.model);
                }
            }

            // Errors go through onComplete too, so a failed fetch still opens MainAct with the
            // saved info left unchanged.
            @Override
            public void handleError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                // Opens MainAct in clear-top mode before hiding the loading.
                IntentHelper.startActivityClearTop(AccountInfoAct.this, MainAct.class);
                AccountInfoAct.this.hideLoading();
            }

        };
        s.subscribe((Subscriber) sub);
        addSubscription(sub);
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key without calling super, so back does not leave this screen;
        // all other keys return false.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
