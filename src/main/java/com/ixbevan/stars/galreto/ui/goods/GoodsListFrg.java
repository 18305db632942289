/*
 * Shows the goods of one order, lets the user open or edit a row, and lets the user select rows
 * and delete them. onCreate reads the order number and permission flags, the view methods build
 * the toolbar, refresh layout and recycler, and requestData fetches the rows that showGoods
 * rebuilds. Every row gets the fragment's single editMode observable, so toggling edit mode
 * reaches every row at once. Each row's loading flag marks it as selected, and onClick gathers the
 * selected ids that deleteSelectedGoods sends. The changed flag records edits and deletions so the
 * host activity can report RESULT_OK, and the static hooks all route back to updateList.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.DeleteGoodsReq;
import com.lornelio.malt.api.model.GoodsItemInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.ActionDialog;
import app.dialog.LoadingDialog;
import app.goods.callback.GoodsListCloseHandler;
import app.goods.callback.GoodsListRefreshCallback;
import app.goods.callback.GoodsListDialogCloseHandler;
import app.goods.callback.GoodsListDismissAction;
import app.goods.callback.GoodsListDismissWithArgAction;
import app.goods.callback.GoodsListLoadCallback;
import app.ui.binding.ToolbarRefreshBinding;
import app.ui.binding.item.GoodsItem;
import app.api.MaltApi;
import app.api.ApiService;
import app.cash.util.AppStrings;
import app.network.subscribe.ApiRequestFactory;
import app.util.common.helper.CacheKeys;
import app.input.filter.ResponseObserver;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.cash.util.AppStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.lib.toast.util.ToastUtil;
import common.util.BindingAdapters;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

/**
 * 快递物品单列表页面
 *
 */
public class GoodsListFrg extends BaseEnjoyListFragment<GoodsItem> implements ItemClickHandler<GoodsItem>, View.OnClickListener {

    public ToolbarRefreshBinding binding;

    public TitleToolbar toolbar;

    /**
     * Holds binding.rightText, assigned in onViewCreated; updateEditMode switches its label, and
     * taps on it reach onClick.
     */
    public TextView emptyHint;

    //物品单号
    public String orderNo;
    //是否编辑模式
    public ObservableBoolean editMode = new ObservableBoolean();
    //是否变更数据
    public boolean changed = false;
    //是否可以删除宝贝
    public boolean allowDelete = false;
    //是否可以编辑宝贝
    public boolean allowEdit = false;
    //是否未确认
    public boolean notConfirmed = false;

    //删除物品id
    public List<String> selectedItemIds = new ArrayList<>();
    //选择物品数据
    public List<GoodsItem> selectedItems = new ArrayList<>();
    /**
     * Stays null until onCreateOptionsMenu runs, which is why updateEditMode checks it before use.
     */
    public MenuItem menuItem;

