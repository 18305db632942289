/*
 * Runs a withdrawal screen. It loads bank details and the cash-account list, lets the user pick
 * optional front and back images, checks the typed amount against the chosen account's balance,
 * and sends a withdrawal request. A submit click needs a security question to be set, a non-empty
 * and affordable amount, and an apply reason when the agreed flag is on; then it opens a
 * pay-password screen for a result. When that screen returns a receipt, the amount is checked
 * again, and any chosen images are compressed and uploaded, or with no images the request goes
 * straight to submitWithdraw. mWithdrawCashReq is bound to the layout, and its currency, amount
 * and receipt are filled just before sending.
 */
package com.ixbevan.stars.galreto.ui.currency;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AccountBankInfo;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.WithdrawCashReq;
import com.ixbevan.stars.galreto.ui.my.PayPswCheckAct;
import com.ixbevan.stars.galreto.ui.my.SecurityQueCheckAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import app.api.ApiService;
import app.api.MaltApi;
import app.common.base.locale.LocaleManager;
import app.currency.callbacks.WithdrawAvatarCallback;
import app.currency.callbacks.WithdrawCloseCallback;
import app.currency.callbacks.WithdrawDismissCallback;
import app.currency.callbacks.WithdrawSpinnerListener;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.DecimalKeyListener;
import app.input.filter.ResponseObserver;
import app.dialog.ActionDialog;
import app.dialog.ConfirmDialog;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;
import app.util.common.helper.CacheKeys;
import app.ui.binding.WithdrawBinding;

import flow.text.compare.strings.ActNameChecker;

import top.zibin.luban.Luban;

