/*
 * Abstract fragment base for a list of goods items that supports multi-select and batch deletion.
 * Subclasses implement search and feed results through setGoods or appendGoods, which wrap each
 * GoodsInfo in a GoodsSwitchItem sharing the fragment's selectable flag. Clicks either toggle
 * select-all or gather the checked rows into selectedIds and open a confirm dialog. requestGoods
 * then sends those ids in a delete request whose callback is bound to the fragment. initView must
 * run before any loading, since it creates the dataSource that every list method writes to.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.ArrayList;
import java.util.List;

import app.api.MaltApi;
import app.ui.binding.item.GoodsSwitchItem;
import app.goods.callback.DeleteGoodsCallback;
import app.goods.callback.MyGoodsCloseHandler;
import app.goods.callback.MyGoodsDismissAction;
import app.cash.util.AppStrings;
import app.dialog.LoadingDialog;
import app.util.common.helper.CacheKeys;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.recycler.core.adapter.factory.ItemViewFactory;
import app.common.adapter.ItemClickHandler;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.lib.toast.util.ToastUtil;
import io.reactivex.Flowable;
import app.network.subscribe.ApiRequestFactory;

public abstract class BaseMyGoodsListFrg extends BaseEnjoyListFragment<GoodsSwitchItem>
        implements ItemClickHandler<GoodsSwitchItem>, View.OnClickListener {
    public TitleToolbar titleToolbar;
    /**
     * Shared by every GoodsSwitchItem built in setGoods and appendGoods, so one set call changes
     * the selectable state of all rows together.
     */
    public ObservableBoolean selectable = new ObservableBoolean();
    public ObservableBoolean allSelected = new ObservableBoolean(false);
    public ObservableInt selectedCount = new ObservableInt(0);
    public LoadingDialog dialog;
    /**
     * Rebuilt from the rows on each y8 or qj click; requestGoods sends this list as the ids to
     * delete.
     */
    public List<String> selectedIds;
    public List<GoodsSwitchItem> selectedItems;
    public String keyword;

    public BaseMyGoodsListFrg() {
        selectedIds = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }

    /**
     * Returning false makes initView turn automatic load-more off; subclasses can override it.
     */
    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Goes on only when the previous pass left selectedItems non-empty. It then rebuilds both
        // lists from the rows whose loading flag is set, so the dialog count matches the rows
        // checked right now.
        if (id == R.id.y8) {
            if (selectedItems.size() > 0) {
                selectedIds.clear();
                selectedItems.clear();
                for (GoodsSwitchItem item : dataSource.items) {
                    if (item.loading.get()) {
                        selectedIds.add(item.info.itemId);
                        selectedItems.add(item);
                    }
                }
                selectedCount.set(selectedIds.size());
                getString(R.string.eg);
                showConfirmDialog();
            } else {
                ToastUtil.show(getContext(), R.string.q_, "CENTER");
            }
        } else if (id == R.id.xh) {
            onEmptyAction();
        } else if (id == R.id.qj) {
            // Flips select-all and copies the new value onto every row. The lists hold all rows
            // when it is on and stay empty when it is off; for example, 4 rows give a count of 4,
            // then 0 on the next click.
            allSelected.set(!allSelected.get());
            selectedIds.clear();
            selectedItems.clear();
            for (GoodsSwitchItem item : dataSource.items) {
                item.loading.set(allSelected.get());
                if (allSelected.get()) {
                    selectedIds.add(item.info.itemId);
                    selectedItems.add(item);
                }
            }
            selectedCount.set(selectedIds.size());
        }
    }

    public void onEmptyAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog the field still holds and drops the reference before the fragment is
        // destroyed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    public final void showConfirmDialog() {
        // Both handlers receive this fragment, so the dialog's outcome routes back to it. The
        // message formats selectedCount, so the count must be set before this is called.
        LoadingDialog dialog = new LoadingDialog(getActivity(), new MyGoodsDismissAction(BaseMyGoodsListFrg.this), new MyGoodsCloseHandler(this));
        dialog.setTitle(getString(R.string.h2));
        dialog.setMessage(getString(R.string.h4, selectedCount.get()));
        dialog.show();
    }

    public void initView(View layout) {
        // Pull-to-refresh and load-more start disabled, but the listener still forwards to refresh
        // and loadMore if a subclass enables them.
        adapter.setEnableRefresh(false);
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout item) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout item) {
                loadMore();
            }
        });
        recyclerView = (RecyclerView) layout.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Rows live in dataSource, not in adapter, which only drives the refresh layout. Item
        // clicks return to this fragment as its ItemClickHandler.
        dataSource = new BaseWrapperAdapter<GoodsSwitchItem>() {};
        dataSource.viewFactory = new ItemViewFactory(getContext());
        dataSource.itemClickHandler = this;
        recyclerView.setAdapter(dataSource);
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    public abstract void search(String keyword);

    public void setGoods(List<GoodsInfo> list) {
        dataSource.clear(false); // a reload replaces the rows
        dataSource.setShowFooter(false);
        // Rows are added without notifying, so the view redraws once. A null or empty list goes
        // through updateListState before that redraw.
        if (list != null && list.size() > 0) {
            for (GoodsInfo info : list) {
                dataSource.addItem(new GoodsSwitchItem(info, selectable), false);
            }
            dataSource.notifyDataSetChanged();
        } else {
            updateListState();
            dataSource.notifyDataSetChanged();
        }
        ensureDataObserver();
    }

    public void appendGoods(List<GoodsInfo> list) {
        // A null or empty page leaves both the rows and the view unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        // The insert position counts header rows. For example, 10 data rows behind 1 header plus 5
        // new goods give notifyItemRangeInserted(11, 5).
        int start = dataSource.getDataCount() + dataSource.headerCount;
        GoodsSwitchItem item;
        for (GoodsInfo info : list) {
            item = new GoodsSwitchItem(info, selectable);
            dataSource.addItem(item, false);
        }
        try {
            dataSource.notifyItemRangeInserted(start, list.size());
        } catch (Exception e) {
            dataSource.notifyDataSetChanged();
        }
    }

    // Runs the search on the IME search action (3) or a plain Enter (0).
    public final TextView.OnEditorActionListener searchActionListener = (v, actionId, event) -> {
        // Other action ids return false so default handling runs. Empty input searches with "",
        // and any other input is trimmed first. This local keyword does not update the field of
        // the same name.
        boolean result = false;
        if (actionId == 3 || actionId == 0) {
            result = true;
            CharSequence input = v.getText();
            String keyword = "";
            if (!TextUtils.isEmpty(input)) {
                keyword = input.toString().trim();
            }
            search(keyword);
        }
        return result;
    };

    /**
     * reloadGoods and refreshGoods both do nothing but call refresh.
     */
    public static void reloadGoods(BaseMyGoodsListFrg frag) {
        frag.refresh();
    }

    public static void refreshGoods(BaseMyGoodsListFrg frag) {
        frag.refresh();
    }

    public static void requestGoods(BaseMyGoodsListFrg frag) {
        // Sends the current selectedIds, so the selection must be gathered first. The request is
        // composed with ApiRequestFactory and wrapped by CacheKeys.cache, and the
        // DeleteGoodsCallback bound to the fragment is registered through addSubscription.
        frag.showLoading();
        Flowable request = CacheKeys.cache(common.util.BindingAdapters.apiClient.create(MaltApi.class)
                .deleteGoodsItems(frag.selectedIds).compose(new ApiRequestFactory()));
        DeleteGoodsCallback callback = new DeleteGoodsCallback(frag);
        request.subscribe(callback);
        frag.addSubscription(callback);
    }

    public void resetPage() {
        page = 0;
    }

    public void clearList() {
        // Passes true, where setGoods passes false, to the same clear call.
        dataSource.clear(true);
    }
}