    /**
     * requestData fetches the whole order in one request and load-more is disabled in
     * onViewCreated, so page loads have nothing to do.
     */
    @Override
    public void loadPage(int page){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read once here, and allowDelete overrides the requested mode:
        // is_editor_key true with order_goods_allow_del_key false still starts in view mode.
        super.onCreate(savedInstanceState);
        this.setUserVisibleHint(true);
        //物品单号
        orderNo = getArgument(String.class, "order_no_key");
        //是否编辑模式
        editMode.set(getArgument(Boolean.class, "is_editor_key"));
        //是否可以编辑宝贝
        allowEdit = getArgument(Boolean.class, "order_goods_allow_edit_key");
        //是否可以删除宝贝
        allowDelete = getArgument(Boolean.class, "order_goods_allow_del_key");
        //是否未确认
        notConfirmed = getArgument(Boolean.class, "order_goods_is_not_confirm");
        //不能删除时关闭编辑模式
        if (!allowDelete) editMode.set(false);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first makes this fragment's menu replace any items already in the menu instead
        // of adding to them.
        menu.clear();
        inflater.inflate(R.menu.j, menu);
        menuItem = menu.findItem(R.id.o_);
        updateEditMode();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);
        binding = (ToolbarRefreshBinding) DataBindingUtil.inflate(inflater, R.layout.cb, container, false);
        toolbar = binding.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar.getToolbar());
        return binding.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Back sets RESULT_OK only if an edit or deletion happened, so the caller knows whether to
        // reload.
        if (i == android.R.id.home) {
            if (changed) {
                getActivity().setResult(Activity.RESULT_OK);
            }
            getActivity().finish();
        } else if (i == R.id.o_) {
            // Every row holds this same observable, so flipping it switches all rows between view
            // and selection mode.
            editMode.set(!editMode.get());
            updateEditMode();

        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Keeps the right-text label and the menu item in step with editMode. The menu item is shown
     * only when allowDelete is true, and its title flips with the mode.
     */
    public final void updateEditMode() {
        if (editMode.get()) {
            emptyHint.setText(R.string.text_delete_selected);
        } else {
            emptyHint.setText(R.string.qt);

        }
        if (menuItem != null) {
            if (allowDelete) {
                if (editMode.get()) {
                    menuItem.setTitle(R.string.qu);
                } else {
                    menuItem.setTitle(R.string.qv);
                }
                menuItem.setVisible(true);
            } else {
                menuItem.setVisible(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class's adapter field receives the refresh layout itself. Everything below
        // configures that layout.
        adapter = binding.refreshLayout;
        emptyHint = binding.rightText;
        binding.rightText.setOnClickListener(this);
        // The layout binding observes the same editMode instance as the rows.
        binding.setRefreshing(editMode);
        updateEditMode();

        initRecyclerView(view);
        // Pull-to-refresh and load-more are both disabled, so the listener below stays idle unless
        // they are enabled again.
        adapter.setEnableRefresh(false);
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout layoutBinding) {
                //下啦刷新
                refresh();
            }

            @Override
            public void onLoadMore(final RefreshLayout layoutBinding) {
                loadMore();
            }
        });
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));

    }

    @Override
    public void requestData() {
        // Fetches the order's goods by orderNo on the io scheduler and passes the response through
        // ApiRequestFactory. Both callbacks end by finishing the refresh and calling a static hook
        // that runs updateList.
        addSubscription(BindingAdapters.factory.create(MaltApi.class).getOrderItems(orderNo).subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void handleError(Throwable e) {
                        ToastUtil.showMessage(getContext(), e.getLocalizedMessage());
                        finishRefresh();
                        onListLoadFailed(GoodsListFrg.this);
                    }

                    @Override
                    public void handleData(Object data) {
                        CommonResult result = (CommonResult) data;
                        // On an unsuccessful result the current rows are kept and the error is
                        // shown, but the load is still reported as finished.
                        if(result.isSuccess()){
                            showGoods((List) result.model);
                        }else {
                            //提示错误信息
                            toastResultError(result);
                        }
                        finishRefresh();
                        onListLoaded(GoodsListFrg.this);
                    }
                }));
    }

    public void initRecyclerView(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.qp);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(),
                R.drawable.j6, false, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // clickHandler routes every row click to onItemClick, and the footer adds a load-more row
        // after the goods.
        dataSource = new BaseWrapperAdapter<GoodsItem>(){};
        dataSource.footer = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        dataSource.clickHandler = this;
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void onItemClick(View view, final GoodsItem item) {
        int i = view.getId();
        // Taps that come too quickly after the previous one are dropped.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // This view only toggles the row's selection in edit mode and does nothing otherwise.
        if(i == R.id.jg){
            //编辑模式下切换选中状态
            if (editMode.get()) { item.loading.set(!item.loading.get()); }
        } else if(i == R.id.kp){
            // The same view either toggles selection or opens the read-only detail page, depending
            // on editMode.
            if (editMode.get()) {
                //编辑模式下切换选中状态
                item.loading.set(!item.loading.get());
            } else {
                GoodsDetailAct.start(getActivity(), null, item.info.itemId, false, false);
            }
        } else if(i == R.id.we){
            //删除物品前确认
            final String itemId = item.info.itemId;
            // Deletes a single row after confirmation; the confirm action receives this fragment
            // and the row's item id.
            ActionDialog dialog = new ActionDialog(getActivity());
            dialog.setOnConfirm(new GoodsListDismissWithArgAction(this, itemId));
            dialog.setOnCancel(new GoodsListDialogCloseHandler(this));
            dialog.setDialogTitle(getString(R.string.i2));
            dialog.setMessage(getString(R.string.av));
            dialog.setConfirmText(getString(R.string.cj));
            dialog.setCancelVisibility(View.VISIBLE);
            dialog.show();
        } else {
            // Any other view in the row opens the edit page when allowEdit is true, but rows with
            // an empty item id are ignored. Without edit rights it opens the detail page instead.
            if (allowEdit) {
                if (!TextUtils.isEmpty(item.info.itemId)) {
                    //进入编辑页面
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id_key", item.info.itemId);
                    bundle.putString("order_no_key", orderNo);
                    bundle.putBoolean("is_editor_key", true);
                    // Request code 667 is matched in onActivityResult, which reloads the list when
                    // the edit page returns RESULT_OK.
                    IntentHelper.startFragmentActivityForResult(this, CreateGoodsAct.class, bundle, 667);
                }

            } else {
                //查看详情
                GoodsDetailAct.start(getActivity(), null, item.info.itemId, false, false);

            }
        }

    }

    /**
     * Rows are cleared and added without per-change notifications, then a single
     * notifyDataSetChanged redraws the list. A null or empty list leaves no rows and calls
     * updateListState first.
     */
    public void showGoods(List<GoodsItemInfo> data) {
        dataSource.clear(false); // a reload replaces the rows
        dataSource.setLoading(false);

        if (data != null && data.size() > 0) {
            for (GoodsItemInfo item : data) {
                GoodsItem goodsItem = new GoodsItem(item, editMode);
                //是否未确认
                goodsItem.expanded.set(notConfirmed);
                dataSource.add(goodsItem, false);
            }
            dataSource.wrapped.notifyDataSetChanged();
        } else {
            updateListState();
            dataSource.wrapped.notifyDataSetChanged();
        }
        ensureDataObserver();
    }

    @Override
    public void onClick(final View v) {
        int i = v.getId();
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // The delete-selected button. changed is set as soon as it is tapped, before the checks
        // below.
        if(i == R.id.cp){
            changed = true;
            ((GoodsListAct) getActivity()).setNeedResult(changed);
            // The lists are cleared first so repeated taps don't collect the same ids twice.
            selectedItemIds.clear();
            selectedItems.clear();
            for (GoodsItem item : dataSource.items) {
                if (item.loading.get()) {
                    selectedItemIds.add(item.info.itemId);
                    selectedItems.add(item);
                }
            }

            boolean xDelete = true;
            // At least one row must remain. With 3 rows, selecting 3 shows the first toast,
            // selecting 0 shows the second, and selecting 1 or 2 opens the dialog. With 0 rows and
            // 0 selected the first check matches, since both counts are 0.
            if (selectedItems.size() == dataSource.getCount()) {
                ToastUtil.show(getContext(), R.string.de, "CENTER");
                xDelete = false;
            } else if (selectedItems.size() <= 0) {
                ToastUtil.show(getContext(), R.string.q_, "CENTER");
                xDelete = false;
            }
            //询问是否删除
            if(xDelete){
                final String message = this.getString(R.string.eg);
                // Both dialog actions receive this fragment, so whatever they do is run against
                // it.
                final LoadingDialog dialog = new LoadingDialog(getActivity(), new GoodsListDismissAction(this), new GoodsListCloseHandler(this));
                dialog.setMessage(message);
                dialog.show();
            }

        }

    }

    /*
     *   查询物品单列表
     */

    public static void fetchGoodsByOrder(final GoodsListFrg frg, final String orderNo) {
        // Shows loading, fetches the order's goods through the CacheKeys wrapper, and registers
        // the callback with addSubscription along with this fragment's other requests.
        frg.showLoading(500);
        Flowable request = CacheKeys.cache(BindingAdapters.factory.create(ApiService.class).syncOrderItem(orderNo).subscribeOn(Schedulers.io()));
        GoodsListLoadCallback callback = new GoodsListLoadCallback(frg);
        request.subscribe((org.reactivestreams.Subscriber) callback);

        frg.addSubscription(callback);

    }


    /*
     *   删除物品单
     */

    public static void deleteSelectedGoods(final GoodsListFrg frg) {
        frg.showLoading();
        DeleteGoodsReq request = new DeleteGoodsReq();
        request.orderNo = frg.orderNo;
        // The request holds the fragment's own selectedItemIds list, so clearing that list in
        // onClick also changes this request.
        request.itemIds = frg.selectedItemIds;
        final Map<String, Object> args = new HashMap<>();
        args.put("orderNo", frg.orderNo);
        args.put("itemIds", frg.selectedItemIds);
        final Flowable observable = CacheKeys.cache(BindingAdapters.factory.create(MaltApi.class).deleteGoods(request).subscribeOn(Schedulers.io()));
        // The response is handled by GoodsListRefreshCallback, which receives the fragment.
        final GoodsListRefreshCallback callback = new GoodsListRefreshCallback(frg);
        observable.subscribe((org.reactivestreams.Subscriber) callback);

        frg.addSubscription(callback);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts here: the edit page's result marks the list changed, tells the
        // host, and reloads the rows.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 667:
                    changed = true;
                    ((GoodsListAct) getActivity()).setNeedResult(changed);
                    requestData();

                    break;
            }
        }
    }


    /**
     * Each static hook below does the same thing, handing the fragment to updateList.
     */
    public static void onOrderChanged(final GoodsListFrg frg) {
        frg.updateList();
    }

    public static void onSaveDone(final GoodsListFrg frg) {
        frg.updateList();
    }

    public static void onCreateDone(final GoodsListFrg frg) {
        frg.updateList();
    }

    public static void onEditDone(final GoodsListFrg frg) {
        frg.updateList();
    }

    public static void onListLoaded(final GoodsListFrg frg) {
        frg.updateList();
    }

    public static void onListLoadFailed(final GoodsListFrg frg) {
        frg.updateList();
    }


}
