/*
 * Loads one tab of orders from the server and shows them in a RecyclerView. onCreate turns the tab
 * index argument into the ING or FINISH type, initViews wires the refresh layout, list adapter and
 * empty view into the base list fragment, and requestData fetches the whole list for that type in
 * one request, which showOrders then uses to replace the adapter contents. Item taps open either
 * the stock-in screen or the order detail with request code 85, and a RESULT_OK for that code
 * reloads the list.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.WeOrderInfo;
import com.ixbevan.stars.galreto.ui.store.InStoreListAct;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.List;

import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.ui.binding.item.OrderItem;
import app.lib.toast.util.ToastUtil;
import app.network.subscribe.ApiRequestFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.api.MaltApi;

import flow.text.compare.strings.ActNameChecker;

import support.util.AppUtil;


/**
 * 订单列表
 */
public class OrderListFrg extends BaseEnjoyListFragment<OrderItem> implements ItemClickHandler<OrderItem> {
    // 0为订单中，1为已完成
    public static final String ARG_ORDER_TYPE = "order_type_key";

    /**
     * Either ORDER_ON or ORDER_FINISH, fixed in onCreate and sent as the query value to
     * getOrderList.
     */
    public String orderType;
    public RefreshLayout refreshLayout;
    public BaseWrapperAdapter<OrderItem> adapter;
    public static final String ORDER_ON = "ING";
    public static final String ORDER_FINISH = "FINISH";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Pull-to-refresh and load-more gestures are switched off, so the list is reloaded only
        // when code calls requestData, such as the host activity or onActivityResult.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(this.isAutoLoad());
        refreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Integer orderTypeInt = getArgument(Integer.class, ARG_ORDER_TYPE);
        // A missing argument defaults to the ongoing type: null becomes 0 and then "ING", while 1
        // becomes "FINISH".
        if (orderTypeInt == null) {
            orderTypeInt = 0;
        }
        orderType = orderTypeInt == 0 ? ORDER_ON : ORDER_FINISH;
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK)
                && (requestCode == 85)) {
            AppStrings.setEnabled(true);
            requestData();
        }
    }

    /**
     * Static forwarders used by the anonymous observer; both just end the refresh layout's refresh
     * state, whether the call succeeded or failed.
     */
    public static void finishRefresh(OrderListFrg o) {
        o.finishRefresh();
    }

    public static void finishRefreshOnError(OrderListFrg o) {
        o.finishRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dp, container, false);
    }

    public void initViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.qr);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage(page + 1);
            }
        });

        recyclerView = rootView.findViewById(R.id.qp);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Anonymous subclass of BaseWrapperAdapter with no overrides.
        adapter = new BaseWrapperAdapter<OrderItem>() {
        };
        adapter.createLoadMore = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(adapter);

        adapter.itemClickHandler = this;
        // The base list fragment receives the refresh layout through its adapter field and the
        // list adapter as its dataSource; both must be set from the objects built above.
        super.adapter = refreshLayout;
        dataSource = adapter;

        // The empty view is created against this recycler view after its adapter is attached.
        this.setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    @Override
    public void requestData() {
        loadOrders(orderType);
    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    public void loadOrders(String orderType) {
        // handleData runs whether or not the server reports success, so the refresh is finished on
        // every path, including handleError; the subscription is registered through
        // addSubscription.
        addSubscription(AppUtil.retrofit.create(MaltApi.class).getOrderList(orderType)
                .compose(new ApiRequestFactory<>())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void handleData(Object o) {
                        CommonResult result = (CommonResult) o;
                        if (result.isSuccess()) {
                            // The result model is treated as a raw list of WeOrderInfo.
                            showOrders((List) result.model);
                        } else {
                            ToastUtil.showToast(getContext(), result.msgInfo, "CENTER");
                        }
                        finishRefresh(OrderListFrg.this);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        finishRefreshOnError(OrderListFrg.this);
                    }
                }));
    }

    public void showOrders(List<WeOrderInfo> list) {
        // Load-more is turned off because the whole list arrives in one response.
        adapter.setLoadMoreEnabled(false);
        // Items are cleared and added without per-item notifications, then a single
        // notifyDataSetChanged redraws the list; e.g. three orders give three OrderItem rows and
        // one notify call.
        adapter.clearItems(false);
        if (null != list && list.size() > 0) {
            for (WeOrderInfo o : list) {
                OrderItem item = new OrderItem(o);
                adapter.addItem(item, false);
            }
            adapter.notifyDataSetChanged();
            ensureDataObserver();
        } else {
            // A null or empty response still clears the old rows before the state update and
            // redraw.
            updateListState();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, OrderItem item) {
        if (AppUtil.isFastClick()) return;
        if (view.getId() == R.id.z7) {
            // An order without info or an order number cannot be opened, so the tap is ignored.
            if (item.info == null || TextUtils.isEmpty(item.info.orderNo)) {
                return;
            }
            // 入库
            Bundle arg = new Bundle();
            arg.putString("ORDER_NUM", item.info.orderNo);
            // bool_key carries the result of ActNameChecker.matches on ORDER_FINISH and this tab's
            // order type.
            arg.putBoolean("bool_key", ActNameChecker.matches(ORDER_FINISH, orderType));
            IntentHelper.startFragmentActivityForResult(this, InStoreListAct.class, arg, 85);
        } else if (view.getId() == R.id.a1a) {
            if (item.info == null || TextUtils.isEmpty(item.info.orderNo)) {
                return;
            }
        } else {
            // Any other view in the row opens the detail screen.
            if (item.info == null || TextUtils.isEmpty(item.info.orderNo)) {
                return;
            }
            // 查看详情
            Bundle arg = new Bundle();
            arg.putString("ORDER_NUM", item.info.orderNo);
            IntentHelper.startFragmentActivityForResult(this, OrderDetailAct.class, arg, 85);
        }
    }
}
