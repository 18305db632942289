/*
 * Second step of a freight order form, holding the receiver and notify-party contact details, in
 * one of two modes. The mode depends on whether a freight number extra was passed. In create mode
 * it takes the order DTO from the previous step, validates it and opens the next step with request
 * 600. Going back returns the edited DTO with back type 1, and a type 2 result from the next step
 * is passed up with its order number. In edit mode only the receiver and notify fields go to
 * updateRecvNotify, followed by a result dialog. The country picker (request 673) sets the phone
 * zone and country code of the party chosen in pickingRecv.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.Req.UpdateRecvNotifyDTO;
import com.lornelio.malt.api.model.WayOrderCreateDTOReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.IOException;

import org.json.JSONException;

import app.dialog.ConfirmDialog;
import app.ui.binding.OrderCreateBinding;
import com.sahooz.library.countrypicker.Language;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.ApiService;
import app.network.subscribe.ApiRequestFactory;
import app.input.filter.ResponseObserver;
import flow.text.compare.strings.ActNameChecker;
import app.common.base.util.EmailUtils;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

public class CreateFreightStepAct2 extends BaseEnjoyActivity implements View.OnClickListener {
    public OrderCreateBinding binding;
    /**
     * Replaced in initView by the DTO from the intent extras. The form, the picker result and both
     * submit paths all read and write this one object.
     */
    public WayOrderCreateDTOReq orderDto = new WayOrderCreateDTOReq();
    public String freightNo;
    /**
     * Picks which party the next country-picker result applies to: true for the receiver, false
     * for the notify party. onClick sets it just before launching the picker, and onActivityResult
     * reads it.
     */
    public boolean pickingRecv = true;
    /**
     * True when no freight number was passed, for example a null or "" extra. The layout gets it
     * through setIsLoading.
     */
    public final ObservableBoolean createMode = new ObservableBoolean(false);
    public ConfirmDialog loadingDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (OrderCreateBinding) DataBindingUtil.setContentView(this, R.layout.ak);
        freightNo = getExtra(String.class, "freight_no_key");
        createMode.set(TextUtils.isEmpty(freightNo));

        if (createMode.get()) {
            orderDto = (WayOrderCreateDTOReq) getIntent().getSerializableExtra("BEAN_MODEL");
            // A missing BEAN_MODEL extra ends setup here, so the model is not bound and no click
            // listeners are attached.
            if (orderDto == null) return;
            // An empty country code defaults to "CN", so the flag lookup below always has a code
            // to work with.
            orderDto.recvTelCountryCode = (TextUtils.isEmpty(orderDto.recvTelCountryCode) ? "CN" : orderDto.recvTelCountryCode);
            orderDto.notifyTelCountryCode = (!TextUtils.isEmpty(orderDto.notifyTelCountryCode) ? orderDto.notifyTelCountryCode : "CN");
        } else {
            orderDto = (WayOrderCreateDTOReq) getIntent().getSerializableExtra("freight_info_key");
        }

        binding.setOrderRequest(orderDto);
        binding.setIsLoading(createMode);

        // Builds a drawable name such as "flag_" plus the normalized code. getIdentifier returns 0
        // when no such drawable exists, and the next lines then fall back to flag_cn.
        int resId1 = getResources().getIdentifier("flag_" + ActNameChecker.normalizeCode(orderDto.recvTelCountryCode), "drawable", getPackageName());
        int resId2 = getResources().getIdentifier("flag_" + ActNameChecker.normalizeCode(orderDto.notifyTelCountryCode), "drawable", getPackageName());
        binding.setMinValue(resId1 != 0 ? resId1 : R.drawable.flag_cn);
        binding.setMaxValue(resId2 != 0 ? resId2 : R.drawable.flag_cn);

        // onClick dispatches these clicks by view id.
        binding.tvLabel1.setOnClickListener(this);
        binding.tvLabel2.setOnClickListener(this);
        binding.tvLabel3.setOnClickListener(this);

        // Loads the static country list, which onDestroy clears. A load failure is only logged, so
        // the screen still opens.
        try {
            Country.load(this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit-mode save. Only freightNo and the receiver and notify fields are copied into the update
     * body. A successful response opens the result dialog. A failed response shows its msgInfo,
     * and a null response shows a generic error. Both handlers hide the loading indicator first.
     */
    public final void submitUpdateRecvNotify() {
        UpdateRecvNotifyDTO body = new UpdateRecvNotifyDTO();
        body.wayOrderNo = freightNo;
        body.recvName = orderDto.recvName;
        body.recvAddress = orderDto.recvAddress;
        body.recvTelZone = orderDto.recvTelZone;
        body.recvTel = orderDto.recvTel;
        body.recvEmail = orderDto.recvEmail;
        body.notifyName = orderDto.notifyName;
        body.notifyAddress = orderDto.notifyAddress;
        body.notifyTelZone = orderDto.notifyTelZone;
        body.notifyTel = orderDto.notifyTel;
        body.recvTelCountryCode = orderDto.recvTelCountryCode;
        body.notifyTelCountryCode = orderDto.notifyTelCountryCode;

        showLoading(500);
        Flowable observable = BindingAdapters.apiClient.create(ApiService.class)
                .updateRecvNotify(body)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory());

        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResponse response = (CommonResponse) data;
                hideLoading();
                if (response != null && response.isSuccess()) {
                    showResultDialog(true, response.msgInfo);
                } else if (response != null) {
                    BindingAdapters.showToast(response.msgInfo);
                } else {
                    BindingAdapters.showErrorToast(R.string.iu);
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                hideLoading();
                if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                    BindingAdapters.showToast(throwable.getMessage());
                } else {
                    BindingAdapters.showErrorToast(R.string.a0g);
                }
            }
        };

        observable.subscribe(observer);
        // Hands the observer to the base activity's subscription tracking.
        addSubscription(observer);
    }

    public final void readFormFields() {
        orderDto.recvName = binding.etInput3.getText().toString();
        orderDto.recvAddress = binding.etInput1.getText().toString();
        orderDto.recvTelZone = binding.tvLabel2.getText().toString().replace("+", "");
        orderDto.recvTel = binding.etInput4.getText().toString();
        orderDto.recvEmail = binding.etInput2.getText().toString();
        orderDto.notifyName = binding.etInput6.getText().toString();
        orderDto.notifyAddress = binding.etInput5.getText().toString();
        orderDto.notifyTelZone = binding.tvLabel3.getText().toString().replace("+", "");
        orderDto.notifyTel = binding.etInput7.getText().toString();
    }

    /**
     * Returns to the previous step with RESULT_OK. With back = true it re-reads the form and
     * returns the DTO with back_type_key 1. Otherwise it returns the created order number with
     * type 2. The request-600 branch of onActivityResult reads these same keys when they come from
     * the next step.
     */
    public final void finishWithResult(boolean back, String orderNo) {
        if (back) readFormFields();
        Intent data = new Intent();
        if (back) {
            data.putExtra("BEAN_MODEL", orderDto);
            data.putExtra("back_type_key", 1);
        } else {
            data.putExtra("freight_order_no", orderNo);
            data.putExtra("back_type_key", 2);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * In this class it is only called with isSuccess true, so the message is replaced by a fixed
     * success string. Confirming a success finishes with RESULT_OK. Confirming a failure
     * resubmits. A success dialog cannot be cancelled, so the user has to press confirm.
     */
    public final void showResultDialog(boolean isSuccess, String message) {
        loadingDialog = new ConfirmDialog(this, dialog -> {
            ((ConfirmDialog) dialog).dismiss();
            if (isSuccess) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                submitUpdateRecvNotify();
            }
            return null;
        });
        loadingDialog.setIcon(isSuccess);
        loadingDialog.setMessage(isSuccess ? getString(R.string.ht) : message);
        loadingDialog.setConfirmText(getString(isSuccess ? R.string.qm : R.string.vj));
        loadingDialog.setCancelable(!isSuccess);
        loadingDialog.setCanceledOnTouchOutside(!isSuccess);
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a dismissed picker or next step leaves orderDto
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        // 600: result of the next step, 673: country picker
        if (requestCode == 600) {
            int type = data.getIntExtra("back_type_key", 0);
            // Type 1 means the next step was left with back. Its returned copy replaces orderDto,
            // so fields entered there are kept. Type 2 means the order was created, so this step
            // forwards the number and closes too.
            if (type == 1) orderDto = (WayOrderCreateDTOReq) data.getSerializableExtra("BEAN_MODEL");
            else if (type == 2) finishWithResult(false, data.getStringExtra("freight_order_no"));
        } else if (requestCode == 673) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            if (country != null) {
                if (pickingRecv) {
                    // country.code is turned into a string. For example, a code of 44 gives "44".
                    orderDto.recvTelZone = country.code + "";
                    orderDto.recvTelCountryCode = country.locale;
                    binding.setMinValue(country.flag);
                } else {
                    orderDto.notifyTelZone = country.code + "";
                    orderDto.notifyTelCountryCode = country.locale;
                    binding.setMaxValue(country.flag);
                }
                // Rebinds so the form shows the new zone and country code.
                binding.setOrderRequest(orderDto);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In create mode the current form contents are returned to the previous step, so it keeps
        // them.
        if (createMode.get()) finishWithResult(true, "");
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Rapid repeat clicks are dropped before any action runs.
        if (BindingAdapters.isFastClick()) return;

        if (id == R.id.zo) {
            readFormFields();
            // The && chain stops at the first showIfEmpty call that returns true. The email format
            // is only checked once all four fields are non-empty.
            if (!BindingAdapters.showIfEmpty(orderDto.recvName, R.string.er) &&
                !BindingAdapters.showIfEmpty(orderDto.recvAddress, R.string.ep) &&
                !BindingAdapters.showIfEmpty(orderDto.recvTel, R.string.yc) &&
                !BindingAdapters.showIfEmpty(orderDto.recvEmail, R.string.yd)) {
                if (!EmailUtils.isValidEmail(orderDto.recvEmail)) {
                    BindingAdapters.showInvalidToast(R.string.ye);
                } else if (createMode.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BEAN_MODEL", orderDto);
                    // Request code 600 is what onActivityResult matches to read this step's
                    // result.
                    IntentHelper.startActivityForResult(this, CreateFreightStepAct3.class, bundle, 600);
                } else {
                    submitUpdateRecvNotify();
                }
            }
        } else if (id == R.id.a1i) {
            // Reading the form first keeps the typed values in orderDto when it is rebound after
            // the pick.
            readFormFields();
            pickingRecv = true;
            IntentHelper.startActivityForResult(this, PickActivity.class, 673);
        } else if (id == R.id.a1j) {
            readFormFields();
            pickingRecv = false;
            IntentHelper.startActivityForResult(this, PickActivity.class, 673);
        }
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Clears the static country list loaded in initView.
        Country.countries.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (BindingAdapters.isFastClick()) return true;
        // In create mode the toolbar home button returns the DTO like back does. super is still
        // called either way.
        if (item.getItemId() == android.R.id.home && createMode.get()) {
            finishWithResult(true, "");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageTitle() {
        return getString(createMode.get() ? R.string.gh : R.string.hv);
    }
}