import androidx.databinding.DataBindingUtil;
import app.base.common.util.PermissionHelper;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WithdrawAct extends BaseEnjoyActivity implements View.OnClickListener {
    public WithdrawBinding withdrawBinding;
    /**
     * Replaced by the model from a successful bank-info response in loadAccounts and bound to the
     * layout again.
     */
    public AccountBankInfo accountBankInfo = new AccountBankInfo();
    /**
     * Starts as the list passed in the intent; loadAccounts replaces it only when the server
     * returns a non-empty list.
     */
    public List<CashAccountInfo> mCashAccounts = new ArrayList<>();
    /**
     * Its balance caps the amount and its currency goes into the request. It comes from the intent
     * extra and is then swapped for the matching entry of mCashAccounts; while it is null, every
     * balance check is skipped.
     */
    public CashAccountInfo mAccountInfo;
    /**
     * Filled in the same order as mCashAccounts, so a spinner index points at the same position in
     * both lists.
     */
    public List<String> labelArr = new ArrayList<>();
    public WithdrawCashReq mWithdrawCashReq = new WithdrawCashReq();
    /**
     * Receipt returned by the pay-password screen, sent as payPasswordReceipt.
     */
    public String payPswRec;
    /**
     * While true, submitting requires a non-empty applyReason.
     */
    public ObservableBoolean isAgreedObs = new ObservableBoolean(false);
    public String frontImgPath;
    public String backImgPath;
    /**
     * Picks which slot the next chosen image fills: 1 stores it as frontImgPath, 2 as backImgPath,
     * 0 as neither. It is set before picking and reset to 0 after a result that carries data.
     */
    public int TYPE_TARGET_IMG = 0;

    /**
     * Static entry that lets code holding only this activity open the security-question setup
     * screen.
     */
    public static void startSecurityQuestionCheck(WithdrawAct act) {
        act.openSecurityQuestionCheck();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 674 is the request code the submit click uses to open the pay-password screen.
        if (requestCode == 674 && resultCode == RESULT_OK) {
            // With no result data the receipt becomes empty, so the flow stops at the next check.
            payPswRec = data != null ? data.getStringExtra("pay_receipt_key") : "";
            if (!TextUtils.isEmpty(payPswRec)) {
                Editable inputAmount = withdrawBinding.amountInput.getText();
                if (inputAmount == null || TextUtils.isEmpty(inputAmount)) {
                    BindingAdapters.showToast(R.string.input_withdraw_at);
                    return;
                }
                //余额校验
                if (!TextUtils.isEmpty(inputAmount)) {
                    double withdrawAt = BindingAdapters.parseAmount(inputAmount.toString(), 0);
                    // The amount is cast to float to compare with the balance; with a balance of
                    // 100, an input of "100.5" is refused.
                    if (mAccountInfo != null && (float) withdrawAt > mAccountInfo.amount) {
                        BindingAdapters.showToast(R.string.balance_is_insufficient);
                        return;
                    }
                    // Only a positive amount starts the upload; "0" parses to 0 and nothing
                    // further happens.
                    if (withdrawAt > 0) {
                        uploadImages();
                    }
                }
            }
        } else if (requestCode == 34 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                String path = BindingAdapters.resolvePath(this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    // TYPE_TARGET_IMG was set by the click that started the pick, so the image
                    // lands in the matching slot.
                    if (TYPE_TARGET_IMG == 1) {
                        frontImgPath = path;
                        BindingAdapters.loadImage(withdrawBinding.frontImageView, path);
                    } else if (TYPE_TARGET_IMG == 2) {
                        backImgPath = path;
                        BindingAdapters.loadImage(withdrawBinding.backImageView, path);
                    }
                } else {
                    BindingAdapters.showErrorToast(R.string.release_upload_img_error);
                }
                //重置值
                TYPE_TARGET_IMG = 0;
            } else {
                ToastUtil.showToast(this, R.string.release_upload_img_error);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a11:
                //手续费
                if ("en".equals(LocaleManager.INSTANCE.language)) {
                    // The fee-rules page is chosen by the current locale: "en" gets the English
                    // page, and every other language gets the other page.
                    IntentHelper.openWebPage(WithdrawAct.this, "http://oss.walletapp.example/static/page/cashout_rule_and_fee_standard/en.html", "");
                } else {
                    IntentHelper.openWebPage(WithdrawAct.this, "http://oss.walletapp.example/static/page/cashout_rule_and_fee_standard/zh.html", "");
                }
                break;
            case R.id.ku:
                // 上传照片
                TYPE_TARGET_IMG = 1;
                // When permission has to be requested, picking resumes in
                // onRequestPermissionsResult, which depends on TYPE_TARGET_IMG still being 1.
                if (checkStoragePermission()) {
                    pickImage();
                }
                break;
            case R.id.kv:
                // Same flow as the branch above, but for slot 2.
                TYPE_TARGET_IMG = 2;
                if (checkStoragePermission()) {
                    pickImage();
                }
                break;
            case R.id.a1b:
                // 提交
                hideKeyboard();
                //安全类型限制。
                if (!BindingAdapters.isSecurityQuestionSet()) {
                    ActionDialog actionDialog = new ActionDialog(this);
                    actionDialog.setOnConfirm(new WithdrawCloseCallback(this));
                    actionDialog.setDialogTitle(getString(R.string.about_to_set_up_your_security));
                    actionDialog.setMessage(getString(R.string.perfect_your_account_and_secure_your_currency));
                    actionDialog.setConfirmText(getString(R.string.go_to_set_up));
                    actionDialog.show();
                    return;
                }
                Editable inputAmount = withdrawBinding.amountInput.getText();
                if (inputAmount == null || TextUtils.isEmpty(inputAmount)) {
                    BindingAdapters.showToast(R.string.input_withdraw_at);
                    return;
                }
                // 余额校验
                if (!TextUtils.isEmpty(inputAmount)) {
                    // parseAmount falls back to 0, so text that cannot be parsed passes the
                    // balance check.
                    double withdrawAt = BindingAdapters.parseAmount(inputAmount.toString(), 0);
                    if (mAccountInfo != null && (float) withdrawAt > mAccountInfo.amount) {
                        BindingAdapters.showToast(R.string.balance_is_insufficient);
                        return;
                    }
                }
                //申请人事由
                if (isAgreedObs.get() && TextUtils.isEmpty(mWithdrawCashReq.applyReason)) {
                    BindingAdapters.showToast(R.string.input_apply_reason);
                    return;
                }
                // The pay-password screen returns its receipt to onActivityResult under request
                // code 674, which continues the submit flow.
                Bundle bundle = new Bundle();
                bundle.putString("TYPE_OPERATE", "TYPE_OPERATE_CHECK");
                bundle.putString("NAV_ACT", "PAY_PSW_RECEIPT_ACT");
                IntentHelper.startActivityForResult(this, PayPswCheckAct.class, bundle, 674);
                break;
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.withdraw_title);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The account and list extras must be read before loadAccounts runs, because its matching
        // uses both.
        mAccountInfo = getExtra(CashAccountInfo.class, "account_info_key");
        mCashAccounts = (List<CashAccountInfo>) getIntent().getSerializableExtra("account_list_key");
        withdrawBinding = DataBindingUtil.setContentView(this, R.layout.c5);
        withdrawBinding.setBankInfo(accountBankInfo);
        withdrawBinding.setWithdrawReq(mWithdrawCashReq);
        withdrawBinding.setAgreedState(isAgreedObs);
        withdrawBinding.submitView.setOnClickListener(this);
        withdrawBinding.cancelView.setOnClickListener(this);
        withdrawBinding.frontImageView.setOnClickListener(this);
        withdrawBinding.backImageView.setOnClickListener(this);
        // Input is limited to the decimal key listener's rules and to 11 characters.
        withdrawBinding.amountInput.setFilters(new InputFilter[]{new DecimalKeyListener(),
                new InputFilter.LengthFilter(11)});
        // The watcher only warns on each change; blocking happens on submit and in
        // onActivityResult.
        withdrawBinding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputAmount = s.toString();
                if (!TextUtils.isEmpty(inputAmount)) {
                    double withdrawAt = BindingAdapters.parseAmount(inputAmount, 0);
                    if (mAccountInfo != null && (float) withdrawAt > mAccountInfo.amount) {
                        BindingAdapters.showToast(R.string.balance_is_insufficient);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Account loading starts only after the binding exists, because its callbacks write to the
        // spinner and bank info.
        loadAccounts();
    }

    public final String[] permissionStorage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @TargetApi(23)
    public boolean checkStoragePermission() {
        // Below API 23 storage access is granted at install, so no runtime check is needed.
        if (Build.VERSION.SDK_INT >= 23) {
            int k = checkSelfPermission(permissionStorage[0]);
            if (k != PackageManager.PERMISSION_GRANTED) {
                // 68 is the request code that onRequestPermissionsResult checks before picking.
                PermissionHelper.requestPermissions(this, permissionStorage, 68);
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission's result is read, since permissionStorage holds one entry; a
        // denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 68) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // Permission is checked again before opening the picker, and a toast appears
                    // if it is still missing.
                    if (checkSelfPermission(permissionStorage[0]) == PackageManager.PERMISSION_GRANTED) {
                        pickImage();
                    } else {
                        ToastUtil.showToast(this, R.string.permission_storage_fail_prompt);
                    }
                } else {
                    pickImage();
                }
            }
        }
    }

    public final void openSecurityQuestionCheck() {
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_OPERATE", "TYPE_OPERATE_SET");
        bundle.putString("NAV_ACT", "WITH_DRAW__ACT");
        IntentHelper.startActivity(this, SecurityQueCheckAct.class, bundle);
    }

    /**
     * Chains two requests: the bank-info call, and inside its map a blocking account-list call, so
     * both finish before the observer runs.
     */
    public void loadAccounts() {
        showLoading(500);
        Flowable observableRequest = BindingAdapters.requestFactory.create(MaltApi.class).getKycCard().map(s -> {
            //同步获取提现账户列表
            Call<CommonResult<ArrayList<CashAccountInfo>>> accountsCall;
            accountsCall = BindingAdapters.api.getCashAccountsList();
            List<CashAccountInfo> model = null;
            try {
                // execute() runs on the calling thread; any failure is printed and leaves model
                // null.
                Response<CommonResult<ArrayList<CashAccountInfo>>> accountsCallExecute = accountsCall.execute();
                if (accountsCallExecute.isSuccessful()) {
                    CommonResult<ArrayList<CashAccountInfo>> body = accountsCallExecute.body();
                    if (body != null && body.isSuccess()) {
                        model = body.model;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // An empty or failed list keeps the intent-supplied mCashAccounts instead of clearing
            // it.
            if (model != null && model.size() > 0) {
                mCashAccounts = model;
            }
            return s;
        }).observeOn(Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {

            @Override
            public void onComplete() {
                // Builds the spinner and selects the account matching the incoming one; with no
                // accounts the screen shows an error and closes.
                if (mCashAccounts != null && mCashAccounts.size() > 0) {
                    labelArr.clear();
                    int position = -1;
                    int index = 0;
                    for (CashAccountInfo info : mCashAccounts) {
                        // Each label is the currency, six spaces and the masked card number.
                        labelArr.add(info.currency + "      " + info.getMaskedCardNo());
                        // With no incoming account nothing is matched, so the index only keeps
                        // step with the labels.
                        if (mAccountInfo == null) {
                            index += 1;
                            continue;
                        }
                        // The first card number that matches wins; if the match is the third
                        // entry, position becomes 2, and later matches are ignored.
                        if (position < 0 && ActNameChecker.isSameAccount(mAccountInfo.bankCardNo, info.bankCardNo)) {
                            position = index;
                        }
                        index += 1;
                    }
                    withdrawBinding.bankSpinner.setItems(labelArr);
                    withdrawBinding.bankSpinner.setOnItemSelectedListener(new WithdrawSpinnerListener(WithdrawAct.this));
                    // With no match, mAccountInfo stays as passed in and the spinner keeps its
                    // default selection.
                    if (labelArr.size() > 0 && position >= 0) {
                        mAccountInfo = mCashAccounts.get(position);
                        withdrawBinding.bankSpinner.setSelectedIndex(position);
                    }
                } else {
                    BindingAdapters.showErrorToast(R.string.account_data_error);
                    finish();
                }
            }

            @Override
            public void handleData(Object data) {
                // The bank-info response; a failure shows its message but keeps the old bank info.
                CommonResult<AccountBankInfo> result = (CommonResult<AccountBankInfo>) data;
                if (result.isSuccess() && result.model != null) {
                    accountBankInfo = result.model;
                    withdrawBinding.setBankInfo(accountBankInfo);
                } else {
                    BindingAdapters.showMessage(result.msgInfo);
                }
                hideLoading();
            }

            @Override
            public void handleError(Throwable throwable) {
                hideLoading();
            }
        };
        observableRequest.subscribe(observer);
        addSubscription(observer);
    }

    /**
     * Gathers the non-empty image paths (zero, one or two). With none, it skips uploading and
     * submits at once.
     */
    public void uploadImages() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(frontImgPath)) {
            paths.add(frontImgPath);
        }
        if (!TextUtils.isEmpty(backImgPath)) {
            paths.add(backImgPath);
        }
        if (paths.size() > 0) {
            addSubscription(Flowable.just(paths)
                    .subscribeOn(Schedulers.io())
                    .map(ps -> {
                        Luban.Builder compressorBuilder = Luban.with(this);
                        compressorBuilder.load(ps);
                        return compressorBuilder.get();
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(files -> {
                        // Each file becomes a form part named "files", so both images share one
                        // multipart field.
                        for (File file : files) {
                            RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);
                            builder.addFormDataPart("files", file.getName(), body);
                        }
                        showLoading();
                        Flowable observableRequest = CacheKeys.cache(
                                BindingAdapters.requestFactory.create(ApiService.class)
                                        .uploadFiles(builder.build())
                                .observeOn(Schedulers.io()));
                        // WithdrawAvatarCallback handles the upload response, and addSubscription
                        // ties it to this activity.
                        WithdrawAvatarCallback mCallback = new WithdrawAvatarCallback(WithdrawAct.this);
                        observableRequest.subscribe(mCallback);
                        addSubscription(mCallback);
                    }, throwable -> BindingAdapters.showErrorToast(R.string.release_upload_img_error)));
        } else {
            submitWithdraw();
        }
    }

    /**
     * Opens the system document picker for any image type; the result comes back under code 34.
     */
    public final void pickImage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        IntentHelper.safeStartActivityForResult(this, intent, 34);
    }

    /**
     * Checks the amount a third time, then sends the request built from the selected account, the
     * amount and the receipt.
     */
    public final void submitWithdraw() {
        //金额校验
        Editable inputAmount = withdrawBinding.amountInput.getText();
        if (inputAmount == null || TextUtils.isEmpty(inputAmount)) {
            BindingAdapters.showToast(R.string.input_withdraw_at);
            return;
        }
        double amount = 0;
        if (!TextUtils.isEmpty(inputAmount)) {
            amount = BindingAdapters.parseAmount(inputAmount.toString(), 0);
            // The same float comparison as the other checks; when mAccountInfo is null the check
            // is skipped.
            if (mAccountInfo != null && (float) amount > mAccountInfo.amount) {
                BindingAdapters.showToast(R.string.balance_is_insufficient);
                return;
            }
        }
        showLoading();
        // Currency comes from the account chosen on the spinner or matched in loadAccounts.
        mWithdrawCashReq.currency = mAccountInfo.currency;
        mWithdrawCashReq.amount = amount;
        mWithdrawCashReq.payPasswordReceipt = payPswRec;
        Flowable observableRequest = BindingAdapters.requestFactory.create(MaltApi.class)
                .withdrawCash(mWithdrawCashReq).observeOn(Schedulers.io()).compose(new ApiRequestFactory());

        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResponse result = (CommonResponse) data;
                if (result.isSuccess()) {
                    // RESULT_OK is set before the dialog so the calling screen sees a successful
                    // withdrawal whenever this one closes.
                    setResult(RESULT_OK);
                    ConfirmDialog confirmDialog = new ConfirmDialog(WithdrawAct.this, new WithdrawDismissCallback(WithdrawAct.this));
                    confirmDialog.setMessage(getString(R.string.apply_withdraw_success));
                    confirmDialog.show();
                } else {
                    // Server error codes are handled before the server's message is shown.
                    result.handleErrorCode();
                    BindingAdapters.showMessage(result.msgInfo);
                }
                hideLoading();
            }

            @Override
            public void handleError(Throwable e) {
                // Network or parsing failures show the exception's localized message.
                BindingAdapters.showMessage(e.getLocalizedMessage());
                hideLoading();
            }

        };
        observableRequest.subscribe(observer);
        addSubscription(observer);
    }
}
