/*
 * Lists the in-store boxes for the box ids passed in the arguments, fetched in a single request,
 * with each row an InStoreBoxSwitchItem that shares the editor flag. In editor mode, tapping a row
 * toggles its check; a click on the submit view gathers the checked rows' inner box numbers and,
 * if the count is valid, opens a confirm dialog. Deletion and its completion run through static
 * methods that take the fragment as a parameter, and BoxInfoSubscriber is constructed with that
 * fragment. Opening a box's goods list uses request code 600, and an OK result marks the screen
 * changed, informs the host activity and reloads. The host must be InStoreBoxInfoAct, because the
 * fragment casts to it.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.DeleteGoodsReq;
import com.lornelio.malt.api.model.InStoreBoxInfo;
import com.ixbevan.stars.galreto.ui.goods.GoodsListAct;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.api.MaltApi;
import app.ui.binding.item.InStoreBoxSwitchItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.galreto.store.callbacks.BoxInfoDismissAction;
import app.galreto.store.callbacks.BoxInfoSubscriber;
import app.galreto.store.callbacks.DismissDialogAction;
import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import app.dialog.LoadingDialog;
import app.ui.binding.TitleRefreshBinding;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.common.helper.CacheKeys;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Subscriber;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class InStoreBoxInfoFrg extends BaseEnjoyListFragment<InStoreBoxSwitchItem> implements ItemClickHandler<InStoreBoxSwitchItem>, View
        .OnClickListener {

    public TitleRefreshBinding binding;
    public TitleToolbar        toolbar;
    // 开箱的单号
    public String         orderNo;
    public MenuItem       editMenuItem;
    public ObservableBoolean isEditor        = new ObservableBoolean();
    public boolean        changed          = false;
    /**
     * Rebuilt on every submit click; it is sent as itemIds in the delete request.
     */
    public List<String>   selectedBoxNos   = new ArrayList<>();
    /**
     * Holds the checked rows from the last submit click and is used for the count checks.
     */
    public List<InStoreBoxSwitchItem> selectedItems = new ArrayList<>();

    /**
     * Taken from the arguments and sent whole to postInStoreBoxDetails.
     */
    public ArrayList<String> boxIds;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the child screen are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Matches the request code used in onItemClick when the goods list is opened.
                case 600:
                    changed = true;
                    ((InStoreBoxInfoAct) getActivity()).setHasChanges(changed);
                    requestData();
                    break;
            }
        }
    }

    @Override
    public void requestData() {
        // All box ids go out in one call, and the response replaces the whole list in showBoxes.
        Flowable request = BindingAdapters.apiFactory.create(MaltApi.class).postInStoreBoxDetails(boxIds)
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());
        addSubscription((ResponseObserver) request.subscribeWith(new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResult<List<InStoreBoxInfo>> result = (CommonResult) data;
                if (result.isSuccess()) {
                    showBoxes(result.model);
                } else {
                    toastResultError(result);
                }
                finishRefresh();
                finishRefresh();
            }

            @Override
            public void handleError(Throwable t) {
                ToastUtil.show(getContext(), t.getLocalizedMessage());
                finishRefresh();
                finishRefresh();
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = (TitleRefreshBinding) DataBindingUtil.inflate(inflater, R.layout.dj, container, false);
        toolbar = binding.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar.getToolbar());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
        boxIds = (ArrayList) getArgument("in_store_box_ids_key");
        orderNo = getArgument(String.class, "order_no_key");
        // The Boolean is unboxed directly, so the editor flag argument is required.
        isEditor.set(getArgument(Boolean.class, "is_editor_key"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = binding.refreshLayout;
        // Clicks on the title text are routed to onClick in this fragment.
        binding.titleText.setOnClickListener(this);
        // Passes the shared editor flag to the layout binding.
        binding.setRefreshing(isEditor);
        if (editMenuItem != null) {
            // The menu title switches between two strings depending on editor mode.
            if (isEditor.get()) {
                editMenuItem.setTitle(R.string.qu);
            } else {
                editMenuItem.setTitle(R.string.r0);
            }
            editMenuItem.setVisible(true);
        }
        initRecyclerView(view);

        // Refresh and load-more are disabled, so the list changes only through requestData.
        adapter.setEnableRefresh(false);
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setEnableNestedScroll(true);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layoutBinding) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layoutBinding) {
                int currentPage = page;
                loadMore();
            }
        });
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    @Override
    public void loadPage(int page) {
        // do nothing.
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The view id is read first, then quick repeat taps are dropped.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        switch (id) {
            case R.id.cp:
                // 提交选中的箱子id,删除选中的商品;
                changed = true;
                ((InStoreBoxInfoAct) getActivity()).setHasChanges(changed);
                selectedBoxNos.clear();
                selectedItems.clear();
                // The list walks every adapter row and keeps only checked ones, together with
                // their inner box numbers.
                for (InStoreBoxSwitchItem item : dataSource.items) {
                    if (item.checked.get()) {
                        selectedBoxNos.add(item.info.innerBoxNo);
                        selectedItems.add(item);
                    }
                }
                boolean canHandle = true;
                // At least one box must remain, so selecting every row is refused: with 3 rows and
                // 3 checked, the first toast is shown and no dialog opens.
                if (selectedItems.size() == dataSource.getCount()) {
                    ToastUtil.show(getContext(), R.string.de, "CENTER");
                    canHandle = false;
                } else if (selectedItems.size() <= 0) {
                    ToastUtil.show(getContext(), R.string.q_, "CENTER");
                    canHandle = false;
                }
                if (canHandle) {
                    String msg = getString(R.string.eg);
                    // The dialog's confirm and dismiss actions both hold this fragment so they can
                    // act on it.
                    LoadingDialog dialog = new LoadingDialog(getActivity(),
                            new BoxInfoDismissAction(this),
                            new DismissDialogAction(this));
                    dialog.setMessage(msg);
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static so that callback objects holding the fragment can end its refresh state when deletion
     * succeeds.
     */
    public static void onDeleteFinished(InStoreBoxInfoFrg frg) {
        frg.finishRefresh();
    }

    public static void onDeleteFailed(InStoreBoxInfoFrg frg) {
        frg.finishRefresh();
    }

    public static void deleteSelectedBoxes(InStoreBoxInfoFrg frg) {
        // Shows the loading state before the request; the request carries the order number and the
        // box numbers collected in onClick.
        frg.showLoading();
        DeleteGoodsReq req = new DeleteGoodsReq();
        req.orderNo = frg.orderNo;
        req.itemIds = frg.selectedBoxNos;

        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", frg.orderNo);
        map.put("itemIds", frg.selectedBoxNos);

        Flowable request = BindingAdapters.apiFactory.create(MaltApi.class).deleteGoods(req)
                .subscribeOn(Schedulers.io());
        // The IO-scheduled request is passed through CacheKeys.wrap before being subscribed.
        request = CacheKeys.wrap(request);
        BoxInfoSubscriber subscriber = new BoxInfoSubscriber(frg);
        // The subscriber is built around the fragment and registered through addSubscription after
        // subscribing.
        request.subscribe((Subscriber) subscriber);
        frg.addSubscription(subscriber);
    }

    public void showBoxes(List<InStoreBoxInfo> boxInfos) {
        // The rows are rebuilt from scratch, and each item gets the shared editor flag so check
        // toggling follows the mode.
        dataSource.clear(false);
        if (boxInfos != null && boxInfos.size() > 0) {
            for (InStoreBoxInfo info : boxInfos) {
                dataSource.add(new InStoreBoxSwitchItem(info, isEditor), false);
            }
            dataSource.wrapper.notifyDataSetChanged();
        } else {
            // A null or empty result goes through updateListState rather than adding rows.
            updateListState();
            dataSource.wrapper.notifyDataSetChanged();
        }
        ensureDataObserver();
    }

    public void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataSource = new BaseWrapperAdapter<InStoreBoxSwitchItem>() {};
        dataSource.footer = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        // Row clicks come back to onItemClick in this fragment.
        dataSource.itemClickHandler = this;
    }

    @Override
    public void onItemClick(View v, InStoreBoxSwitchItem item) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        int id = v.getId();
        // This view opens the box's goods list for a result, so changes made there can trigger a
        // reload in onActivityResult.
        if (id == R.id.z6) {
            // open the goods list of this box
            Bundle bundle = new Bundle();
            bundle.putSerializable("box_id_key", item.info.boxId);
            IntentHelper.startFragmentActivityForResult(this, InBoxGoodsListAct.class, bundle, 600);
        } else if (id == R.id.jg) {
            if (isEditor.get()) {
                item.checked.set(!(item.checked.get()));
            }
        } else {
            if (isEditor.get()) {
                item.checked.set(!(item.checked.get()));
            }
        }
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }
}
