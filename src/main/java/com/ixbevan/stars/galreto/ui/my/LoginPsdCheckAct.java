/*
 * Asks the user to re-enter the login password and sends it to the server for verification.
 * initView reads the TYPE and TYPE_OPERATE extras, binds three flags to the layout and watches the
 * input length. The submit id starts a verifyLoginPassword request whose result goes to a
 * LoginPsdCheckObserver holding this activity, and another id flips password visibility. Focus is
 * requested at once and again through a task posted 100 ms later.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.my.callback.LoginPsdCheckObserver;
import app.ui.my.callback.LoginPsdFocusTask;
import app.base.common.util.FontLoader;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.api.ApiService;
import app.util.common.helper.CacheKeys;
import app.ui.binding.ToolbarBaseBinding;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class LoginPsdCheckAct extends BaseEnjoyActivity implements View.OnClickListener {

    public ToolbarBaseBinding binding;
    /**
     * Read from the input at submit time and passed to verifyLoginPassword.
     */
    public String encryptedPassword;
    /**
     * Becomes true once the input holds six or more characters; the layout reads it through the
     * binding.
     */
    public ObservableBoolean firstFlag = new ObservableBoolean(false);
    /**
     * Flipped on each tap of the visibility control.
     */
    public ObservableBoolean secondFlag = new ObservableBoolean(false);
    public String type;
    public String operateType;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps are ignored while BindingAdapters.isRequesting() reports true, so only one
        // verification runs at a time.
        if (BindingAdapters.isRequesting()) {  return; }
        if (id == R.id.zo) {
            encryptedPassword = CacheKeys.getText(binding.editText);
            showLoading();
            showLoading(500);
            ApiService apiService = BindingAdapters.apiClient.create(ApiService.class);
            Flowable request =
                    CacheKeys.send(apiService.verifyLoginPassword(encryptedPassword).subscribeOn(Schedulers.io()));
            LoginPsdCheckObserver observer = new LoginPsdCheckObserver(this);
            request.subscribe((Subscriber) observer);
            addSubscription(observer);
        }else if (id == R.id.ce) {
            secondFlag.set(!secondFlag.get());
            binding.setSecondFlag(secondFlag);
            // The already-flipped value is passed, so the field follows the flag state after this
            // tap.
            BindingAdapters.togglePasswordVisibility(binding.secondFlag.get(), binding.editText);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b_);
        type = getExtra(String.class, "TYPE");
        operateType = getExtra(String.class, "TYPE_OPERATE");
        binding.editText.setTypeface(FontLoader.loadTypeface(this, "FiraSans-Regular.ttf"));
        // thirdFlag is true only when the TYPE extra equals "TYPE_EMAIL"; any other value or a
        // missing extra gives false.
        boolean isEmailRegister = TextUtils.equals("TYPE_EMAIL", type);
        binding.setThirdFlag(new ObservableBoolean(isEmailRegister));
        binding.setFirstFlag(firstFlag);
        binding.setSecondFlag(secondFlag);
        binding.actionText.setOnClickListener(this);
        binding.textAction.setOnClickListener(this);
        binding.editText.addTextChangedListener(new SimpleTextWatcher((s, start, before, count) -> {
            // Example: "12345" sets false and "123456" sets true; deleting back below six
            // characters clears it again.
            firstFlag.set(s.toString().length() >= 6);
            return null;
        }));
        binding.editText.requestFocus();
        // The posted task receives this activity and runs after 100 ms, after the immediate
        // requestFocus above.
        binding.editText.postDelayed(new LoginPsdFocusTask(this), 100L);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

}
