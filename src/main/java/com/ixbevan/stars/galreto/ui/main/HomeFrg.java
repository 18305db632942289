/*
 * Home screen fragment built from a data-bound header and a vertical RecyclerView of four account
 * cards. loadData binds the cached user to the header and every card, then starts five independent
 * requests. Each request, on data or on error, calls requestFinished, which counts down
 * pendingRequests and ends the pull-to-refresh at zero. Data reloads on each resume while logged
 * in and on each pull. Coming back from the message screen refreshes only the unread badge.
 */
package com.ixbevan.stars.galreto.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.message.MyMessageAct;
import com.ixbevan.stars.galreto.ui.my.SettingsAct;
import com.lornelio.malt.api.model.BizMsgRsp;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.InStoreInfo;
import com.lornelio.malt.api.model.ProcessFreightRsp;
import com.lornelio.malt.api.model.ProcessInStoreRsp;
import com.lornelio.malt.api.model.ProcessOrderRsp;
import com.lornelio.malt.api.model.SimpleFreightInfo;
import com.lornelio.malt.api.model.SimpleOrderInfo;
import com.lornelio.malt.api.model.UserInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solnorio.android.support.library.BaseWeFragment;

import java.util.ArrayList;
import java.util.List;

import app.account.view.BaseAccountListView;
import app.account.view.CashAccountListView;
import app.account.view.FreightBillListView;
import app.account.view.InStoreCardView;
import app.account.view.OrderCardView;
import app.adapter.base.item.model.AdapterItem;
import app.api.ApiService;
import app.api.MaltApi;
import app.input.filter.ResponseObserver;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.network.subscribe.ApiRequestFactory;
import app.ui.binding.UserProfileBinding4;
import app.ui.binding.item.CashListItem;
import app.ui.binding.item.CheckableItem;
import app.ui.binding.item.InStoreSelectItem;
import app.ui.binding.item.OrderSelectItem;
import common.util.BindingAdapters;
import io.reactivex.Flowable;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

/**
 * 首页: 用户信息, 消息, 资金账户/订单/入库/运单卡片
 */
