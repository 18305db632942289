/*
 * Shows one page of entry records in a pull-to-refresh list and handles actions on its rows.
 * requestData asks MaltApi.getInStoreList for the whole list in one call. The filter is either the
 * order number passed in or a status taken from the page position. On success showStoreList
 * rebuilds the rows in one pass. A row click opens box details, the entry's QR code screen, or a
 * delete confirmation dialog. deleteItems calls MaltApi.deleteInStore and, on success, drops the
 * row at the given index. Pull-to-refresh goes through the base class's refresh(). Each finish
 * helper only hides the loading indicator, whatever the outcome.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.InStoreInfo;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.List;

import app.galreto.store.callbacks.DismissStoreListAction;
import app.galreto.store.callbacks.StoreListSelectAction;
import app.input.filter.ResponseObserver;
import app.ui.binding.item.GoodsBoxItem;
import app.ui.binding.item.InStoreItem;
import app.ui.binding.item.ListItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.cash.util.AppStrings;
import app.dialog.LoadingDialog;
import app.api.MaltApi;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

import common.util.BindingAdapters;

public class InStoreListFrag extends BaseEnjoyListFragment<InStoreItem> implements ItemClickHandler<ListItem>, View.OnClickListener {
    public String orderNum;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments come from the bundle built in InStoreListAct.TabAdapter.getItem.
        orderNum = getArgument(String.class, "ORDER_NUM");
        position = getArgument(Integer.class, "position_key");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dm, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view held in adapter is the pull-to-refresh container; the RecyclerView's own
        // adapter is dataSource, set in initRecyclerView.
        adapter = view.findViewById(R.id.qr);
        initRecyclerView(view);
        adapter.setEnableRefresh(true);//启用刷新
        // requestData sends no page number and loadPage does nothing, so only pull-to-refresh is
        // enabled and load-more stays off.
        adapter.setEnableLoadMore(false);//禁用加载
        adapter.setEnableAutoLoadMore(isAutoLoad());//滚动到底部自动加载
        adapter.setEnableOverScrollDrag(true);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    public void loadPage(int pageNum) {

    }

    @Override
    public void requestData() {
        // Status comes from the page: position 0 gives "ING", any other gives "FINISH". It is sent
        // only when orderNum is empty. With orderNum "A1" the status argument is "" and the list
        // is filtered by the order number alone.
        String status = position == 0 ? "ING" : "FINISH", orderNumStatus = TextUtils.isEmpty(orderNum) ? status : "";
        addObserver((ResponseObserver) BindingAdapters.apiClient.create(MaltApi.class).getInStoreList(orderNum, orderNumStatus)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void handleData(Object data) {
                        CommonResult result = (CommonResult) data;
                        // A failed result keeps the rows already shown and only shows the error
                        // message.
                        if(result.isSuccess()) {
                            showStoreList((List) result.model);
                        } else {
                            toastResponseError(result);
                        }
                        // Runs on both success and failure, so the refresh spinner and the loading
                        // indicator always stop once data arrives.
                        finishRefresh();
                        finishLoad(InStoreListFrag.this);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        ToastUtil.show(InStoreListFrag.this.getContext(), throwable.getLocalizedMessage());
                        // Network or parsing errors land here instead of in handleData, so the
                        // spinner is stopped here too.
                        finishLoadFailed(InStoreListFrag.this);
                        finishRefresh();
                    }
                }));
    }

    public void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // An empty anonymous subclass, enough to create the adapter with InStoreItem rows.
        dataSource = new BaseWrapperAdapter<InStoreItem>() {
        };
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        // Row clicks come back to onItemClick on this fragment.
        dataSource.clickHandler = this;
        // The base class shows this view when the list has no rows.
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view, ListItem item) {
        if(BindingAdapters.isFastClick())return;
        // Box items are checked first, so a click anywhere on a box row opens its box details and
        // never reaches the view-id checks below. Request code 600 marks this launch.
        if(item instanceof GoodsBoxItem) {
            Bundle boxInfoBundle = new Bundle();
            boxInfoBundle.putSerializable("in_store_box_ids_key", ((GoodsBoxItem)item).info.boxIds);
            IntentHelper.startFragmentActivityForResult(this, InStoreBoxInfoAct.class, boxInfoBundle, 600);
            return;
        }
        // Any other clicked item is treated as an InStoreItem, and the id of the clicked child
        // view chooses the action.
        if(view.getId() == R.id.lc) {//进场单二维码
            InStoreItem inStoreItem = (InStoreItem) item;
            Bundle bundle = new Bundle();
            bundle.putString("in_store_no_key", inStoreItem.info.inStoreNo);
            IntentHelper.startActivity(getContext(), InStoreQrCodeAct.class, bundle);
        } else if(view.getId() == R.id.a1a) {//进场单删除
            String loadingMessage = getString(R.string.en);
            // The dialog gets a select action bound to this fragment and the clicked item, and a
            // dismiss action. Both are passed in before show().
            LoadingDialog loadingDialog = new LoadingDialog(getActivity(),
                    new StoreListSelectAction(this, item), new DismissStoreListAction(this));
            loadingDialog.setMessage(loadingMessage);
            loadingDialog.show();
        }
    }

    public static void finishUpdate(InStoreListFrag inStoreListFrag) {
        inStoreListFrag.hideLoading();
    }

    public static void finishUpdateFailed(InStoreListFrag inStoreListFrag) {
        inStoreListFrag.hideLoading();
    }

    public static void finishLoad(InStoreListFrag inStoreListFrag) {
        inStoreListFrag.hideLoading();
    }

    public static void finishLoadFailed(InStoreListFrag inStoreListFrag) {
        inStoreListFrag.hideLoading();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    public void showStoreList(List<InStoreInfo> inStoreInfoList) {
        // The whole list arrives at once, so the load-more footer is turned off on every rebuild.
        dataSource.setLoadMoreEnabled(false);
        // Clearing and adding without notifying, then calling notifyChanged once, redraws the list
        // a single time instead of once per row.
        dataSource.clear(false);
        if(inStoreInfoList != null && inStoreInfoList.size() > 0){
            for(int i = 0, size = inStoreInfoList.size(); i < size; i++) {
                dataSource.addItem(new InStoreItem(inStoreInfoList.get(i)), false);
            }
            dataSource.wrapper.notifyChanged();
        } else {
            // A null or empty list leaves no rows; the base class updates its list state, such as
            // the empty view, before the redraw.
            updateListState();
            dataSource.wrapper.notifyChanged();
        }
        ensureDataObserver();
    }

    public void deleteItems(List<String> inStoreBoxIds, int index) {// inStoreBoxIds 进仓单id
        // Shows the loading indicator before the request; finishUpdate or finishUpdateFailed hides
        // it again.
        showLoading(500);
        Flowable request = BindingAdapters.apiClient.create(MaltApi.class).deleteInStore(inStoreBoxIds)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleError(Throwable throwable) {
                ToastUtil.show(InStoreListFrag.this.getContext(), throwable.getLocalizedMessage());
                finishUpdateFailed(InStoreListFrag.this);
                finishRefresh();
            }

            @Override
            public void handleData(Object data) {
                CommonResponse response = (CommonResponse) data;
                if(response.isSuccess()) {
                    // Removes the row only after the server confirms. The index must still point
                    // at the same row, and true makes the adapter notify at once.
                    dataSource.removeItem(index, true);
                    ToastUtil.show(InStoreListFrag.this.getContext(), R.string.n3);
                } else {
                    toastResponseError(response);
                }
                finishRefresh();
                finishUpdate(InStoreListFrag.this);
            }
        };
        // Subscribing starts the request; the observer is then handed to addObserver in the base
        // class.
        request.subscribe((Subscriber) observer);
        addObserver(observer);
    }
}
