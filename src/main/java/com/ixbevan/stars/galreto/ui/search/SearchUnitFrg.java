/*
 * Shows the list of measurement units and lets the user pick one. requestData loads every unit
 * from the API, wraps each in an IdItem and stores it in both allItems and filteredList. Typed
 * text, the keyboard search key and the clear icon all go through filterByText, which matches the
 * keyword against each unit's code, name and English name. Choosing a row sets an OK result
 * carrying that unit's info on the hosting activity and finishes it. The searching flag is shared
 * by filterByText and the request observer.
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
import com.lornelio.malt.api.model.IDBean;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;
import com.ixbevan.stars.views.EmptyViewInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.ui.binding.EditImageBinding;
import app.lib.toast.util.ToastUtil;
import app.network.subscribe.ApiRequestFactory;
import app.ui.binding.item.IdItem;
import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import flow.text.compare.strings.ActNameChecker;

import androidx.databinding.DataBindingUtil;
import core.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 度量单位Frg
 */
public class SearchUnitFrg extends BaseEnjoyListFragment<IdItem> implements View.OnClickListener, ItemClickHandler {

    /**
     * Last keyword passed to filterByText, recorded even when that call skips filtering.
     */
    public String keyword;

    public EditImageBinding binding;

    /**
     * True while the search box holds any text. It is handed to the layout binding through
     * setEditable.
     */
    public final ObservableBoolean hasText = new ObservableBoolean(false);

