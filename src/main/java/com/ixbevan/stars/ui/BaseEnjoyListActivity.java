/*
 * A base activity for paged list screens. onSetup calls initView, finds the TitleToolbar, then
 * calls initListeners and afterInit; onPostCreate shows a loading indicator and calls requestData.
 * The loading flag stops a refresh and a load-more from running together. An adapter data observer
 * keeps the empty view and load-more state in step with the item count.
 */
package com.ixbevan.stars.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.EmptyViewInfo;
import com.solnorio.android.support.library.BaseWeActivity;

import common.util.BindingAdapters;
import app.common.base.locale.LocaleManager;
import lib.app.core.tasks.LoadPageTask;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.dialog.LoadingDialog;
import app.adapter.base.item.model.AdapterItem;
import lib.locale.core.LocaleWrapper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.belldigi.android.R;
import lib.support.core.util.LogUtils;
import app.lib.toast.util.ToastUtil;

public abstract class BaseEnjoyListActivity<T extends AdapterItem> extends BaseWeActivity {

    // common
    public int page = 1;
    /**
     * Set when refresh or loadMore starts a request; while it is true both methods return without
     * doing anything.
     */
    public boolean loading = false;
    public RecyclerView recyclerView;
    public BaseWrapperAdapter<T> dataSource;
    public RefreshLayout adapter;
    public TitleToolbar toolbar;
    public EmptyViewInfo emptyInfo;
    /**
     * Ensures the data observer is registered with dataSource at most once.
     */
    public boolean observerRegistered = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase, LocaleManager.INSTANCE.locale));
    }

    @Override
    public final void onSetup(@Nullable Bundle savedInstanceState) {
        // The order matters: views must exist before the toolbar lookup, and listeners are
        // attached before afterInit runs.
        initView(savedInstanceState);
        toolbar = findViewById(R.id.toolbar_main);
        if (toolbar == null) {
            // the screens' own layouts name their title bar v6
            toolbar = findViewById(R.id.v6);
        }
        if (toolbar != null) {
            setupToolbar(toolbar.getToolbar());
            setShowBack(isShowBack());
        }
        initListeners();
        afterInit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load starts after creation finishes, so the views built in initView are in
        // place.
        scheduleLoad();
    }


    public boolean isAutoLoad() {
        return false;
    }

    public void initListeners() {
    }

    public void afterInit() {
    }

    public void scheduleLoad() {
        showLoading(500);
        requestData();
    }

    abstract public void initView(@Nullable Bundle savedInstanceState);

    abstract public void requestData();

    abstract public void loadPage(int page);

    /**
     * A LoadPageTask is posted to the RecyclerView's queue, then the next page is requested; page
     * itself is not advanced here.
     */
    public void loadMore() {
        if (!loading) {
            loading = true;
            recyclerView.post(new LoadPageTask(this));
            loadPage(page + 1);
        }
    }

    public void ensureDataObserver() {
        registerDataObserver();
    }

    public void registerDataObserver() {
        // Registration waits until both emptyInfo and dataSource are set, so calling this too
        // early is harmless and can be repeated later.
        if (!observerRegistered && emptyInfo != null && dataSource != null) {
            observerRegistered = true;
            dataSource.registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * Resets to page 0. Load-more is enabled only when isAutoLoad returns true (false by default);
     * that change is posted to the RecyclerView's queue.
     */
    public void refresh() {
        if (loading) return;
        page = 0;
        loading = true;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.setEnableLoadMore(isAutoLoad());
            }
        });
        requestData();
    }

    public void updateListState() {
        if (emptyInfo == null || dataSource == null) return;
        // With zero items the empty view is attached once (emptyState 0) and load-more is switched
        // off; with items present showEmptyView is called with the same info.
        if (dataSource.getDataCount() == 0) {
            if (dataSource.emptyState == 0) {
                dataSource.setEmptyView(emptyInfo, true);
            }
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
        } else {
            dataSource.showEmptyView(emptyInfo);
        }
    }

    /**
     * Full changes, insertions and removals all re-check the list state; other change events are
     * not overridden.
     */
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

    @Override
    public void checkLogin() {
        if (BindingAdapters.needLogin()) {
            BaseWeActivity.startLogin(this, false);
        }
    }

    public void setToolbarTitle(CharSequence title) {
        if (toolbar != null && !TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }

    public void toastResultError(CommonResult<?> rst) {
        if (rst != null) {
            if (TextUtils.isEmpty(rst.msgInfo)) {
                ToastUtil.show(this, R.string.rsp_failure);
            } else {
                ToastUtil.show(this, rst.msgInfo);
            }
        } else {
            LogUtils.error("response is null");
        }
    }

    /**
     * The first non-null info is kept and later ones are ignored, yet afterInit runs again on
     * every call, on top of its run from onSetup.
     */
    public void setEmptyView(EmptyViewInfo info) {
        if (emptyInfo == null) {
            emptyInfo = info;
        }
        afterInit();
    }

    public void showLoadingDialog(boolean isCancelable, String msg) {
        if (!isFinishing()) {
            try {
                // One dialog is created lazily and reused; if showing it throws, the reference is
                // dropped so the next call builds a fresh one.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, isCancelable);
                }
                loadingDialog.alertDialog.show();
                loadingDialog.progress.start();
                loadingDialog.messageView.setVisibility(View.VISIBLE);
                // An empty msg leaves the message view visible with whatever text it already had.
                if (!TextUtils.isEmpty(msg)) {
                    loadingDialog.messageView.setText(msg);
                }
            } catch (Exception e) {
                loadingDialog = null;
            }
        }
    }

}
