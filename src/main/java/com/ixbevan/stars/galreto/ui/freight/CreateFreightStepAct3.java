/*
 * Third step of the freight order form, holding the carrier-organisation contact fields (name,
 * link name, phone zone, phone, email). The mode is chosen by whether a freight number extra was
 * passed. In create mode a valid form opens a CheckConfirmDialog. The whole DTO is then submitted
 * through createWayOrder in retrySubmitWayOrg, whose result FreightSubmitCallback handles. In edit
 * mode only the organisation fields go to updateWayOrgInfo. Results go back to the previous step
 * with back_type_key 1 (edited DTO) or 2 (order number).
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
import com.lornelio.malt.api.model.Req.WayOrgInfoDTO;
import com.lornelio.malt.api.model.WayOrderCreateDTOReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.IOException;

import org.json.JSONException;

import app.dialog.CheckConfirmDialog;
import app.dialog.ConfirmDialog;
import app.freight.dialogs.FreightSubmitCallback;
import app.freight.dialogs.FreightRefreshCallback;
import app.ui.binding.WayOrderCreateBinding;
import com.sahooz.library.countrypicker.Language;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.ApiService;
import app.network.subscribe.ApiRequestFactory;
import app.input.filter.ResponseObserver;
import flow.text.compare.strings.ActNameChecker;
import app.util.common.helper.CacheKeys;
import app.common.base.util.EmailUtils;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

public class CreateFreightStepAct3 extends BaseEnjoyActivity implements View.OnClickListener {
    /**
     * True when no freight number was passed. The layout gets it through setLoading.
     */
    public final ObservableBoolean createMode = new ObservableBoolean(false);
    /**
     * Created on the first valid create-mode submit and reused after that. onDestroy dismisses it.
     */
    public CheckConfirmDialog pickerDialog;
    public WayOrderCreateBinding binding;
    public String freightNo;
    public WayOrderCreateDTOReq orderDto = new WayOrderCreateDTOReq();
    /**
     * Holds the result dialog from showResultDialog, so onDestroy can dismiss it.
     */
    public ConfirmDialog loadingDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (WayOrderCreateBinding) DataBindingUtil.setContentView(this, R.layout.al);
        freightNo = getExtra(String.class, "freight_no_key");
        createMode.set(TextUtils.isEmpty(freightNo));

        if (createMode.get()) {
            orderDto = (WayOrderCreateDTOReq) getIntent().getSerializableExtra("BEAN_MODEL");
            // A missing BEAN_MODEL extra ends setup before binding or attaching click listeners.
            if (orderDto == null) return;
            // An empty country code defaults to "CN" so the flag lookup has a code.
            orderDto.wayOrgTelCountryCode = (TextUtils.isEmpty(orderDto.wayOrgTelCountryCode) ? "CN" : orderDto.wayOrgTelCountryCode);
        } else {
            orderDto = (WayOrderCreateDTOReq) getIntent().getSerializableExtra("freight_info_key");
        }

        binding.setRequest(orderDto);
        binding.setLoading(createMode);

        // getIdentifier returns 0 when no "flag_" drawable matches the code, and flag_cn is then
        // used.
        int flag = getResources().getIdentifier("flag_" + ActNameChecker.normalizeCode(orderDto.wayOrgTelCountryCode), "drawable", getPackageName());
        binding.setMaxLength(flag != 0 ? flag : R.drawable.flag_cn);
        // onClick dispatches these clicks by view id.
        binding.title.setOnClickListener(this);
        binding.titleActionRight.setOnClickListener(this);

        try {
            // Loads the static country list that onDestroy clears. A failure is only logged.
            Country.load(this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    // Submits the whole way order collected over the create steps
    public static void retrySubmitWayOrg(CreateFreightStepAct3 activity) {
        // It is static and takes the activity, and the result dialog's failure branch calls it to
        // retry. Unlike submitWayOrg, the request is wrapped by CacheKeys.withRetry instead of
        // ApiRequestFactory.
        activity.showLoading(500);
        Flowable obs = CacheKeys.withRetry(
                BindingAdapters.apiClient.create(ApiService.class)
                        .createWayOrder(activity.orderDto)
                        .observeOn(AndroidSchedulers.mainThread())
        );

        FreightSubmitCallback callback = new FreightSubmitCallback(activity);
        obs.subscribe(callback);
        // Registers the callback with the activity's subscription tracking.
        activity.addSubscription(callback);
    }

    /**
     * Edit-mode save. Only freightNo and the five organisation fields are sent. Success opens the
     * result dialog with a fixed message and an empty order number. A failed response toasts its
     * msgInfo, and a null response toasts a generic error.
     */
    public final void submitWayOrg() {
        WayOrgInfoDTO request = new WayOrgInfoDTO();
        request.wayOrderNo = freightNo;
        request.wayOrgName = orderDto.wayOrgName;
        request.wayOrgLinkName = orderDto.wayOrgLinkName;
        request.wayOrgTelZone = orderDto.wayOrgTelZone;
        request.wayOrgTel = orderDto.wayOrgTel;
        request.wayOrgEmail = orderDto.wayOrgEmail;

        showLoading(500);
        Flowable obs = BindingAdapters.apiClient.create(ApiService.class)
                .updateWayOrgInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory());

        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResponse response = (CommonResponse) data;
                hideLoading();
                if (response != null && response.isSuccess()) {
                    showResultDialog(true, getString(R.string.ht), "");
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

        obs.subscribe(observer);
        addSubscription(observer);
    }

    public final void readFormFields() {
        orderDto.wayOrgName = binding.edt3.getText().toString();
        orderDto.wayOrgLinkName = binding.edt2.getText().toString();
        // Strips the plus sign from the zone label, so "+86" is stored as "86".
        orderDto.wayOrgTelZone = binding.titleActionRight.getText().toString().replace("+", "");
        orderDto.wayOrgTel = binding.edt4.getText().toString();
        orderDto.wayOrgEmail = binding.edt1.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 673: country picker
        if (requestCode == 673 && resultCode == Activity.RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            if (country != null) {
                // country.code is stored as a string, and the flag updates through setMaxLength.
                orderDto.wayOrgTelZone = country.code + "";
                orderDto.wayOrgTelCountryCode = country.locale;
                binding.setMaxLength(country.flag);
                binding.setRequest(orderDto);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In create mode the current form contents are returned to the previous step with type 1.
        if (createMode.get()) finishWithResult(true, "");
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Rapid repeat clicks are ignored.
        if (BindingAdapters.isFastClick()) return;

        if (id == R.id.zo) {
            readFormFields();
            // The && chain stops at the first showIfEmpty call that returns true. The email format
            // is checked only when all four fields are filled.
            if (!BindingAdapters.showIfEmpty(orderDto.wayOrgName, R.string.oo) &&
                !BindingAdapters.showIfEmpty(orderDto.wayOrgLinkName, R.string.om) &&
                !BindingAdapters.showIfEmpty(orderDto.wayOrgTel, R.string.oq) &&
                !BindingAdapters.showIfEmpty(orderDto.wayOrgEmail, R.string.op)) {
                if (!EmailUtils.isValidEmail(orderDto.wayOrgEmail)) {
                    BindingAdapters.showInvalidToast(R.string.ye);
                } else if (createMode.get()) {
                    if (pickerDialog == null) {
                        pickerDialog = new CheckConfirmDialog(this, new FreightRefreshCallback(this));
                    }
                    pickerDialog.show();
                } else {
                    submitWayOrg();
                }
            }
        } else if (id == R.id.a1h) {
            // Reads the form first, so orderDto holds the typed text when it is rebound after the
            // pick.
            readFormFields();
            IntentHelper.startActivityForResult(this, PickActivity.class, 673);
        }
    }

    @Override
    public void onDestroy() {
        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }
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
        // In create mode the toolbar home button returns the DTO like back does, and super still
        // runs.
        if (item.getItemId() == android.R.id.home && createMode.get()) {
            finishWithResult(true, "");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageTitle() {
        return getString(createMode.get() ? R.string.gh : R.string.hw);
    }

    /**
     * back = true re-reads the form and returns the DTO with type 1. Otherwise the created order
     * number goes back with type 2, and the previous step forwards it further up and closes.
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
     * The message is shown as given. Confirming a success finishes with the order number in create
     * mode, or with a plain RESULT_OK in edit mode. Confirming a failure resubmits along the path
     * that matches the current mode. Only failure dialogs can be cancelled.
     */
    public final void showResultDialog(boolean isSuccess, String message, String orderNo) {
        loadingDialog = new ConfirmDialog(this, dialog -> {
            ((ConfirmDialog) dialog).dismiss();
            if (isSuccess) {
                if (createMode.get()) {
                    finishWithResult(false, orderNo);
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else {
                if (createMode.get()) retrySubmitWayOrg(this);
                else submitWayOrg();
            }
            return null;
        });
        loadingDialog.setIcon(isSuccess);
        loadingDialog.setMessage(message);
        loadingDialog.setConfirmText(getString(isSuccess ? R.string.qm : R.string.vj));
        loadingDialog.setCancelable(!isSuccess);
        loadingDialog.setCanceledOnTouchOutside(!isSuccess);
        loadingDialog.show();
    }
}