    /**
     * Runs for the keyboard search key or a plain enter key (IME_NULL), filtering with the trimmed
     * text and consuming the event. Any other action returns false.
     */
    public final TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            CharSequence text = v.getText();
            String keyword;
            if (!TextUtils.isEmpty(text)) {
                keyword = text.toString().trim();
            } else {
                keyword = "";
            }
            filterByText(keyword);
            return true;
        }
        return false;
    };

    /**
     * Set by filterByText for the length of one filter pass, so a call made during that pass only
     * records its keyword. The request observer also clears it when the stream completes.
     */
    public boolean searching = false;

    /**
     * Both lists hold the same IdItem instances. allItems is the full set from the last successful
     * load, and filteredList is what the adapter is given.
     */
    public List<IdItem> filteredList = new ArrayList<>();
    public List<IdItem> allItems = new ArrayList<>();

    // 供外部回调调用的刷新入口
    public static void refreshAfterLoad(SearchUnitFrg frg) {
        // The load and error entry points both end in the same base-class refresh call.
        frg.refresh();
    }

    public static void refreshAfterError(SearchUnitFrg frg) {
        frg.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the visibility hint right after creation instead of waiting for a host to set it.
        setUserVisibleHint(true);
    }

    // 进入fragment生命周期必走
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dq, container, false);


        binding.setEditable(hasText);

        binding.searchInput.setHint(R.string.c3);
        binding.searchInput.setOnEditorActionListener(editorActionListener);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the search key path, typed text is not trimmed here. A keyword made only
                // of spaces is therefore matched literally and keeps only units whose fields
                // contain those spaces.
                String keyword = editable.toString();
                hasText.set(!TextUtils.isEmpty(keyword));
                filterByText(keyword);
            }
        });

        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the text watcher, which already filters with an empty keyword; the
                // second call then rebuilds the same full list.
                binding.searchInput.setText("");
                filterByText("");
            }
        });

        binding.backIcon.setOnClickListener(v -> {
            // The keyboard is hidden before the activity closes.
            hideKeyboard();
            getActivity().finish();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initViews(rootView);

    }

    // 加载数据，刷新
    @Override
    public void requestData() {
        // The stream is observed on the main thread before ApiRequestFactory is applied. Results
        // arrive in the ResponseObserver below, which touches the lists and the views.
        addSubscription(AppUtils.apiClient.create(ApiService.class).getUnits()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver() {

                    @Override
                    public void onComplete() {
                        // Clears the searching flag once the request stream ends.
                        searching = false;
                    }

                    @Override
                    public void handleData(Object o) {
                        // A successful result with a model is treated as a list of IDBean. Both
                        // lists are cleared and refilled with one shared IdItem per unit. As a
                        // result the list shows every unit, even if the search box still holds
                        // text, until the next filter pass.
                        CommonResult result = (CommonResult) o;
                        if (result.isSuccess() && result.model != null) {
                            filteredList.clear();
                            allItems.clear();
                            for (IDBean country : (List<IDBean>) result.model) {
                                IdItem item = new IdItem(country);
                                filteredList.add(item);
                                allItems.add(item);
                            }
                            showList(filteredList);
                        } else {
                            toastResultError(result);
                        }
                        // finishRefresh runs after both the success and the failure branch, so the
                        // refresh indicator stops either way.
                        finishRefresh();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Errors show their localized message as a toast and also end the refresh.
                        ToastUtil.show(getContext(), e.getLocalizedMessage());
                        finishRefresh();
                    }
                }));
    }

    @Override
    public void onItemClick(View view, AdapterItem data) {
        onItemSelected((IdItem) data);
    }


    // 初始化
    public void initViews(View rootView) {
        // The field named adapter holds the refresh layout. Pull-to-refresh and load-more are
        // switched off, but the listener still maps a refresh to requestData and load-more to
        // loadPage, which does nothing here.
        adapter = rootView.findViewById(R.id.qr);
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

        // Called from onViewCreated once the layout has been inflated.
        recyclerView = rootView.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.j6, false, true));
        dataSource = new BaseWrapperAdapter<IdItem>() {
        };
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        // Registering this fragment routes row taps to onItemClick and from there to
        // onItemSelected.
        dataSource.itemClickHandler = this;
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    public void showList(List<IdItem> list) {
        // Clears the loading state before swapping in the new rows and notifying the adapter.
        dataSource.setLoading(false);
        dataSource.setData(list, false);
        dataSource.helper.notifyChanged();
    }

    public void onItemSelected(IdItem item) {
        // Fast repeated taps are dropped. Otherwise the keyboard is hidden, and the unit's info
        // goes back under entity_info_key with RESULT_OK before the activity finishes.
        if (AppUtils.isFastClick())
            return;
        hideKeyboard();

        Intent data = new Intent();
        data.putExtra("entity_info_key", item.info);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onEmptyViewAttached(EmptyViewInfo emptyInfo) {
        // 空数据时展示的图片和文案
        emptyInfo.icon.setImageResource(R.drawable.lr);
        emptyInfo.messageView.setText(R.string.md);
        // The empty view's container starts out hidden.
        emptyInfo.container.setVisibility(View.GONE);

    }


    /**
     * Each unit is tested field by field against the lowercased keyword: first the normalized
     * code, then the lowercased name, then the lowercased English name. continue stops at the
     * first match, so no unit is added twice. For example, keyword "Kilo" becomes "kilo" and keeps
     * a unit whose English name is "Kilogram", because "kilogram" contains "kilo". An empty
     * keyword copies all of allItems.
     */
    public final void filterByText(String keyword) {
        this.keyword = keyword;
        if (searching) {
            return;
        }
        searching = true;
        // The recorded keyword is copied so that the parameter can be reused to hold its
        // lowercased form.
        final String searchKeyword = this.keyword;

        filteredList.clear();
        if (TextUtils.isEmpty(searchKeyword)) {
            filteredList.addAll(allItems);
        } else {
            keyword = searchKeyword.toLowerCase();
            for (IdItem item : allItems) {
                if (!TextUtils.isEmpty(item.info.code)) {
                    String normalizedName = ActNameChecker.normalize(item.info.code);
                    if (normalizedName.contains(keyword)) {
                        filteredList.add(item);
                        continue;
                    }
                }
                if (!TextUtils.isEmpty(item.info.name) && item.info.name.toLowerCase().contains(keyword)) {
                    filteredList.add(item);
                    continue;
                }
                if (!TextUtils.isEmpty(item.info.enName) && item.info.enName.toLowerCase().contains(keyword)) {
                    filteredList.add(item);
                }
            }
        }
        showList(filteredList);
        // Cleared only after the list is shown, which ends the pass.
        searching = false;
    }

    @Override
    public boolean isAutoLoad() {
        // Automatic loading is off. loadPage, onRetry and onDataCleared do nothing, because the
        // full list comes from requestData and filtering happens locally.
        return false;
    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View view) {
        // Only the view with id k8 is handled: after fast repeated taps are dropped, it closes the
        // activity with a custom exit animation.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.k8:
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.n, R.anim.m);
                break;
            default:
        }
    }

    @Override
    public void onDataCleared() {

    }
}
