/*
 * Test screen for the auth token. One clicked view copies the current token to the clipboard and
 * shows it in a toast; the other replaces BindingAdapters.authToken with the text typed into
 * inputField. initView inflates the form and routes clicks on titleView and hintView to onClick,
 * which dispatches on the view id.
 */
package com.ixbevan.stars.galreto.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.binding.EditFormBinding3;
import app.common.base.clipboard.ClipboardHelper;
import app.lib.toast.util.ToastUtil;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;

public class TestAppAct extends BaseEnjoyActivity implements View.OnClickListener {

    public EditFormBinding3 binding;

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 正式环境中不用
        if (TextUtils.equals("PRO", "PRO")) {
            finish();
            return;
        }
        binding = (EditFormBinding3) DataBindingUtil.setContentView(this, R.layout.by);
        binding.titleView.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int vid = v.getId();
        // While BindingAdapters reports a lock, every click is ignored.
        if (BindingAdapters.isLocked()) {
            return;
        }
        if (vid == R.id.a20) {
            String token = BindingAdapters.getToken();
            // The toast appears only when the copy succeeds.
            if (ClipboardHelper.copy(this, token)) {
                ToastUtil.show(this, "已复制 Token:\n" + token);
            }
        } else if (vid == R.id.a1z) {
            String nToken = binding.inputField.getText().toString();
            // Empty input leaves the current token unchanged.
            if (TextUtils.isEmpty(nToken)) {
                ToastUtil.show(this, "token 为空了啊~");
            } else {
                BindingAdapters.authToken = nToken;
                ToastUtil.show(this, "token 已经替换~");
            }
        }
    }

}
