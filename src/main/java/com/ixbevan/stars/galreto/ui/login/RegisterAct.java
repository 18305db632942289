/*
 * Shows a two-tab registration form whose state lives in two observables bound into the layout:
 * enabledFlag, which starts true, and hasInput, which tracks whether the account field holds text.
 * initView inflates the layout, attaches a RegisterTabListener before adding the two tabs built by
 * createTab, and sends clicks from three views to onClick. onClick either opens PswSetAct marked
 * as coming from this screen or shows one of two centred toasts.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.google.android.material.tabs.TabLayout;

import app.lib.toast.util.ToastUtil;
import app.ui.common.helper.login.observer.RegisterTabListener;
import app.ui.common.helper.nav.Navigator;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.ui.binding.TabFormBindingBase;
import kotlin.jvm.functions.Function4;
import androidx.databinding.DataBindingUtil;

public class RegisterAct extends BaseEnjoyActivity implements View.OnClickListener {

    public TabFormBindingBase binding;
    public ObservableBoolean enabledFlag = new ObservableBoolean(true);
    /**
     * Kept in step by the text watcher set up in initView; stays false until the first character
     * is typed.
     */
    public ObservableBoolean hasInput = new ObservableBoolean(false);

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (TabFormBindingBase) DataBindingUtil.setContentView(this, R.layout.bn);
        binding.setEnabledFlag(enabledFlag);
        binding.setHasInput(hasInput);

        // The listener is attached before addTab, so it is already in place when the first added
        // tab becomes selected.
        binding.tabLayout.addOnTabSelectedListener(new RegisterTabListener(RegisterAct.this));
        binding.tabLayout.addTab(createTab(getString(R.string.qy)));
        binding.tabLayout.addTab(createTab(getString(R.string.h_)));

        binding.helpView.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.tipView.setOnClickListener(this);
        // The watcher passes the new text as the first argument; a length of zero, for example
        // after clearing the field, sets hasInput back to false.
        Function4 onTextChanged = (text, start, before, count) -> {
            hasInput.set(((CharSequence) text).length() > 0);
            return null;
        };
        binding.accountInput.addTextChangedListener(new SimpleTextWatcher(onTextChanged));
    }

    public final TabLayout.Tab createTab(String user) {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        // The custom layout must contain a TextView with id R.id.vf for the lookup and setText
        // below to work.
        tab.setCustomView(R.layout.hb);
        ((TextView) tab.view.findViewById(R.id.vf)).setText(user);
        return tab;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.to);
    }


    @Override
    public void onClick(View v) {
        enabledFlag.get();
        switch (v.getId()) {
            case R.id.a1_:
                Bundle bundle = new Bundle();
                // PswSetAct receives the string REGISTER_ACT under the key FROM_ACT, stored as a
                // Serializable.
                bundle.putSerializable("FROM_ACT", "REGISTER_ACT");
                Navigator.startActivity(this, PswSetAct.class, bundle);
                break;
            case R.id.xg:
                ToastUtil.show(this, getString(R.string.ev), "CENTER");
                break;
            case R.id.a1n:
                ToastUtil.show(this, getString(R.string.yi), "CENTER");
                break;
        }
    }

}
