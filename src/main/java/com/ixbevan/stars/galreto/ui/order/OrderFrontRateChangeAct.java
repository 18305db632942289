/*
 * Edits the front-payment rate and the front and end payment dates of an order payment request,
 * received as the "BEAN_MODEL" extra, and submits it. Tapping a date opens a picker that is
 * created on first use; the chosen date is written both to the screen and into payMoneyReq. The
 * menu action reads the rate, validates the request, posts payOrderMoney on an IO thread and
 * observes the reply on the main thread with RateChangeSubscriber.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belldigi.android.R;
import app.lib.toast.util.ToastUtil;
import com.lornelio.malt.api.model.OrderPayMoneyReq;
import app.input.filter.TimeFormatUtils;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.ixbevan.stars.widget.picker.TimePickerHelper;
import app.api.ApiService;
import app.ui.binding.PayMoneyBinding;
import app.order.callback.RateChangeSubscriber;
import com.tools.common.ext.CommonExt;

import java.util.Calendar;
import java.util.Date;

import androidx.databinding.DataBindingUtil;
import base.util.AppUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.Flowable;

public class OrderFrontRateChangeAct extends BaseEnjoyActivity implements View.OnClickListener {
    /**
     * One picker per date field; each is created on first use and reused afterwards.
     */
    public TimePickerView frontPicker, endPicker;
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
        // Every path that finishes this screen hides the keyboard first.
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
                // Empty or all-blank input counts as "0"; any other input is trimmed and parsed.
                // The rate is stored before validation, so a rejected value still remains in the
                // request.
                String rate = TextUtils.isEmpty(binding.amountInput.getText().toString().trim()) ? "0" : CommonExt.trimmedText(binding.amountInput);
                payMoneyReq.frontPayRate = Integer.parseInt(rate);
                boolean isValid = true;

                // The rate must lie in 0..100, so 0 passes here. Then both dates must be set, and
                // front must not come after end; for example, timeFront 20 and timeEnd 10 shows
                // the toast ya. Only the first failing check shows a toast.
                if (payMoneyReq.frontPayRate > 100 || payMoneyReq.frontPayRate < 0) {
                    isValid = false;
                    ToastUtil.show(this, R.string.t5, "CENTER");

                } else if (TextUtils.isEmpty(payMoneyReq.frontPayDate)) {
                    isValid = false;
                    ToastUtil.show(this, R.string.t2, "CENTER");
                } else if (TextUtils.isEmpty(payMoneyReq.endPayDate)) {
                    isValid = false;
                    ToastUtil.show(this, R.string.t3, "CENTER");
                } else {
                    if (payMoneyReq.timeFront > payMoneyReq.timeEnd) {
                        isValid = false;
                        ToastUtil.show(this, R.string.ya, "CENTER");
                    }
                }
                if (isValid) {
                    // The request is subscribed on an IO thread and switched to the main thread
                    // for the subscriber, which is then registered with addObserver.
                    showLoading(500);
                    Flowable modelBpy = AppUtils.retrofit.create(
                            ApiService.class)
                            .payOrderMoney(payMoneyReq)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    Flowable orderModel = CommonExt.applyMainThread(modelBpy);
                    RateChangeSubscriber observer =
                            new RateChangeSubscriber(this);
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
        // Taps that come too fast are ignored.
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
        // The picker is built only if it does not exist yet, so a second tap reopens the same
        // picker rather than a new one.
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
            frontPicker.show();
        } else if (pickerType == 2) {
            endPicker.show();
        }
    }

    public final TimePickerView createDatePicker(final int pickerType) {
        return new TimePickerHelper()
                .create(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is formatted to text and parsed back into the long that
                        // validation compares, so the stored time and the shown text describe the
                        // same value.
                        String dateStr= TimeFormatUtils.formatDate(date);
                        long time = TimeFormatUtils.parseDate(dateStr);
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
        // Both pickers are dismissed and released before the activity is destroyed.
        if (frontPicker != null) {
            frontPicker.dismiss();
            frontPicker = null;
        }
        if (endPicker != null) {
            endPicker.dismiss();
            endPicker = null;
        }
        super.onDestroy();
    }
}
