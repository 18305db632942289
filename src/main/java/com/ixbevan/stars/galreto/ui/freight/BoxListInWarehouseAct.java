/*
 * Shows the boxes stored in one warehouse as a selectable list and passes the chosen boxes on to a
 * freight-creation screen. initView binds three observable selection flags to the layout and reads
 * the warehouse number, and requestData then fetches the boxes. Item clicks and the select-all
 * click keep selectedBoxes, selectedCount, hasSelection and allSelected in step. A result from the
 * creation screen can jump straight to the freight bill and close this screen.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.InStoreBoxInfo;
import com.ixbevan.stars.galreto.ui.store.InBoxGoodsListAct;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.ui.binding.item.InStoreBoxItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.ui.binding.RadioSelectBaseBinding;
import app.network.subscribe.ApiRequestFactory;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.common.adapter.ItemClickHandler;

import androidx.databinding.DataBindingUtil;
import support.util.AppUtil;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class BoxListInWarehouseAct extends BaseEnjoyListActivity<InStoreBoxItem> implements View.OnClickListener, ItemClickHandler<InStoreBoxItem> {

    public RadioSelectBaseBinding layoutBinding;
    /**
     * Read once from the warehouse_no_key extra in initView; loadBoxList does nothing while it is
     * null or empty.
     */
    public String warehouseNo;

    /**
     * 选择出来的箱子
     */
    public final ArrayList<InStoreBoxInfo> selectedBoxes = new ArrayList<>();
    /**
     * These three flags are bound to the layout in initView, so setting them updates the view;
     * onClick and onItemClick recompute all three after each selection change.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);
    public final ObservableInt selectedCount = new ObservableInt(0);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        // 600 is the request code used when CreateFreightStepAct1 is opened from onClick. A
        // back_type_key of 2 opens the bill for the returned freight_order_no and closes this
        // list; any other value, or a missing extra (default 0), leaves it open.
        if (requestCode == 600) {
            if (data != null) {
                int type = data.getIntExtra("back_type_key", 0);
                if (type == 2) {
                    String fno = data.getStringExtra("freight_order_no");
                    FreightBillInfoAct.start(this, fno);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Repeated taps within the fast-click window are dropped for both the select-all and the
        // next-step views.
        if (AppUtil.isFastClick()) return;

        if (id == R.id.qj) {
            // Flips the select-all flag, then rebuilds selectedBoxes from scratch in list order,
            // so no duplicates remain from earlier single selections. With 3 rows, turning it on
            // gives a count of 3, and turning it off clears the list and gives 0.
            allSelected.set(!allSelected.get());
            boolean selected = allSelected.get();
            selectedBoxes.clear();

            for (InStoreBoxItem item : dataSource.items) {
                if (selected) {
                    selectedBoxes.add(item.info);
                }
                item.selected.set(selected);
            }
            hasSelection.set(selected);
            selectedCount.set(selected ? selectedBoxes.size() : 0);
            // Redraws every row after the per-item flags change.
            dataSource.notifyDataSetChanged();
            return;
        }

        if (id == R.id.y4) {
            Bundle bundle = new Bundle();
            // ArrayList is Serializable, so the list itself goes into the bundle; the result comes
            // back to onActivityResult under request code 600.
            bundle.putSerializable("warehouse_box_list_key", selectedBoxes);
            IntentHelper.startActivityForResult(this, CreateFreightStepAct1.class, bundle, 600);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The observables are bound here, before any click can change them. warehouseNo is read
        // before the list is set up, so a later requestData can use it.
        layoutBinding = (RadioSelectBaseBinding) DataBindingUtil.setContentView(this, R.layout.ab);
        layoutBinding.setChecked(allSelected);
        layoutBinding.setCount(selectedCount);
        layoutBinding.setEnabled(hasSelection);

        warehouseNo = getExtra(String.class, "warehouse_no_key");
        initRecyclerView();
        layoutBinding.mRadioButton.setOnClickListener(this);
        layoutBinding.mTitleText.setOnClickListener(this);
    }

    @Override
    public void requestData() {
        // 加载库内箱子
        loadBoxList();
    }

    public void initRecyclerView() {
        recyclerView = layoutBinding.mList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataSource = new BaseWrapperAdapter<InStoreBoxItem>() {
        };

        recyclerView.setAdapter(dataSource);
        // Row clicks are routed to onItemClick.
        dataSource.clickHandler = this;
    }

    public void loadBoxList() {
        if (TextUtils.isEmpty(warehouseNo)) {
            return;
        }

        Flowable api = AppUtil.apiClient.create(ApiService.class)
                .getHouseItems(warehouseNo)
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());

        ResponseObserver<CommonResult<List<InStoreBoxInfo>>> observer = new ResponseObserver<CommonResult<List<InStoreBoxInfo>>>() {
            @Override
            public void handleData(CommonResult<List<InStoreBoxInfo>> result) {
                if (result != null && result.isSuccess()) {
                    // Old rows are cleared and each new row is added with a true flag, then a
                    // single notifyDataSetChanged redraws the list; selectedBoxes is not touched
                    // here.
                    dataSource.clearItems(true);
                    for (InStoreBoxInfo info : result.model) {
                        dataSource.addItem(new InStoreBoxItem(info), true);
                    }
                    dataSource.notifyDataSetChanged();

                } else if (result != null) {
                    // A failed result shows the server's msgInfo; a null result falls back to a
                    // string resource.
                    AppUtil.showToast(result.msgInfo);

                } else {
                    AppUtil.showToastRes(R.string.iu);
                }
                // The loading indicator is hidden on every path of both handleData and
                // handleError.
                hideLoading();
            }

            @Override
            public void handleError(Throwable e) {
                hideLoading();

                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    AppUtil.showToast(e.getMessage());
                } else {
                    AppUtil.showToastRes(R.string.bg);
                }
            }
        };
        // After subscribing, the observer is also handed to addSubscription from the base
        // activity.
        api.subscribe(observer);
        addSubscription(observer);
    }

    /**
     * Left empty because all boxes arrive in one request; no paging is done.
     */
    @Override
    public void loadPage(int pageIndex) {
    }

    public String getEmptyTip() {
        return null;
    }

    @Override
    public void onItemClick(View view, InStoreBoxItem item) {
        if (AppUtil.isFastClick()) return;
        if (item == null)
            return;

        int id = view.getId();
        // A click on the z6 view opens the box's goods list by boxId and leaves the selection
        // unchanged.
        if (id == R.id.z6) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("box_id_key", item.info.boxId);
            IntentHelper.startActivity(this, InBoxGoodsListAct.class, bundle);

        } else {
            // Toggles one row and updates the counters. With 3 rows and 2 selected, selecting the
            // third gives a count of 3, hasSelection true, and allSelected true because 3 equals
            // the row count. Deselecting removes the first entry equal to item.info.
            item.selected.set(!item.selected.get());
            if (item.selected.get()) {
                selectedBoxes.add(item.info);

            } else {
                // 移除选中
                selectedBoxes.remove(item.info);
            }

            selectedCount.set(selectedBoxes.size());
            hasSelection.set(selectedCount.get() > 0);
            allSelected.set(selectedBoxes.size() == dataSource.items.size());
        }
    }

}
