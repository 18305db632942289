/*
 * Contact page where two tappable toolbar areas share one click handler: one id sends a mail
 * through ContactMailer, the other runs a permission check. Taps are ignored while
 * BindingAdapters.isRequesting() reports true.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.os.Bundle;
import android.view.View;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.base.common.util.PermissionHelper;
import app.base.common.widget.mail.ContactMailer;
import app.ui.binding.ToolbarLayoutBinding;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class ContactUsAct extends BaseEnjoyActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isRequesting()) {  return; }
        switch (v.getId()) {
            case R.id.dv:
                new ContactMailer().send(this, getString(R.string.c6));
                break;
            case R.id.du:
                // The toast appears only when checkPermission returns true; on false nothing
                // further happens here.
                if (PermissionHelper.checkPermission(this, getString(R.string.et))) {
                    BindingAdapters.showToast(R.string.eu);
                }
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ToolbarLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.ai);
        binding.rightLayout.setOnClickListener(this);
        // Both areas use this activity as listener, so onClick tells them apart by view id.
        binding.leftLayout.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ex);
    }

}
