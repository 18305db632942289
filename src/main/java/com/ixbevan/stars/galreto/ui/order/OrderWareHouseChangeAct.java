/*
 * Lets the user pick a target warehouse and in-house date for an order and submits the move as an
 * OrderInHouseReq. The request arrives as the BEAN_MODEL extra, is filled in place by the
 * warehouse search result, and is rebound after each change. The menu action validates the
 * warehouse fields first, then the date, and only then sends inHouseOrder with
 * OrderWareHouseChangeCallback. The busy flag is false only after a warehouse has been picked and
 * before it is cleared.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.OrderInHouseReq;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.Calendar;

import app.order.callback.OrderWareHouseChangeCallback;
import app.order.callback.OrderInHouseDateListener;
import com.ixbevan.stars.widget.picker.TimePickerHelper;
import app.ui.binding.InHouseOrderBinding;
import com.bigkoo.pickerview.view.TimePickerView;
import app.lib.toast.util.ToastUtil;
import app.api.ApiService;
import app.util.common.helper.CacheKeys;

import androidx.databinding.DataBindingUtil;
import support.util.AppUtil;

import io.reactivex.Flowable;
import app.network.subscribe.ApiRequestFactory;

/**
 * 挪库
 */
public class OrderWareHouseChangeAct extends BaseEnjoyActivity implements View.OnClickListener {
    public InHouseOrderBinding binding;
    public OrderInHouseReq inHouseReq;
    public TimePickerView datePicker;
    /**
     * True until a warehouse is picked, false after a search result, and true again after the
     * clear action.
     */
    public final ObservableBoolean busy = new ObservableBoolean(true);

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onActivityResult(int context, int request, Intent intent) {
        super.onActivityResult(context, request, intent);
        // The parameter named context carries the request code; 119 matches the code passed to
        // SearchAct.startWarehouseSearch, and the result code is not checked, only the intent's
        // presence.
        if (context == 119 &&
                intent != null) {
            SearchWarehouseInfo info = (SearchWarehouseInfo) intent.getSerializableExtra("entity_info_key");
            if (null != info) {
                // Copies the three warehouse fields into the same request object and rebinds so
                // the layout shows them.
                inHouseReq.houseNo = info.houseNo;
                inHouseReq.houseName = info.name;
                inHouseReq.houseAddress = info.detailAddress;
                binding.setInHouseReq(inHouseReq);
                busy.set(false);
                binding.setBusy(busy);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (InHouseOrderBinding) DataBindingUtil.setContentView(this, R.layout.bh);
        // The request object read from the extras is the one edited and later submitted.
        inHouseReq = getExtra(OrderInHouseReq.class, "BEAN_MODEL");
        binding.setInHouseReq(inHouseReq);
        binding.addressText.setOnClickListener(this);
        binding.photoImage.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.l, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (AppUtil.isFastClick()) return true;
        if (id == R.id.it) {
            boolean isValidated = true;
            // Warehouse fields are checked before the date, so at most one toast appears; e.g. an
            // empty houseName together with an empty date shows only the warehouse message.
            if (TextUtils.isEmpty(inHouseReq.houseNo) || TextUtils.isEmpty(inHouseReq.houseName) ||
                    TextUtils.isEmpty(inHouseReq.houseAddress)) {
                isValidated = false;
                ToastUtil.showToast(this, R.string.ud, "CENTER");
            } else if (TextUtils.isEmpty(inHouseReq.inHouseDate)) {
                isValidated = false;
                ToastUtil.showToast(this, R.string.ue, "CENTER");
            }
            if (isValidated) {
                showLoading(500);
                // Submission runs only after both checks pass, behind a loading indicator, with
                // the callback registered through addSubscription.
                Flowable request = CacheKeys.wrap(AppUtil.retrofit.create(ApiService.class).inHouseOrder(inHouseReq).compose(new ApiRequestFactory()));
                OrderWareHouseChangeCallback callback = new OrderWareHouseChangeCallback(this);
                request.subscribe(callback);
                addSubscription(callback);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (AppUtil.isFastClick()) return;
        if (viewId == R.id.a0v) {//寻找仓库
            SearchAct.startWarehouseSearch(this, 119);
        } else if (viewId == R.id.ln) {//clear action
            busy.set(true);
            binding.setBusy(busy);
            // Clearing sets the three warehouse fields to "", so the first validation check fails
            // until a new warehouse is chosen.
            inHouseReq.houseNo = "";
            inHouseReq.houseName = "";
            inHouseReq.houseAddress = "";
            binding.setInHouseReq(inHouseReq);
        } else if (viewId == R.id.yp) {//selected date
            // The picker is built once and reused; its OrderInHouseDateListener receives this
            // activity.
            if (datePicker == null) {
                datePicker = new TimePickerHelper().create(this, new OrderInHouseDateListener(this), Calendar.getInstance(), null, 3);
            }
            datePicker.show();
        }
    }

    @Override
    public void onDestroy() {
        // The picker is dismissed and dropped before destruction so it does not outlive the
        // activity's window.
        if (datePicker != null) {
            datePicker.dismiss();
            datePicker = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }
}
