/*
 * Lets the user review and edit the driver and plate numbers for an in-store QR code, then posts
 * them with the in-store number from the launching intent. initView reads the extras and binds the
 * QR code, and requestData fills the list with one editable row per plate plus a trailing add row.
 * onItemClick adds and removes plate rows, and the menu action rejects repeated plates before
 * submit checks the fields and sends the request. On success the screen returns RESULT_OK and
 * closes.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.InStoreDriverReq;
import com.lornelio.malt.api.model.InStoreQrCode;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.item.EmptyItem;
import app.ui.binding.item.ListItem;
import app.ui.binding.item.TextFlagItem;
import app.input.filter.PhoneInputFilter;
import app.input.filter.ResponseObserver;
import app.ui.binding.StoreQrCodeBinding;
import app.api.MaltApi;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.common.adapter.ItemClickHandler;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;
import common.util.BindingAdapters;

public class TransportDriverAct extends BaseEnjoyListActivity<ListItem> implements ItemClickHandler<ListItem> {
    public BaseWrapperAdapter<ListItem> adapter;
    /**
     * Source of the driver, phone and starting plates, and bound to the layout; submit reads the
     * driver and phone from here, not from the views.
     */
    public InStoreQrCode qrCode;
    public StoreQrCodeBinding binding;
    public String inStoreNo;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.l, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // A fast repeat tap is consumed so one press cannot submit twice.
        if (BindingAdapters.isFastClick()) {
            return true;
        }
        if (itemId == R.id.it) {
            // Refuse to submit when the same plate number was entered twice
            List<String> plates = new ArrayList<>();
            String duplicate = null;
            // Blank rows are skipped, so two empty rows never count as a repeat; only the first
            // repeated plate is reported, e.g. rows "A1", "B2", "A1" stop at the third with "A1".
            for (ListItem listItem : adapter.data) {
                if (!(listItem instanceof TextFlagItem)) {
                    continue;
                }
                String plate = ((TextFlagItem) listItem).text;
                if (TextUtils.isEmpty(plate)) {
                    continue;
                }
                if (plates.contains(plate)) {
                    duplicate = plate;
                    break;
                }
                plates.add(plate);
            }
            if (duplicate != null) {
                BindingAdapters.showToast(getString(R.string.sy, duplicate));
            } else {
                submit();
            }
        }
        // Reached on every path that passes the fast-click guard, so the base class still sees the
        // selected item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView(Bundle bundle) {
        qrCode = getExtra(InStoreQrCode.class, "in_store_qr_code_key");
        inStoreNo = getExtra(String.class, "in_store_no_key");
        binding = DataBindingUtil.setContentView(this, R.layout.bz);
        binding.setStoreQrCode(qrCode);
        initRecyclerView();
        // Only the driver phone field gets the phone filter; plate rows have none.
        binding.driverTelInput.setFilters(new InputFilter[]{new PhoneInputFilter()});
    }

    @Override
    public void requestData() {
        // The rows come from the already loaded QR code, so no request runs and any loading
        // indicator is hidden at once.
        hideLoading();
        List<String> plateNumbers = qrCode.plateNumbers;
        if (plateNumbers != null && plateNumbers.size() > 0) {
            for (String plate : qrCode.plateNumbers) {
                // Preset plates start with their flag set; with no plates a single blank row is
                // offered instead.
                adapter.addItem(new TextFlagItem(plate, true), false);
            }
        } else {
            adapter.addItem(new TextFlagItem(""), false);
        }
        // Trailing row used to add another plate number
        adapter.addItem(new EmptyItem(), true);
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // An empty anonymous subclass is enough, since rows are plain ListItem objects kept in
        // adapter.data.
        adapter = new BaseWrapperAdapter<ListItem>() {};
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // Routes row and add-row clicks to onItemClick.
        adapter.clickHandler = this;
    }

    public void submit() {
        InStoreDriverReq req = new InStoreDriverReq();
        req.instoreNo = inStoreNo;
        InStoreQrCode code = qrCode;
        req.driver = code.driver;
        req.driverTel = code.driverTel;
        req.plateNumbers = new ArrayList<>();
        // Only non-empty plate rows are sent; the add row and blank rows are dropped.
        for (ListItem listItem : adapter.data) {
            if (listItem instanceof TextFlagItem) {
                String plate = ((TextFlagItem) listItem).text;
                if (!TextUtils.isEmpty(plate)) {
                    req.plateNumbers.add(plate);
                }
            }
        }
        // The checks run in order driver, phone, plates, and each one stops at the first gap with
        // its own message, so no request is sent unless all three are present.
        if (TextUtils.isEmpty(req.driver)) {
            ToastUtil.show(this, R.string.z0);
            return;
        }
        if (TextUtils.isEmpty(req.driverTel)) {
            ToastUtil.show(this, R.string.yz);
            return;
        }
        if (req.plateNumbers.size() == 0) {
            ToastUtil.show(this, R.string.yw);
            return;
        }
        showLoading(500);
        io.reactivex.Flowable request = BindingAdapters.apiClient.create(MaltApi.class).postInStoreDriver(req)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void onComplete() {
                TransportDriverAct.this.hideLoading();
            }

            @Override
            public void handleData(Object o) {
                CommonResult result = (CommonResult) o;
                // A null or failed result keeps the screen open and shows the error; only success
                // sets RESULT_OK and finishes.
                if (result != null && result.isSuccess()) {
                    TransportDriverAct.this.setResult(RESULT_OK);
                    TransportDriverAct.this.finish();
                } else {
                    TransportDriverAct.this.toastResultError(result);
                }
            }

            @Override
            public void handleError(Throwable e) {
                // The loading indicator is hidden here as well as in onComplete, so it also clears
                // when the request fails.
                TransportDriverAct.this.hideLoading();
                ToastUtil.show(TransportDriverAct.this, e.getLocalizedMessage());
            }
        };
        request.subscribe((org.reactivestreams.Subscriber) observer);
        // The observer is handed to addSubscription after it has subscribed.
        addSubscription(observer);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.n6);
    }

    @Override
    public void onItemClick(View view, ListItem item) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        if (item instanceof TextFlagItem) {
            if (view.getId() == R.id.ke) {
                // Remove a plate row and make sure the add row is present again
                int count = adapter.getItemCount();
                List<ListItem> data = adapter.data;
                // With two rows or fewer (one plate plus the add row) nothing is removed, so at
                // least one plate row stays. A full list of five plates has no add row, so a
                // removal there leaves four.
                if (count > 2) {
                    data.remove(item);
                }
                boolean hasAddItem = false;
                for (ListItem listItem : data) {
                    if (listItem instanceof TextFlagItem) {
                        ((TextFlagItem) listItem).flag = adapter.getItemCount() > 1;
                        continue;
                    }
                    if (listItem instanceof EmptyItem) {
                        hasAddItem = true;
                    }
                }
                // Brings back the add row that was taken out when the list filled up.
                if (!hasAddItem) {
                    data.add(new EmptyItem());
                }
                adapter.notifyDataSetChanged();
            }
        } else if (item instanceof EmptyItem) {
            // Add a plate row; the add row is replaced once the list is full
            int count = adapter.getItemCount();
            List<ListItem> data = adapter.data;
            // With five rows (four plates plus the add row), the add row is swapped for a fifth
            // blank plate row, so no more rows can be added. Otherwise the blank row goes in just
            // before the add row, e.g. at index 2 when there are three rows.
            if (count > 4) {
                data.remove(item);
                data.add(new TextFlagItem(""));
            } else {
                data.add(count - 1, new TextFlagItem(""));
            }
            for (ListItem listItem : data) {
                if (listItem instanceof TextFlagItem) {
                    ((TextFlagItem) listItem).flag = adapter.getItemCount() > 1;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty because every row is built in requestData and nothing is paged.
     */
    @Override
    public void loadPage(int page) {}
}
