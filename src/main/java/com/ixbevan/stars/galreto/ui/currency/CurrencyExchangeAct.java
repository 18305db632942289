/*
 * Lets the user convert a cash balance from one currency into another at a rate fetched from the
 * server. initView loads bank info through CurrencyExchangeCallback. handleCurrencyList turns an
 * exchange-currency JSON payload into the list of exchangeable codes and picks a default pair.
 * updateCurrencyPair stores that pair in the shared currencyInfo, restarts the one-second
 * countdown on the shared handler and fetches the rate, which showConvertedAmount multiplies the
 * typed amount by. Confirming validates the amount against the balance and opens the pay-password
 * check; its receipt comes back through onActivityResult and is sent by submitExchange.
 */
package com.ixbevan.stars.galreto.ui.currency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.CurrencyBean;
import com.lornelio.malt.api.model.CurrencyInfo;
import com.lornelio.malt.api.model.ExchangeCurrencyInfo;
import com.ixbevan.stars.galreto.ui.my.PayPswCheckAct;
import com.ixbevan.stars.galreto.ui.my.SecurityQueCheckAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flow.text.compare.strings.ActNameChecker;
import app.http.exception.ServerException;
import app.dialog.ActionDialog;
import app.dialog.ConfirmDialog;
import app.dialog.CurrencyPickerDialog;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.cash.util.AppStrings;
import app.currency.callbacks.CurrencyExchangeCallback;
import app.currency.callbacks.CurrencyExchangeCloseCallback;
import app.currency.callbacks.CurrencyExchangeDismiss;
import app.input.filter.DecimalKeyListener;
import app.input.filter.ResponseObserver;
import app.util.common.helper.CacheKeys;
import app.ui.binding.CurrencyInputBinding;
import app.api.ApiService;
import app.api.MaltApi;
import app.api.remote.core.json.CurrencyInfoFormatter;
import app.network.subscribe.ApiRequestFactory;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function2;

/**
 * 现金-兑换币种的输入页面
 */
public class CurrencyExchangeAct extends BaseEnjoyActivity implements View.OnClickListener{
    /**
     * Request code for the pay-password screen; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int REQUEST_PAY_PWD = 0x2A2;

    /**
     * Set in onActivityResult (empty string when no data came back) and sent by submitExchange as
     * payPasswordReceipt.
     */
    public String payReceipt; //交易密码验证凭证
    
    public CurrencyInputBinding binding; //页面的界面内容控件

    /**
     * initView replaces this list with the serializable intent extra; selectAccount searches it by
     * currency code to find the balance.
     */
    public List<CashAccountInfo> accountList = new ArrayList<>(); //账户列表数据

    /**
     * Shared by the rate request, the picker and submission; a rate above zero is required before
     * any amount is parsed or converted.
     */
    public CurrencyInfo currencyInfo = new CurrencyInfo(); //产品币种信息（相当于一个view-model数据模型）

    /**
     * Filled by handleCurrencyList with only the codes whose exchange flag is set; the picker
     * offers exactly these.
     */
    public List<String> currencyCodes = new ArrayList<>(); //可兑换币种列表

    public Handler handler = new Handler(); //刷新倒计时的句柄

    /**
     * Both manual refresh and updateCurrencyPair reset this to 60.
     */
    public long countdownSeconds = 60; //汇率剩余刷新时间

    /**
     * Runs once a second and reposts itself until the handler is cleared. From 60 the 61st run
     * takes the value to -1, which resets it to 60 and refetches the rate, so automatic refreshes
     * come about every 61 seconds.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds < 0) {
                countdownSeconds = 60;
                fetchExchangeRate();
            }
            // Updated after the reset so the label shows 60, never -1.
            binding.hintText.setText(getString(R.string.iv, countdownSeconds));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Balance of the account matching the source currency, or 0 when none matches; compared as a
     * float against typed amounts.
     */
    public float balance = 0; //可用余额

