/*
 * A base lazy-loading list fragment. Its first display calls refresh, which resets paging and
 * calls the subclass's requestData; loadMore asks loadPage for page plus one. Results come back
 * through postData or onLoadComplete, which stop the refresh layout's animations, decide whether
 * more pages exist by comparing the batch size with pageSize, and clear the loading flag. An
 * adapter observer keeps the empty view in step with the item count.
 */
package com.ixbevan.stars.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.views.EmptyViewInfo;
import com.solnorio.android.support.library.WeLazyFragment;

import java.util.Collection;

import lib.app.core.tasks.LoadMoreTask;
import app.list.recycler.adapter.BaseWrapperAdapter;
import lib.list.core.adapter.listener.ListListener;
import app.adapter.base.item.model.AdapterItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.belldigi.android.R;
import lib.support.core.util.LogUtils;
import app.lib.toast.util.ToastUtil;

public abstract class BaseEnjoyListFragment<T extends AdapterItem> extends WeLazyFragment implements ListListener {
    // common
    public int page = 0;
    /**
     * A batch smaller than this marks the end of the data in onLoadComplete.
     */
    public int pageSize = 10;
    public boolean loading = false;
    public RecyclerView recyclerView;
    public BaseWrapperAdapter<T> dataSource;
    public RefreshLayout adapter;
    public EmptyViewInfo emptyInfo;
    public boolean observerRegistered = false;

    @Override
    public void onRefresh() {
        // A pull-to-refresh here skips the loading guard and the page reset that refresh applies.
        showLoading(500);
        requestData();
    }

    @Override
    public void onRetry() {

    }

    public void refresh() {
        if (loading) return;
        page = 0;
        loading = true;
        // With no RecyclerView yet, the load-more toggle is skipped but data is still requested.
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // isAutoLoad defaults to true here, so load-more is re-enabled after each
                    // refresh unless a subclass overrides it.
                    if (isAutoLoad()) {
                        adapter.setEnableLoadMore(true);
                    }
                }
            });
        }
        requestData();

    }

    public boolean isAutoLoad() {
        return true;
    }

    abstract public void requestData();

    /** The first time the page is shown, its list loads. */
    @Override
    public void onLoadFirst() {
        refresh();
    }

    /**
     * hide progress
     */
    @MainThread
    public void finishRefresh() {
        // Stops both animations after 100 and clears loading, so a new refresh or loadMore can
        // start.
        hideLoading();
        if (adapter != null) {
            adapter.finishLoadMore(100);
            adapter.finishRefresh(100);
        }
        loading = false;
    }

    public void registerDataObserver() {
        if (!observerRegistered && emptyInfo != null && dataSource != null) {
            observerRegistered = true;
            dataSource.registerAdapterDataObserver(dataObserver);
        }
    }

    public void updateListState() {
        if (emptyInfo == null || dataSource == null) return;
        // With zero items the empty view is attached once (emptyState 0) and load-more is
        // disabled; otherwise showEmptyView is called.
        if (dataSource.getDataCount() == 0) {
            if (dataSource.emptyState == 0) {
                dataSource.setEmptyView(emptyInfo);
            }
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
        } else {
            dataSource.showEmptyView(emptyInfo);
        }
    }

    public void onEmptyViewAttached(EmptyViewInfo info) {

    }

    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateListState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateListState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateListState();
        }
    };

    abstract public void loadPage(int page);

    public void loadMore() {
        if (!loading) {
            loading = true;
            // A LoadMoreTask is posted to the RecyclerView, then the next page is requested; page
            // is not changed here.
            recyclerView.post(new LoadMoreTask(this));
            loadPage(page + 1);
        }
    }

    @MainThread
    public void onLoadComplete(Collection<?> items) {
        // Example with pageSize 10: 7 items end the refresh and disable load-more; 10 items finish
        // both animations after 300 and keep load-more on; null or empty also disables load-more.
        // adapter and dataSource must be non-null.
        if (items != null && items.size() > 0) {
            if (items.size() < pageSize) {
                adapter.finishRefresh();
                adapter.setEnableLoadMore(false);
                dataSource.notifyDataChanged();
            } else {
                adapter.finishRefresh(300);
                adapter.finishLoadMore(300);
                dataSource.notifyDataChanged();
            }
        } else {
            adapter.finishRefresh();
            adapter.setEnableLoadMore(false);
            dataSource.notifyDataChanged();
        }
        loading = false;
    }

    public void ensureDataObserver() {
        registerDataObserver();
    }

    public void postData(View view, final Collection<?> items) {
        // With a null view nothing is delivered, so onLoadComplete never runs and loading stays
        // true.
        if (view == null) return;
        // Posting moves the completion onto the view's UI-thread queue, matching onLoadComplete's
        // MainThread requirement.
        view.post(new Runnable() {
            @Override
            public void run() {
                BaseEnjoyListFragment.this.onLoadComplete(items);
            }
        });
    }

    public void toastResponseError(CommonResponse rsp) {
        if (rsp != null) {
            if (TextUtils.isEmpty(rsp.msgInfo)) {
                // An empty message falls back to the generic failure string, and a null response
                // is only logged.
                ToastUtil.show(getActivity(), R.string.rsp_failure);
            } else {
                ToastUtil.show(getActivity(), rsp.msgInfo);
            }
        } else {
            LogUtils.error("response is null");
        }
    }

    public void toastResultError(CommonResult<?> rst) {
        if (rst != null) {
            if (TextUtils.isEmpty(rst.msgInfo)) {
                ToastUtil.show(getActivity(), R.string.rsp_failure);
            } else {
                ToastUtil.show(getActivity(), rst.msgInfo);
            }
        } else {
            LogUtils.error("response is null");
        }
    }

    public void setEmptyView(EmptyViewInfo info) {
        // Only the first info is stored, but the hook receives whatever info was passed on each
        // call.
        if (emptyInfo == null) {
            emptyInfo = info;
        }
        onEmptyViewAttached(info);
    }

    public void updateList() {
        updateListState();
    }

    public void onLoadMore() {
        loadMore();
    }
}
