package com.ixbevan.stars.galreto.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belldigi.android.R;
import app.util.common.toast.ToastUtils;
import com.lornelio.malt.api.model.OrderPayMoneyReq;
import com.ixbevan.stars.galreto.util.DateUtils;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.ixbevan.stars.widget.picker.TimePickerHelper;
import app.api.ApiService;
import app.ui.binding.PayMoneyBinding;
import com.tools.common.ext.CommonExt;

import java.util.Calendar;
import java.util.Date;

import androidx.databinding.DataBindingUtil;
import base.util.AppUtils;

import u2c8.u2c6.u2bc.u2c9.u2bf;
import u2c8.u2c6.u2bc.u2cb.u2c6;

import io.reactivex.Flowable;

public class OrderFrontRateChangeAct extends BaseEnjoyActivity implements View.OnClickListener {
    public u2c6 frontPicker, endPicker;
    public PayMoneyBinding binding;
    public OrderPayMoneyReq payMoneyReq;

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (PayMoneyBinding) DataBindingUtil.setContentView(this, R.layout.bg);
        payMoneyReq = getExtra(OrderPayMoneyReq.class,
                "BEAN_MODEL");
        binding.setPayReq(payMoneyReq);
        binding.frontDateText.setOnClickListener(this);
        binding.endDateText.setOnClickListener(this);
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.l, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (AppUtils.isFastClick()) {
            return true;
        } else {
            if (id == R.id.it) {
                String rate = TextUtils.isEmpty(binding.amountInput.getText().toString().trim()) ? "0" : CommonExt.trimmedText(binding.amountInput);
                payMoneyReq.frontPayRate = Integer.parseInt(rate);
                boolean isValid = true;

                if (payMoneyReq.frontPayRate > 100 || payMoneyReq.frontPayRate < 0) {
                    isValid = false;
                    ToastUtils.show(this, R.string.t5, "CENTER");

                } else if (TextUtils.isEmpty(payMoneyReq.frontPayDate)) {
                    isValid = false;
                    ToastUtils.show(this, R.string.t2, "CENTER");
                } else if (TextUtils.isEmpty(payMoneyReq.endPayDate)) {
                    isValid = false;
                    ToastUtils.show(this, R.string.t3, "CENTER");
                } else {
                    if (payMoneyReq.timeFront > payMoneyReq.timeEnd) {
                        isValid = false;
                        ToastUtils.show(this, R.string.ya, "CENTER");
                    }
                }
                if (isValid) {
                    showLoading(500);
                    Flowable modelBpy = AppUtils.apiClient.create(
                            ApiService.class)
                            .payOrderMoney(payMoneyReq)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    Flowable orderModel = CommonExt.applyMainThread(modelBpy);
                    FrontRateObserver observer =
                            new FrontRateObserver(this);
                    orderModel
                            .subscribe(observer);
                    addObserver(observer);
                }

            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (AppUtils.isFastClick()) {

        } else if (i == R.id.a06) {
            showPicker(1);
        } else if (i == R.id.a05) {
            showPicker(2);
        }
    }

    /**
     * 显示时间选择器
     *
     */
    public final void showPicker(int pickerType) {
        if (pickerType == 1) {
            if (frontPicker == null) {
                frontPicker = createDatePicker(1);
            }
        }else if (pickerType == 2) {
            if (endPicker == null) {
                endPicker = createDatePicker(2);
            }
        }
        if (pickerType == 1) {
            frontPicker.ʾ();
        } else if (pickerType == 2) {
            endPicker.ʾ();
        }
    }

    public final u2c6 createDatePicker(final int pickerType) {
        return new TimePickerHelper()
                .create(this, new u2bf() {
                    @Override
                    public void ʻ(Date date, View v) {
                        String dateStr= DateUtils.formatDate(date);
                        long time = DateUtils.parseDate(dateStr);
                        if (pickerType == 1) {
                            binding.frontDateText.setText(dateStr);
                            payMoneyReq.frontPayDate=dateStr;
                            payMoneyReq.timeFront = time;

                        } else if (pickerType == 2) {
                            binding.endDateText.setText(dateStr);
                            payMoneyReq.endPayDate=dateStr;
                            payMoneyReq.timeEnd = time;
                        }
                    }
                }
                        , Calendar.getInstance()
                        , null
                        , 3);

    }

    @Override
    public void onDestroy() {
        if (frontPicker != null) {
            frontPicker.ʻ();
            frontPicker = null;
        }
        if (endPicker != null) {
            endPicker.ʻ();
            endPicker = null;
        }
        super.onDestroy();
    }
}
