/*
 * Loads the warehouse list from getWarehouses into a non-paged list, with pull-to-refresh and
 * load-more switched off. Tapping a warehouse opens BoxListInWarehouseAct for a result with its
 * house number, and request code 600 links that call to onActivityResult, which reloads the list.
 * showWarehouses rebuilds the adapter contents from each successful response.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.WarehouseInfo;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;

import java.util.List;

import app.api.MaltApi;
import app.cash.util.AppStrings;
import app.ui.binding.item.WarehouseItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.binding.RefreshListBinding2;
import app.network.subscribe.ApiRequestFactory;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;

public class WarehouseListAct extends BaseEnjoyListActivity<WarehouseItem> implements ItemClickHandler {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request code 600 whatever the result code, unlike the freight ticket screen,
        // which also requires RESULT_OK.
        if (requestCode == 600) {
            requestData();
        }
    }

    public RefreshListBinding2 binding;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.c3);
        // The refresh layout is stored in the base class's adapter field, and the calls below
        // configure it.
        adapter = binding.refreshLayout;

        initRecyclerView();

        // With refresh and load-more both disabled, data arrives only through requestData, either
        // at start or after returning from a warehouse.
        adapter.setEnableRefresh(false);
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setEnableOverScrollDrag(true);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                int page = WarehouseListAct.this.page;
                loadMore();
            }
        });
    }

    @Override
    public void requestData() {
        Flowable warehouseRequest = BindingAdapters.apiClient.create(MaltApi.class).getWarehouses()
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver warehouseResult = new ResponseObserver() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void handleData(Object data) {
                CommonResult result = (CommonResult) data;
                // A success with a null model leaves the current list untouched; a failure is
                // shown through the shared error toast.
                if (result.isSuccess()) {
                    if (result.model != null)
                        showWarehouses((List) result.model);
                } else {
                    toastResultError(result);
                }
            }

            @Override
            public void handleError(Throwable e) {
                // Errors only hide the loader; no message is shown.
                hideLoading();
            }
        };
        warehouseRequest.subscribe((Subscriber) warehouseResult);
        addSubscription(warehouseResult);
    }

    @Override
    public void loadPage(int page) {

    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataSource = new BaseWrapperAdapter<WarehouseItem>() {};
        recyclerView.setAdapter(dataSource);
        dataSource.clickHandler = this;
        setEmptyView(AppStrings.createEmptyView(this, recyclerView));
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.nm);
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        WarehouseItem ticketItem = (WarehouseItem) item;
        onWarehouseClicked(ticketItem);
    }


    /**
     * The list is always cleared first, so each response fully replaces the previous rows. A null
     * or empty list goes to updateListState instead. ensureDataObserver runs in both cases.
     */
    public void showWarehouses(List<WarehouseInfo> warehouses) {
        dataSource.clear(false);
        if (warehouses != null && warehouses.size() > 0) {
            // Notifications stay off while rows are added, and the list is redrawn once after the
            // loop.
            dataSource.setNotifyEnabled(false);
            for (WarehouseInfo info : warehouses) {
                dataSource.addItem(new WarehouseItem(info), false);
            }
            dataSource.adapter.notifyDataSetChanged();
        } else {
            updateListState();
            dataSource.adapter.notifyDataSetChanged();
        }

        ensureDataObserver();
    }

    public void onWarehouseClicked(WarehouseItem warehouseItem) {
        // Ignores rapid repeat taps, so the box list is not opened twice.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("warehouse_no_key", warehouseItem.info.houseNo);
        // Request code 600 is the value onActivityResult checks before reloading the warehouses.
        IntentHelper.startActivityForResult(this, BoxListInWarehouseAct.class, extras, 600);
    }
}