public class HomeFrg extends BaseWeFragment implements View.OnClickListener {
    public UserProfileBinding4 binding;
    public RecyclerView cardList;
    public BaseWrapperAdapter<AdapterItem> cardAdapter;
    public CashAccountListView cashAccountView;
    public OrderCardView orderCardView;
    public InStoreCardView inStoreCardView;
    public FreightBillListView freightBillView;
    /**
     * Requests of the current load still outstanding. loadData sets it to 5, one per load method,
     * and requestFinished decrements it.
     */
    public int pendingRequests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dl, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        binding.settingsIcon.setOnClickListener(this);
        binding.badgeIcon.setOnClickListener(this);
        binding.badgeText.setOnClickListener(this);
        // Only pull-to-refresh is used. Load more is switched off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // The card list is looked up by id on the root view, not through the binding.
        cardList = (RecyclerView) rootView.findViewById(R.id.qp);
        cardList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        cashAccountView = new CashAccountListView(getContext());
        orderCardView = new OrderCardView(getContext());
        inStoreCardView = new InStoreCardView(getContext());
        freightBillView = new FreightBillListView(getContext());
        cardAdapter = new BaseWrapperAdapter<>();
        addCard(cashAccountView);
        addCard(orderCardView);
        addCard(inStoreCardView);
        addCard(freightBillView);
        // All four cards are added before the adapter is attached to the list.
        cardList.setAdapter(cardAdapter);
    }

    public void addCard(BaseAccountListView card) {
        // Full width, with height wrapped to the card's content.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cardAdapter.add(card, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users trigger no requests, so the cards keep whatever they last showed.
        if (BindingAdapters.isLoggedIn()) {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.l3) {
            IntentHelper.startActivity(getContext(), SettingsAct.class);
        } else if (id == R.id.lj || id == R.id.zk) {
            // Request code 600 makes onActivityResult refresh the badge on return.
            IntentHelper.startFragmentActivityForResult(this, MyMessageAct.class, 600);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, so the badge refreshes even after a plain back press.
        if (requestCode == 600) {
            loadUnreadCount();
        }
    }

    /**
     * Pushes one UserInfo to the header binding and to all four cards. The user must not be null,
     * since avatar and getName are read.
     */
    public void bindUserInfo(UserInfo user) {
        binding.setUserInfo(user);
        binding.setAvatarUrl(user.avatar);
        binding.nameText.setText(user.getName());
        cashAccountView.bindUserInfo(user);
        orderCardView.setUserInfo(user);
        inStoreCardView.setUserInfo(user);
        freightBillView.bindUserInfo(user);
    }

    public void loadData() {
        // Uses the cached user info, so the header is filled before any request returns.
        bindUserInfo(BindingAdapters.userInfo);
        // Must equal the number of load calls below. Each of the five ends with exactly one
        // requestFinished, whether on data or on error.
        pendingRequests = 5;
        loadUnreadCount();
        loadCashAccounts();
        loadOrders();
        loadInStores();
        loadFreightBills();
    }

    public void requestFinished() {
        pendingRequests--;
        // The <= test also covers the lone loadUnreadCount after the message screen, which takes
        // the count below zero. finishRefresh then simply runs again.
        if (pendingRequests <= 0) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void loadUnreadCount() {
        addSubscription(BindingAdapters.retrofit.create(ApiService.class).getInnerMsgSummary()
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver<CommonResult<BizMsgRsp>>() {
                    @Override
                    public void handleData(CommonResult<BizMsgRsp> result) {
                        if (result.isSuccess() && result.model != null) {
                            // The badge shows internal plus business counts, so 3 and 2 show 5.
                            binding.badgeText.setBadgeCount(result.model.internalCount + result.model.businessCount, true);
                        }
                        // Called outside the success test, so failed results also count as
                        // finished.
                        requestFinished();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        requestFinished();
                    }
                }));
    }

    public void loadCashAccounts() {
        // Wraps a blocking Retrofit execute() so it fits the same transformer and observer as the
        // other loads. A null body, as Retrofit returns for an error status, reaches handleError,
        // because RxJava 2 does not emit null.
        addSubscription(Flowable.fromCallable(() -> BindingAdapters.api.getCashAccountsList().execute().body())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver<CommonResult<ArrayList<CashAccountInfo>>>() {
                    @Override
                    public void handleData(CommonResult<ArrayList<CashAccountInfo>> result) {
                        if (result.isSuccess() && result.model != null) {
                            cashAccountView.setCashAccounts(result.model, result.model.size());
                        }
                        requestFinished();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        requestFinished();
                    }
                }));
    }

    public void loadOrders() {
        // Unlike the three execute() loads, this one uses the Flowable returned by the Retrofit
        // service directly.
        addSubscription(BindingAdapters.retrofit.create(MaltApi.class).getProcessOrders()
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver<CommonResult<ProcessOrderRsp>>() {
                    @Override
                    public void handleData(CommonResult<ProcessOrderRsp> result) {
                        if (result.isSuccess() && result.model != null) {
                            // Each source item is wrapped as a row. A null data list gives an
                            // empty list while the server total is still passed.
                            List<CheckableItem> items = new ArrayList<>();
                            if (result.model.data != null) {
                                for (SimpleOrderInfo info : result.model.data) {
                                    items.add(new OrderSelectItem(info));
                                }
                            }
                            // items.size() is the count received and total is the server's figure.
                            // The two are passed separately.
                            orderCardView.setItems(items, items.size(), result.model.total);
                        }
                        requestFinished();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        requestFinished();
                    }
                }));
    }

    public void loadInStores() {
        addSubscription(Flowable.fromCallable(() -> BindingAdapters.api.getInStoreSimpleList().execute().body())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver<CommonResult<ProcessInStoreRsp>>() {
                    @Override
                    public void handleData(CommonResult<ProcessInStoreRsp> result) {
                        if (result.isSuccess() && result.model != null) {
                            List<CheckableItem> items = new ArrayList<>();
                            if (result.model.data != null) {
                                for (InStoreInfo info : result.model.data) {
                                    items.add(new InStoreSelectItem(info));
                                }
                            }
                            inStoreCardView.setItems(items, items.size(), result.model.total);
                        }
                        requestFinished();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        requestFinished();
                    }
                }));
    }

    public void loadFreightBills() {
        addSubscription(Flowable.fromCallable(() -> BindingAdapters.api.getFreightSimpleList().execute().body())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver<CommonResult<ProcessFreightRsp>>() {
                    @Override
                    public void handleData(CommonResult<ProcessFreightRsp> result) {
                        if (result.isSuccess() && result.model != null) {
                            List<CheckableItem> items = new ArrayList<>();
                            if (result.model.data != null) {
                                for (SimpleFreightInfo info : result.model.data) {
                                    // Freight rows are CashListItem objects with info set after
                                    // construction, unlike the order and in-store rows.
                                    CashListItem item = new CashListItem();
                                    item.info = info;
                                    items.add(item);
                                }
                            }
                            // This card gets only the rows and the server total, with no separate
                            // row count.
                            freightBillView.setFreightBills(items, result.model.total);
                        }
                        requestFinished();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        requestFinished();
                    }
                }));
    }
}
