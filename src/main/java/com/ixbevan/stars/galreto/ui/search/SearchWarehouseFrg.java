/*
 * Shows a warehouse search screen whose list is refilled from the server each time the query
 * changes. Typing, the keyboard search action and the clear icon all go through searchWarehouses,
 * which sends the keyword to ApiService.searchWarehouses on the io scheduler. The response passes
 * through handleData to showResults, which replaces every row in dataSource. An empty-keyword
 * search runs once in initViews, so the list has content before the user types. Tapping a row
 * hands its SearchWarehouseInfo back to the calling activity as an OK result and finishes it.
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
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;
import com.ixbevan.stars.views.EmptyViewInfo;

import java.util.List;

import app.api.ApiService;
import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;
import app.ui.binding.EditImageBinding;
import app.ui.binding.item.SearchWarehouseItem;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.lib.toast.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.cash.util.AppStrings;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;
import io.reactivex.schedulers.Schedulers;

public class SearchWarehouseFrg extends BaseEnjoyListFragment<SearchWarehouseItem>implements View.OnClickListener
        , ItemClickHandler{
    public EditImageBinding binding;
    /**
     * Bound to the layout through setEditable, and kept in step with the input by
     * afterTextChanged.
     */
    public final ObservableBoolean hasText = new ObservableBoolean(false);
    /**
     * The query of the most recent searchWarehouses call, overwritten on every call.
     */
    public String keyword;

    @Override
    public void onClick(View v) {
        // isFastClick debounces repeated taps, so a second quick tap is dropped.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // Only this view id is handled; it finishes the host activity with a custom transition,
        // and any other id does nothing.
        if (v.getId() == R.id.k8){
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.n, R.anim.m);
            return;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dq, container, false);
        binding.setEditable(hasText);
        binding.searchInput.setOnEditorActionListener(editorActionListener);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke starts a new search with the raw,
                // untrimmed text; typing "ab " sends "ab " including the space.
                hasText.set(!TextUtils.isEmpty(s.toString()));
                searchWarehouses(s.toString());
            }
        });
        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BindingAdapters.isFastClick()) {
                    return;
                }
                // setText("") also fires afterTextChanged above, which sets hasText back to false.
                binding.searchInput.setText("");
                searchWarehouses("");
            }
        });
        binding.backIcon.setOnClickListener(v -> {
            if (BindingAdapters.isFastClick()) {
                return;
            }
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            hideKeyboard();
            getActivity().finish();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews looks up child views by id, so it can only run once the inflated root exists.
        initViews(view);
    }

    @Override
    public void onItemClick(View sender, AdapterItem item) {
        handleItemClick((SearchWarehouseItem) item);
    }

    public void initViews(View view) {
        adapter = view.findViewById(R.id.qr);
        // Pull-to-refresh and load-more are both switched off, so rows arrive only from
        // searchWarehouses and never page by page.
        adapter.setEnableLoadMore(false);
        adapter.setEnableRefresh(false);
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

        recyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.j6, false, true));
        dataSource = new BaseWrapperAdapter<SearchWarehouseItem>() {
        };

        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();

        recyclerView.setAdapter(dataSource);
        // Row taps come back through onItemClick, which casts the item and calls handleItemClick.
        dataSource.itemClickHandler = this;

        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
        ensureDataObserver();
        // The first load is started here with an empty keyword, which pairs with isAutoLoad
        // returning false.
        searchWarehouses("");

    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void loadPage(int page) {
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onEmptyViewAttached(EmptyViewInfo emptyInfo) {
        emptyInfo.icon.setImageResource(R.drawable.lr);
        emptyInfo.titleView.setText(R.string.md);
        emptyInfo.messageView.setVisibility(View.GONE);
    }


    public final void searchWarehouses(String keyword) {
        this.page = 1;
        this.keyword = keyword;
        addSubscription(BindingAdapters.apiClient.create(ApiService.class).searchWarehouses(this.keyword).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void handleData(Object data) {
                        // Unchecked cast: the observer receives Object, and the response is
                        // assumed to wrap a list of SearchWarehouseInfo.
                        CommonResult<List<SearchWarehouseInfo>> result = (CommonResult<List<SearchWarehouseInfo>>) data;
                        // An empty but non-null list still counts as success and clears the
                        // visible rows; a failure or null model shows a toast instead and leaves
                        // the old rows in place.
                        if (result.isSuccess() && result.model != null) {
                            int size = result.model.size();
                            showResults(result.model);
                        } else {
                            toastResultError(result);
                        }
                        finishRefresh();
                        finishRefresh();
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // On a network or parsing error the list is left unchanged, and only the
                        // exception's localized message is shown.
                        ToastUtil.show(getContext(), throwable.getLocalizedMessage());
                        finishRefresh();
                        finishRefresh();
                    }
                }));
    }

    public void showResults(List<SearchWarehouseInfo> searchWarehouseInfoList) {
        // Items are cleared and added with false as the second argument, and the wrapper is
        // notified once after the loop, so the list is redrawn a single time per result.
        dataSource.clearItems(false);
        if (searchWarehouseInfoList != null && searchWarehouseInfoList.size() > 0) {
            for (SearchWarehouseInfo s : searchWarehouseInfoList) {
                dataSource.addItem(new SearchWarehouseItem(s), false);
            }
        }
        dataSource.wrapper.notifyChanged();
    }

    public void handleItemClick(SearchWarehouseItem item) {
        // The keyboard is hidden before the debounce check, so even a rejected quick tap still
        // closes it.
        hideKeyboard();
        if (BindingAdapters.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen warehouse from the result intent under "entity_info_key".
        intent.putExtra("entity_info_key", item.info);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public final TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        boolean handled = false;
        // IME_NULL covers the Enter key as well as the keyboard's search action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            CharSequence text = v.getText();
            // Null or empty text becomes "", and other text is trimmed, unlike the per-keystroke
            // path.
            String s = !TextUtils.isEmpty(text) ? text.toString().trim() : "";
            searchWarehouses(s);
            // Returning true consumes the action, so the keyboard's default handling for it does
            // not run.
            handled = true;
        }
        return handled;
    };
}
