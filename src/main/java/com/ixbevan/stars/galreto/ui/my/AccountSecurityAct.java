/*
 * Shows the account security menu for the cached user and sends each of five items to a check
 * screen, with extras describing the operation. initView binds the cached user info and routes all
 * five item clicks to onClick, which dispatches on the view id. Two ids open LoginPsdCheckAct and
 * differ only in TYPE; two open PayPswCheckAct with a NAV_ACT naming the next screen, but only
 * when a payment password is set; one opens SecurityQueCheckAct.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.os.Bundle;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.binding.UserInfoBinding3;
import app.lib.toast.util.ToastUtil;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

/**
 * 账号安全
 */
public class AccountSecurityAct extends BaseEnjoyActivity implements View.OnClickListener {
   public UserInfoBinding3 binding;

    @Override
    public void onClick(View v) {
        int  id  = v.getId();

        // Rapid repeat taps are ignored before any branch runs.
        if (BindingAdapters.isFastClick()) return;
        if (id == R.id.d8) {
            Bundle args = new Bundle();
            args.putString("TYPE_OPERATE", "2");
            args.putString("TYPE", "TYPE_PHONE");
            IntentHelper.startActivity(this, LoginPsdCheckAct.class, args);
        } else if (id == R.id.qv) {
            // Without a payment password no screen opens; a centered toast is shown instead.
            if (BindingAdapters.isPayPswSet()) {
                Bundle args = new Bundle();
                args.putString("TYPE_OPERATE", "TYPE_OPERATE_CHECK");
                // This branch and the qt branch open the same check screen; only NAV_ACT differs,
                // choosing the screen reached after the check.
                args.putString("NAV_ACT", "SECRET_QUE_RESET_ACT");
                IntentHelper.startActivity(this, PayPswCheckAct.class, args);
            } else {
                ToastUtil.show(this, R.string.uf, "CENTER");
            }
        } else if (id == R.id.qu) {
            Bundle args = new Bundle();
            args.putString("TYPE_OPERATE", "TYPE_OPERATE_RESET");
            args.putString("NAV_ACT", "SECRET_QUE_RESET_ACT");
            IntentHelper.startActivity(this, SecurityQueCheckAct.class, args);
        } else if (id == R.id.qt) {
            if (BindingAdapters.isPayPswSet()) {
                Bundle args = new Bundle();
                args.putString("TYPE_OPERATE", "TYPE_OPERATE_CHECK");
                args.putString("NAV_ACT", "LOGIN_PSW_CHANGE_ACT");
                IntentHelper.startActivity(this, PayPswCheckAct.class, args);
            } else {
                ToastUtil.show(this, R.string.uf, "CENTER");
            }
        } else if (id == R.id.d7) {
            Bundle args = new Bundle();
            args.putString("TYPE_OPERATE", "2");
            args.putString("TYPE", "TYPE_EMAIL");
            IntentHelper.startActivity(this, LoginPsdCheckAct.class, args);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (UserInfoBinding3) DataBindingUtil.setContentView(this, R.layout.a6);

        // The user info comes from the local cache; no request is made here.
        UserInfo userInfo= BindingAdapters.getUserInfo();
        binding.setUserInfo(userInfo);

        binding.firstItem.setOnClickListener(this);
       binding.secondItem.setOnClickListener(this);
       binding.thirdItem.setOnClickListener(this);
     binding.fourthItem.setOnClickListener(this);
        binding.fifthItem.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ai);
    }
}