    @Override
    public void initView(Bundle savedInstanceState){
        Intent intent = getIntent();
        binding = (CurrencyInputBinding) DataBindingUtil.setContentView(CurrencyExchangeAct.this, R.layout.aq);
        accountList = (List<CashAccountInfo>)intent.getSerializableExtra("account_list_key");

        binding.clearIcon.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.symbolText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.swapIcon.setOnClickListener(this);

        // Amount input passes through DecimalKeyListener and is capped at 11 characters.
        binding.amountInput.setFilters(new InputFilter[] { new DecimalKeyListener(), new InputFilter.LengthFilter(11)});
        binding.amountInput.addTextChangedListener(amountWatcher);
        // Bank info is requested on the IO scheduler, wrapped by CacheKeys.applyCache, and the
        // callback is registered with addSubscription.
        Flowable request = CacheKeys.applyCache(BindingAdapters.apiClient.create(ApiService.class).getBankInfo().subscribeOn(Schedulers.io()));
        CurrencyExchangeCallback callback = new CurrencyExchangeCallback(CurrencyExchangeAct.this);
        request.subscribe(callback);
        addSubscription(callback);
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        // Rapid repeat taps are dropped before any branch runs.
        if(BindingAdapters.isFastDoubleClick()) return;
        // Checks run in order: security question, positive amount, balance, then the pay-password
        // screen.
        if(id == R.id.a1b){//确定按钮
            hideKeyboard();
            // Without a security question the user only sees a dialog whose confirm action is
            // CurrencyExchangeCloseCallback, and nothing else on this tap proceeds.
            if(!BindingAdapters.hasSecurityQuestion()){
                //弹窗密保验证
                ActionDialog dialog = new ActionDialog(CurrencyExchangeAct.this);
                dialog.setOnConfirm(new CurrencyExchangeCloseCallback(CurrencyExchangeAct.this));
                dialog.setDialogTitle(getString(R.string.qb));
                dialog.setMessage(getString(R.string.qc));
                dialog.setConfirmText(getString(R.string.m1));
                dialog.show();
                return;
            }
            
            String amount = binding.amountInput.getText().toString();
            double iamount = 0;
            // The amount is parsed only once a rate is known, so with rate 0 or unparsable text
            // iamount stays 0 and the "invalid amount" toast is shown.
            if(!TextUtils.isEmpty(amount) && currencyInfo.rate > 0){
                iamount = BindingAdapters.parseDouble(amount, 0);
            }
            if(iamount <= 0){
                BindingAdapters.toastMessage(R.string.yr);
                return;
            }
            // Compared as float: with a balance of 100, an input of 100.5 is rejected here.
            if((float) iamount > balance){
                BindingAdapters.toastWarning(R.string.a1a);
                return;
            }
            
            Bundle extras = new Bundle();
            extras.putString("TYPE_OPERATE", "TYPE_OPERATE_CHECK");
            extras.putString("NAV_ACT", "PAY_PSW_RECEIPT_ACT");
            // Opens the pay-password check in check mode; the receipt returns through
            // onActivityResult under REQUEST_PAY_PWD.
            IntentHelper.startActivityForResult(CurrencyExchangeAct.this, PayPswCheckAct.class, extras, REQUEST_PAY_PWD);
        }else if(id == R.id.a0q || id == R.id.y2){//重新获取汇率
            // Manual refresh resets the count and restarts the timer before asking for a new rate.
            countdownSeconds = 60;
            binding.hintText.setText(getString(R.string.iv, countdownSeconds));
            restartCountdown();
            //查询接口当前兑换汇率
            fetchExchangeRate();
        }else if(id == R.id.t6 || id == R.id.t7){//币种及汇率的下拉框事件
            hideKeyboard();
            showExchangeDialog();
        }else if(id == R.id.ka){//创建旋转动画
            Animation animation = AnimationUtils.loadAnimation(CurrencyExchangeAct.this, R.anim.al);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            // Fill-after is inverted from the value loaded with the animation.
            animation.setFillAfter(!animation.getFillAfter());
            binding.swapIcon.startAnimation(animation);
        
            // After 200 ms the pair is swapped (old target becomes source) and selectAccount loads
            // the new source balance, which also clears the typed amount.
            binding.swapIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //交换币种后重新请求汇率
                    updateCurrencyPair(currencyInfo.targetCurrency, currencyInfo.currency);
                    selectAccount(currencyInfo.currency);
                }
            }, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than RESULT_OK for REQUEST_PAY_PWD is ignored.
        if(requestCode == REQUEST_PAY_PWD && resultCode == Activity.RESULT_OK){
            payReceipt = data != null ? data.getStringExtra("pay_receipt_key") : "";
            if(!TextUtils.isEmpty(payReceipt)){
                String amount = binding.amountInput.getText().toString();
                double iamount = 0;
                // The amount is re-read and re-checked against the current rate, since the rate
                // may have been refreshed while the password screen was open.
                if(!TextUtils.isEmpty(amount) && currencyInfo.rate > 0){
                    iamount = BindingAdapters.parseDouble(amount, 0);
                }
                if(iamount <= 0){
                    BindingAdapters.toastMessage(R.string.yr);
                    return;
                }
                submitExchange(iamount);
            }
        }
    }
    
    @Override
    public void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        // Focus goes to the amount field once creation has finished.
        binding.amountInput.requestFocus();
    }

    @Override
    public void onDestroy() {
        // Removes the pending countdownTask and every other queued callback so the countdown stops
        // with the page.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    
    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amount = s.toString();
            // Only warns while typing; input above the balance is still accepted and blocked at
            // confirm.
            if(!TextUtils.isEmpty(amount) && (float) BindingAdapters.parseDouble(amount, 0) > balance){
                //余额不足
                BindingAdapters.toastWarning(R.string.a1a);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Converted amount is recomputed after every edit, including the clearing done by
            // selectAccount.
            showConvertedAmount(s.toString());
        }
    };

    @Override
    public String getPageTitle() {
        return "";
    }
    
    /**
     *查询接口当前兑换汇率
     */
    public void fetchExchangeRate(){
        //同一种币种，则显示统一处理为1进行转换
        if(ActNameChecker.isEqual(currencyInfo.currency, currencyInfo.targetCurrency)){
            currencyInfo.rate = 1;
            binding.setCurrencyInfo(currencyInfo);
            return;
        }
        // Loading indicator with a 500 argument, hidden in both response paths.
        showLoading(500);

        Map<String, Object> data = new HashMap<>();
        data.put("currency", currencyInfo.currency);
        data.put("targetCurrency", currencyInfo.targetCurrency);
        MaltApi api = BindingAdapters.apiClient.create(MaltApi.class);
        Flowable<CommonResult<CurrencyInfo>> request = api.postCurrencyRate(BindingAdapters.toRequestBody(data)).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver<CommonResult<CurrencyInfo>> responseObserver = new ResponseObserver<CommonResult<CurrencyInfo>>() {
            @Override
            public void handleData(CommonResult<CurrencyInfo> result) {
                // Only the rate is copied from the response and only when the result is non-null,
                // succeeded and carries a model.
                if(result != null && result.isSucceeded() && result.model != null){
                    currencyInfo.rate = result.model.rate;
                    binding.setCurrencyInfo(currencyInfo);
                    showConvertedAmount(binding.amountInput.getText().toString());
                }else{//异常
                    // On failure the converted amount is cleared, but the previous rate stays in
                    // currencyInfo.
                    showConvertedAmount("");
                }
                hideLoading();
            }

            @Override
            public void handleError(Throwable error) {
                showConvertedAmount("");
                hideLoading();
            }
        };
        request.subscribe(responseObserver);
        addSubscription(responseObserver);
    }

    public final void restartCountdown() {
        // Clearing pending callbacks first keeps repeated calls from stacking two timers on the
        // handler.
        handler.removeCallbacksAndMessages(null);
        // With an incomplete pair no timer is posted and the label is parked at 60.
        if(currencyInfo == null || TextUtils.isEmpty(currencyInfo.currency) || TextUtils.isEmpty(currencyInfo.targetCurrency)){
            countdownSeconds = 60;
            binding.hintText.setText(getString(R.string.iv, countdownSeconds));
        }else{
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * 处理可用兑换币种列表
     */
    public final void handleCurrencyList(String jsonData){
        // A ServerException from parsing is swallowed, leaving exInfo null and the current code
        // list untouched.
        ExchangeCurrencyInfo exInfo = null;
        try{
            if(!TextUtils.isEmpty(jsonData)){
                exInfo = CurrencyInfoFormatter.getInstance().fromJson(jsonData, ExchangeCurrencyInfo.class);
            }
        }catch(ServerException e){}
        // The list is replaced only when the payload has entries; null entries and those without
        // the exchange flag are skipped.
        if(exInfo != null && exInfo.currency != null && exInfo.currency.size() > 0){
            currencyCodes.clear();
            for(CurrencyBean code : exInfo.currency){
                if(code != null && code.exchange){
                    currencyCodes.add(code.currency);
                }
            }
        }
        // With no exchangeable codes the page shows a message and closes.
        if(currencyCodes.size() == 0){
            //提示信息，可兑换币种为空
            BindingAdapters.toastMessage(R.string.iw);
            finish();
            return;
        }

        //默认选中美元兑人民币，如果没有则选择第一个数据进行初始化
        int defaultIndex0 = 0;
        int defaultIndex1 = 0;
        for(int i = 0; i < currencyCodes.size(); i++){
            if(ActNameChecker.isEqual(currencyCodes.get(i), "USD")){
                defaultIndex0 = i;
            }else if(ActNameChecker.isEqual(currencyCodes.get(i), "CNY")){
                defaultIndex1 = i;
            }
        }
        //更新币种信息显示
        updateCurrencyPair(currencyCodes.get(defaultIndex0), currencyCodes.get(defaultIndex1));
        selectAccount(currencyCodes.get(defaultIndex0));
    }
    
    /**
     * 页面跳转，设置密保问题
     */
    public final void openSecurityQuestionCheck() {
        // Opens the security-question screen in set mode with this page named as NAV_ACT.
        Bundle extras = new Bundle();
        extras.putString("TYPE_OPERATE", "TYPE_OPERATE_SET");
        extras.putString("NAV_ACT", "CURRENCY_EXCHANGE__ACT");
        IntentHelper.startActivity(CurrencyExchangeAct.this, SecurityQueCheckAct.class, extras);
    }

    /**
     * 按汇率换算对应币种的金额
     */
    public final void showConvertedAmount(String amount) {
        // Converted value is amount times rate: 100 at a rate of 7.1 gives 710.0, formatted
        // through R.string.gw; empty input or no rate clears the field.
        if(!TextUtils.isEmpty(amount) && currencyInfo.rate > 0){
            double iamount = BindingAdapters.parseDouble(amount, 0);
            iamount = iamount * currencyInfo.rate;
            binding.codeText.setText(getString(R.string.gw, iamount));
        }else{
            binding.codeText.setText("");
        }
    }

    /**
     * 选择对应币种的账户，显示可用余额
     */
    public final void selectAccount(String currency) {
        // Balance, its display and the typed amount are reset before searching, so a code with no
        // account leaves balance 0.
        balance = 0;
        binding.setCurrencyCode("0");
        binding.amountInput.setText("");
        for(CashAccountInfo account : accountList){
            // The first account whose currency equals the code supplies the balance and formatted
            // display, and the search stops there.
            if(currency.equals(account.currency)){
                balance = account.amount;
                binding.setCurrencyCode(AppStrings.formatAmount(account.symbol, balance));
                return;
            }
        }
    }

    /*
     * 币种选择下拉框
     */
    public final void showExchangeDialog() {
        // The picker starts from the current pair and offers currencyCodes; the chosen pair is
        // applied and the source account selected, returning null for Unit.
        new CurrencyPickerDialog(CurrencyExchangeAct.this, currencyInfo.currency, currencyInfo.targetCurrency, currencyCodes, new Function2<String, String, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(String code0, String code1) {
                updateCurrencyPair(code0, code1);
                selectAccount(code0);
                return null;
            }
        }).show();
    }

    /**
     * 币种兑换
     */
    public void submitExchange(double amount) {
        showLoading();

        // Payload carries the pair, the amount and the pay-password receipt obtained in
        // onActivityResult.
        Map<String, Object> data = new HashMap<>();
        data.put("currency", currencyInfo.currency);
        data.put("targetCurrency", currencyInfo.targetCurrency);
        data.put("amount", amount);
        data.put("payPasswordReceipt", payReceipt);

        MaltApi api = BindingAdapters.apiClient.create(MaltApi.class);
        Flowable<CommonResponse> request = api.postCashExchange(BindingAdapters.toRequestBody(data)).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver<CommonResponse> responseObserver = new ResponseObserver<CommonResponse>() {
            @Override
            public void handleData(CommonResponse result) {
                // On success RESULT_OK is set for the caller before the dialog, whose dismiss is
                // handled by CurrencyExchangeDismiss; otherwise the server message is toasted.
                if(result.isSuccess()){
                    setResult(RESULT_OK);
                    //显示成功的对话框
                    ConfirmDialog dialog = new ConfirmDialog(CurrencyExchangeAct.this, new CurrencyExchangeDismiss(CurrencyExchangeAct.this));
                    dialog.setMessage(getString(R.string.a1b));
                    dialog.show();
                }else{
                    BindingAdapters.toastText(result.msgInfo);
                }
                hideLoading();
            }

            @Override
            public void handleError(Throwable error) {
                // Errors only hide the loading indicator; no message is shown here.
                hideLoading();
            }
        };
        request.subscribe(responseObserver);
        addSubscription(responseObserver);
    }
    
    /**
     * 更新币种代号，刷新请求汇率
     */
    public final void updateCurrencyPair(String code0, String code1) {
        // The pair is stored before restartCountdown, whose empty-code check reads these fields.
        // code0 is bound through setTargetCurrency and code1 through setRate, then the countdown
        // resets to 60 and a new rate is fetched.
        currencyInfo.currency = code0;
        currencyInfo.targetCurrency = code1;
        binding.setTargetCurrency(code0);
        binding.setRate(code1);
        binding.setCurrencyInfo(currencyInfo);
        //重置请求汇率倒计时
        countdownSeconds = 60;
        restartCountdown();
        //查询接口当前兑换汇率
        fetchExchangeRate();
    }
}
