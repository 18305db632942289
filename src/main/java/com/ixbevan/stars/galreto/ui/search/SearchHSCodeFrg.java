/*
 * Looks up HS codes under a parent code and returns the tapped code to the calling activity. The
 * parent code is the hscode of the child HSCodeInfo argument; when that argument is missing, an
 * empty code is sent. Text changes, the keyboard search action and the clear icon all call
 * search(), which queries with the parent code and the typed keyword. Unlike the entity search
 * there is no length minimum and no in-flight flag. A successful response rebuilds the items list
 * and replaces the adapter contents. A tap sets RESULT_OK with "hs_code_model_3" and finishes the
 * activity.
 */
package com.ixbevan.stars.galreto.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.HSCodeInfo;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;
import com.ixbevan.stars.views.EmptyViewInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.ui.binding.item.HsCodeViewModel;
import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.lib.toast.util.ToastUtil;
import app.network.subscribe.ApiRequestFactory;
import app.ui.binding.EditImageBinding;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

/**
 * 搜索HS代码的界面
 */

public class SearchHSCodeFrg extends BaseEnjoyListFragment<HsCodeViewModel> implements View.OnClickListener,
        ItemClickHandler {
    /**
     * Written only by the clear icon; search() takes its input as a parameter and does not store
     * it here.
     */
    public String keyword;
    public EditImageBinding binding;
    /**
     * Read from the "hs_code_child_pos" argument; its hscode is the parent code for every query,
     * and null means "".
     */
    public HSCodeInfo childInfo;
    public final ObservableBoolean hasInput = new ObservableBoolean(false);
    /**
     * 为 true 时忽略输入框的变化
     */
    public boolean ignoreTextChange = false;
    /**
     * Reused across responses: cleared and refilled on each success, then handed to showItems.
     */
    public List<HsCodeViewModel> items = new ArrayList<>();
    public final TextWatcher textWatcher;
    public final TextView.OnEditorActionListener editorActionListener;

    /**
     * The listeners are built here so the fields holding them can be final.
     */
    public SearchHSCodeFrg() {
        new ArrayList<>();
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (ignoreTextChange) {
                    return;
                }
                String keyword = editable.toString();
                hasInput.set(!TextUtils.isEmpty(keyword));
                // Non-empty text is trimmed; empty text still searches with "", so erasing the
                // input reloads every code under the parent.
                String key = hasInput.get() ? keyword.trim() : keyword;
                search(key);
            }
        };
        // Handles the search action and the unspecified action with trimmed text, and consumes
        // them by returning true.
        editorActionListener = (view, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                CharSequence s = view.getText();
                String key = !TextUtils.isEmpty(s) ? s.toString().trim() : "";
                search(key);
                handled = true;
            }
            return handled;
        };
    }

    public static void completeLoading(SearchHSCodeFrg frg) {
        frg.finishRefresh();
    }

    public static void completeLoadingOnError(SearchHSCodeFrg frg) {
        frg.finishRefresh();
    }

    @Override
    public void onClick(View view) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.k8:
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.n, R.anim.m);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (EditImageBinding) DataBindingUtil.inflate(inflater, R.layout.dq, container, false);
        HSCodeInfo groupInfo = getArgument(HSCodeInfo.class, "hs_code_group_pos");
        // Must be read before any search runs, since search() takes the parent code from it.
        childInfo = getArgument(HSCodeInfo.class, "hs_code_child_pos");
        binding.setEditable(hasInput);
        binding.searchInput.requestFocus();
        // Focus and keyboard are given together so typing can start at once.
        showKeyboard(binding.searchInput);
        // Added after the initial setup, so the watcher only reacts to the user's edits.
        binding.searchInput.addTextChangedListener(textWatcher);
        binding.searchInput.setOnEditorActionListener(editorActionListener);
        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BindingAdapters.isFastClick()) {
                    return;
                }
                binding.searchInput.setText("");
                // The stored keyword is reset along with the input, then the empty search lists
                // all codes under the parent.
                keyword = "";
                search(keyword);
            }
        });
        // Finishing runs the activity's finish override, which plays the exit animation.
        binding.backIcon.setOnClickListener(view -> {
            if (BindingAdapters.isFastClick()) {
                return;
            }
            getActivity().finish();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void requestData() {
        // Without a child there is no parent to list, so only the refresh indicator is ended.
        if (childInfo == null) {
            finishRefresh();
            return;
        }
        // An empty keyword lists all codes under the child's hscode.
        search("");
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        onHsCodeItemClick((HsCodeViewModel) item);
    }

    public void initViews(View view) {
        adapter = view.findViewById(R.id.qr);
        // Refresh and load-more are turned off on the R.id.qr layout, so its listener is not
        // reached by pull gestures.
        adapter.setEnableRefresh(false);
        adapter.setEnableLoadMore(false);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage(page + 1);
            }
        });
        recyclerView = view.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(getContext(),
                R.drawable.j6, false, false));
        dataSource = new BaseWrapperAdapter<HsCodeViewModel>() {
        };
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        // Routes row taps to onItemClick and then to onHsCodeItemClick.
        dataSource.itemClickHandler = this;
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
        ensureDataObserver();
    }

    /**
     * Ignores rapid taps, hides the keyboard, and returns the row's HSCodeInfo.
     */
    public void onHsCodeItemClick(HsCodeViewModel item) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        hideKeyboard();
        HSCodeInfo info = item.info;
        Intent intent = new Intent();
        // The caller reads the chosen code from this extra when it gets RESULT_OK.
        intent.putExtra("hs_code_model_3", info);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onEmptyViewAttached(EmptyViewInfo emptyViewInfo) {
        emptyViewInfo.icon.setImageResource(R.drawable.lr);
        emptyViewInfo.titleView.setText(R.string.md);
        emptyViewInfo.messageView.setVisibility(View.GONE);
    }

    public void showItems(List<HsCodeViewModel> list) {
        // Clearing and adding with false defers notification, so the list is redrawn once.
        dataSource.clear(false);
        dataSource.addAll(list, false);
        dataSource.notifyDataSetChanged();
    }

    /**
     * Each call starts its own request with the parent code and the given input; nothing here
     * waits for or cancels an earlier request.
     */
    public final void search(String input) {
        HSCodeInfo info = childInfo;
        // Example: a child whose hscode is "0101" with input "ho" queries ("0101", "ho"); with no
        // child the query is ("", "ho").
        String parentCode = info != null ? info.hscode : "";
        addSubscription((io.reactivex.disposables.Disposable) BindingAdapters.apiRequest.create(ApiService.class)
                .queryHsCodes(parentCode, input)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void handleData(Object o) {
                        CommonResult cb = (CommonResult) o;
                        if (cb.isSuccess() && cb.model != null) {
                            // A success with a model rebuilds the rows from scratch, so old
                            // results never mix with new ones.
                            items.clear();
                            for (HSCodeInfo hsCodeInfo : (List<HSCodeInfo>) cb.model) {
                                items.add(new HsCodeViewModel(hsCodeInfo));
                            }
                            showItems(items);
                            finishRefresh();
                        } else {
                            // A failed result shows the error and keeps the current rows.
                            toastResultError(cb);
                        }
                        finishRefresh();
                        completeLoading(SearchHSCodeFrg.this);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // On error the message is shown, the refresh indicator ends, and the list
                        // is left as it was.
                        ToastUtil.show(getContext(), e.getLocalizedMessage());
                        completeLoadingOnError(SearchHSCodeFrg.this);
                        finishRefresh();
                    }
                }));
    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    public void onLoadFirst() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }
}
