/*
 * Shows a refreshable list of business messages fetched through ApiService.getInnerMsgs. On
 * creation the RecyclerView is covered by a skeleton placeholder. Each pull-to-refresh calls
 * requestData, and every response path ends in showMessages, which rebuilds the rows and hides the
 * placeholder. Successful responses also pass the internal and business counts to the hosting
 * MyMessageAct for its badges. Tapping a row marks it read and opens ChatListAct for that
 * conversation.
 */
package com.ixbevan.stars.galreto.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BizMsgInfo;
import com.lornelio.malt.api.model.BizMsgRsp;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.List;

import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.cash.util.AppStrings;
import app.ui.binding.item.BizMsgItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.api.ApiService;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;

import common.util.BindingAdapters;

//消息通知
public class BizMsgFragment extends BaseEnjoyListFragment<BizMsgItem> implements ItemClickHandler {
    /**
     * Skeleton placeholder shown over recyclerView until showMessages hides it.
     */
    public SkeletonScreen adapterWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dm, container, false);
    }
    @Override
    public void onFirstLoad() {

    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        setUserVisibleHint(true);
        // The refresh layout is kept in the inherited adapter field. Load-more is switched off, so
        // pull-to-refresh is the only way to reload.
        adapter = (RefreshLayout) rootView.findViewById(R.id.qr);
        initRecyclerView(rootView);
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(false);
        adapter.setEnableOverScrollBounce(false);
        adapter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout view) {
                requestData();
            }
        });
    }

    public void initRecyclerView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An anonymous BaseWrapperAdapter subclass holds the rows; this fragment receives its item
        // clicks.
        dataSource = new BaseWrapperAdapter<BizMsgItem>() {
        };
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        dataSource.itemClickHandler = this;
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
        // 加载中先显示占位列表
        adapterWrapper = Skeleton.bind(recyclerView).adapter(dataSource).load(R.layout.gu).show();
    }

    @Override
    public void loadPage(int page) {
    }

    @Override
    public void requestData() {
        // The subscription is registered through addSubscription, and both callbacks end the
        // refresh indicator.
        addSubscription(BindingAdapters.apiClient.create(ApiService.class)
                .getInnerMsgs()
                .compose(new ApiRequestFactory<>())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void handleData(Object data) {
                        CommonResult commonResult = (CommonResult) data;
                        if (commonResult.isSuccess()) {
                            // Old rows are dropped on each successful response before the new list
                            // is added, so results replace the list rather than append to it.
                            dataSource.clear(false);
                            if (commonResult.model != null) {
                                // The hosting activity must be a MyMessageAct, or the cast in the
                                // badge update below throws ClassCastException.
                                showMessages(((BizMsgRsp) commonResult.model).msgList);
                                ((MyMessageAct) getActivity()).updateBadge(((BizMsgRsp) commonResult.model).internalCount, ((BizMsgRsp) commonResult.model).businessCount);
                            } else
                                showMessages(null);
                        } else {
                            // A failed result shows its error and then an empty list, which also
                            // hides the placeholder.
                            toastResultError(commonResult);
                            showMessages(null);
                        }
                        finishRefresh();
                        reloadMessages(BizMsgFragment.this);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // Existing rows are kept on a transport error, but showMessages still runs
                        // with null, so the placeholder is hidden and the list state is updated.
                        showMessages(null);
                        ToastUtil.show(getContext(), throwable.getLocalizedMessage());
                        finishRefresh();
                        finishRefresh();
                    }
                }));

    }

    /**
     * 开始聊天
     */
    @Override
    public void onItemClick(View view, AdapterItem item) {
        openChat((BizMsgItem) item);
    }

    /**
     * 开始聊天
     */
    public void openChat(BizMsgItem msg) {
        // Taps are ignored while BindingAdapters reports a lock.
        if (!BindingAdapters.isLocked()) {
            // Both the item's observable flag and the underlying info are cleared, so the row and
            // its data agree.
            msg.unread.set(false);
            msg.info.unread = false;
            Bundle bundle = new Bundle();
            bundle.putString("im_chat_id", msg.info.id);
            bundle.putString("im_user_id", msg.info.otherUserId);
            bundle.putString("im_user_avatar", msg.info.otherUserAvatar);
            bundle.putString("im_user_name", msg.info.otherUserName);
            // The chat id and the other user's id, avatar and name go in as extras, with request
            // code 600.
            IntentHelper.startActivityForResult(getActivity(), ChatListAct.class, bundle,600);
        }
    }


    public void showMessages(List<BizMsgInfo> list) {
        // Null and empty lists both take the else branch, which calls updateListState instead of
        // adding rows; either way one change notification follows.
        if (list != null && list.size() > 0) {
            for (BizMsgInfo msg : list) {
                dataSource.add(new BizMsgItem(msg), false);
            }
            dataSource.changeNotifier.notifyChanged();
        } else {
            updateListState();
            dataSource.changeNotifier.notifyChanged();
        }
        // 收起占位列表，换回真实数据
        adapterWrapper.hide();
        // The placeholder is hidden on every call, even when no rows arrived.
        ensureDataObserver();
    }

    /**
     * 重加载消息
     */
    public static void reloadMessages(BizMsgFragment frg){
        frg.finishRefresh();
    }

}
