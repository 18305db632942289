/*
 * Shows the user's system messages in a pull-to-refresh list that is filled by one network
 * request, with no paging. requestData fetches the messages and hands them to showMessages, which
 * rebuilds the list adapter from scratch on every response. Tapping a row goes to
 * handleMessageJump, which reads the message's jump URI and opens the order, waybill, in-store or
 * balance screen. Each of those screens gets the message id along with the number taken from the
 * URI.
 */
package com.ixbevan.stars.galreto.ui.message;

import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.SysMsgInfo;
import com.ixbevan.stars.galreto.ui.account.BalanceInfoAct;
import com.ixbevan.stars.galreto.ui.freight.FreightBillInfoAct;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import com.ixbevan.stars.galreto.ui.store.InStoreQrCodeAct;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.List;
import java.util.Map;

import app.ui.binding.item.SysMsgItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import app.api.ApiService;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;

import common.util.BindingAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;

import flow.text.compare.strings.ActNameChecker;

/**
 * Rows are SysMsgItem wrappers around SysMsgInfo, and the fragment itself is the row click handler
 * once initRecyclerView has wired it into the list adapter.
 */
public class SysMsgListFragment extends BaseEnjoyListFragment<SysMsgItem> implements ItemClickHandler, View.OnClickListener {
    @Override
    public void onClick(View v) {

    }

    /**
     * onViewCreated passes this value to setEnableAutoLoadMore, so reaching the bottom of the list
     * never starts a load on its own.
     */
    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the views with ids qr and qp, because onViewCreated and
        // initRecyclerView look both of them up.
        return inflater.inflate(R.layout.dm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inherited field named adapter receives the view with id qr, and all the refresh and
        // load-more settings below go to that view.
        adapter = view.findViewById(R.id.qr);
        // This must run before any data arrives, because it creates dataSource, which showMessages
        // writes into.
        initRecyclerView(view);
        adapter.setEnableRefresh(true);
        // Load-more stays off, so the whole list comes from the refresh request alone.
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setEnableOverScrollBounce(true);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout adapter) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout adapter) {
                loadMore();
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> paramMap = new ArrayMap<>();
        // The response is moved to the main thread before the ApiRequestFactory transform, and the
        // subscription is handed to addSubscription. paramMap is not sent with the request.
        addSubscription(BindingAdapters.apiFactory.create(ApiService.class).getSysMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void handleData(Object o) {
                        // result.model is cast to a raw List and passed on to showMessages, which
                        // expects SysMsgInfo entries. On a failed result only the error toast
                        // appears and the current rows stay as they are.
                        CommonResult result = (CommonResult) o;
                        if (result.isSuccess()) {
                            showMessages((List) result.model);
                        } else {
                            toastResultError(result);
                        }
                        // Both outcomes hide the loading view and end the refresh, so the spinner
                        // stops whether or not data arrived.
                        hideLoading();
                        finishRefresh();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtil.show(getContext(), e.getLocalizedMessage());
                        finishRefresh();
                        hideLoading();
                    }
                }));
    }

    @Override
    public void onItemClick(View view, AdapterItem adapterItem) {
        // The adapter only ever holds SysMsgItem rows, so this cast holds for every click it
        // reports.
        handleMessageJump((SysMsgItem) adapterItem);
    }

    public void initRecyclerView(View source) {
        recyclerView = source.findViewById(R.id.qp);
        DividerDecoration divider = new DividerDecoration(getActivity(),
                R.drawable.j6, false, true);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));

        // An anonymous subclass with an empty body, so the base wrapper adapter does all the work.
        dataSource = new BaseWrapperAdapter<SysMsgItem>() {

        };
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        // With this handler set, row taps reach onItemClick.
        dataSource.itemClickHandler = this;

        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    public void handleMessageJump(SysMsgItem messageInfo) {
        // A tap that comes too soon after the previous one is dropped.
        if(BindingAdapters.isFastClick()){
            return;
        }

        SysMsgInfo msgInfo = messageInfo.info;
        // Only messages flagged jump whose content starts with the trade prefix lead anywhere;
        // every other message ignores the tap. For example, content ending in
        // trade/order?orderNo=A1 opens OrderDetailAct with ORDER_NUM set to A1 and im_msg_id set
        // to the message id.
        if(msgInfo.jump && ActNameChecker.startsWith(msgInfo.jumpContent, "maoyibao://trade")){
            Uri uri = Uri.parse(messageInfo.info.jumpContent);

            // This branch clears both the model's unread flag and the bound observable flag. The
            // branches below clear only the observable one.
            if(ActNameChecker.startsWith(messageInfo.info.jumpContent, "maoyibao://trade/order")){
                messageInfo.info.unread = false;
                messageInfo.unread.set(false);

                // getQueryParameter returns null when the parameter is absent, and that null is
                // passed on to the screen as it is.
                String orderNo = uri.getQueryParameter("orderNo");

                Bundle params = new Bundle();
                params.putString("ORDER_NUM", orderNo);
                params.putString("im_msg_id", messageInfo.info.id);
                IntentHelper.startActivity(getActivity(), OrderDetailAct.class, params);
            }else if (ActNameChecker.startsWith(messageInfo.info.jumpContent, "maoyibao://trade/way")){
                messageInfo.unread.set(false);

                String freightNo = uri.getQueryParameter("wayNo");

                Bundle params = new Bundle();
                params.putString("freight_no_key", freightNo);
                params.putString("im_msg_id", messageInfo.info.id);
                IntentHelper.startActivity(getActivity(), FreightBillInfoAct.class, params);
            }else if (ActNameChecker.startsWith(messageInfo.info.jumpContent, "maoyibao://trade/instore")){
                messageInfo.unread.set(false);

                String inStoreNo = uri.getQueryParameter("instoreNo");

                Bundle params = new Bundle();
                params.putString("in_store_no_key", inStoreNo);
                params.putString("im_msg_id", messageInfo.info.id);
                IntentHelper.startActivity(getActivity(), InStoreQrCodeAct.class, params);
            }else if (ActNameChecker.startsWith(messageInfo.info.jumpContent, "maoyibao://trade/cashFlow")){
                messageInfo.unread.set(false);

                String curryNo = uri.getQueryParameter("currency");

                Bundle params = new Bundle();
                params.putString("im_msg_id", messageInfo.info.id);
                // The currency goes in with putSerializable under currency_name_key, and this
                // start uses getContext rather than getActivity.
                params.putSerializable("currency_name_key", curryNo);
                IntentHelper.startActivity(getContext(), BalanceInfoAct.class, params);
            }
        }
    }

    public void showMessages(List<SysMsgInfo> messages) {
        // Clearing and adding with false hold back adapter notifications, so a single
        // notifyDataSetChanged after the loop redraws every row.
        dataSource.clearItems(false);
        if(messages != null && messages.size() > 0){
            for (SysMsgInfo msgInfo : messages) {
                dataSource.addItem(new SysMsgItem(msgInfo), false);
            }
            dataSource.notifyDataSetChanged();
        }else {
            // A null or empty response first refreshes the list state, so the cleared list can
            // show the empty view set up in initRecyclerView.
            updateListState();
            dataSource.notifyDataSetChanged();
        }
        ensureDataObserver();
    }

    @Override
    public void loadPage(int page) {

    }
}
