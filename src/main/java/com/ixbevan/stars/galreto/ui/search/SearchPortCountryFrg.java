/*
 * Shows a searchable list of port countries for one freight way type. onCreateView reads the
 * freight way type from the arguments and wires up the search box. requestData asks the API for
 * the countries of that type and hands the response, on the main thread, to
 * PortCountrySearchCallback together with this fragment. Typing, the keyboard search key and the
 * clear icon all lead into filterByText, which rebuilds filteredList from allItems and shows it.
 * Tapping a row opens the port search screen for that country.
 */
package com.ixbevan.stars.galreto.ui.search;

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
import com.ixbevan.stars.ui.BaseEnjoyListFragment;
import com.ixbevan.stars.views.EmptyViewInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.ui.binding.CountryPickerBinding2;
import app.ui.binding.item.PortCountryItem;
import app.search.callback.PortCountrySearchCallback;
import app.cash.util.AppStrings;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.util.common.helper.CacheKeys;
import flow.text.compare.strings.ActNameChecker;

import androidx.databinding.DataBindingUtil;
import core.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 港口国家选择Frg
 */
public class SearchPortCountryFrg extends BaseEnjoyListFragment<PortCountryItem> implements View.OnClickListener, ItemClickHandler {

    /**
     * Read from the fragment arguments in onCreateView. It is sent with the country request and
     * passed on when a country is picked, so it has to be set before requestData runs.
     */
    public int freightWayType;

    public CountryPickerBinding2 binding;

    /**
     * True while the search box holds any text, even text that is only spaces. The same observable
     * is handed to the layout binding.
     */
    public final ObservableBoolean hasText = new ObservableBoolean(false);

    public String keyword;

    /**
     * While true, searchWatcher ignores text changes, so those edits do not trigger filtering.
     */
    public boolean searching = false;

    /** 过滤后的国家列表 */
    public List<PortCountryItem> filteredList = new ArrayList<>();

    /** 所有国家 */
    public List<PortCountryItem> allItems = new ArrayList<>();
    /**
     * Filters on every edit. Text made only of spaces sets hasText to true but trims to an empty
     * keyword. For example, typing three spaces shows the full list.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (searching) {
                return;
            }
            String keyword = editable.toString();
            hasText.set(!TextUtils.isEmpty(keyword));
            if (hasText.get()) {
                keyword = keyword.trim();
            }
            filterByText(keyword);
        }
    };
    /**
     * Handles the keyboard search key and, through IME_NULL, a plain enter key. It filters with
     * the trimmed text and returns true so the event counts as handled. Any other action returns
     * false and falls through to default handling.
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

    // 供外部回调调用的刷新入口
    public static void refreshAfterLoad(SearchPortCountryFrg frg) {
        // The load and error entry points both end in the same base-class refresh call.
        frg.refresh();
    }

    public static void refreshAfterError(SearchPortCountryFrg frg) {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dr, container, false);
        // Read here, before any request, because requestData sends this value to the API.
        freightWayType = getArgument(Integer.class, "freight_way_type");

        binding.setEmpty(hasText);
        binding.setLoadingState(new ObservableBoolean(true));
        binding.searchInput.addTextChangedListener(searchWatcher);
        binding.searchInput.setOnEditorActionListener(editorActionListener);

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                // setText fires searchWatcher, which already filters with an empty keyword unless
                // searching is true. The explicit call below still shows the full list in that
                // case.
                binding.searchInput.setText("");
                keyword = "";
                filterByText(keyword);
            }
        });

        binding.backIcon.setOnClickListener(v -> getActivity().finish());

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
        // The response is observed on the main thread because the callback ends up updating the
        // list. The subscription goes through addSubscription so the base class tracks it.
        addSubscription(CacheKeys.wrap(AppUtils.apiClient.create(ApiService.class).getPortCountry(freightWayType)
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribeWith(new PortCountrySearchCallback(this)));
    }

    @Override
    public void onItemClick(View view, AdapterItem data) {
        // Rows reach here because initViews registers this fragment as the adapter's click
        // handler.
        onItemSelected((PortCountryItem) data);
    }


    // 初始化
    public void initViews(View rootView) {
        // Called from onViewCreated, after onCreateView has inflated the layout that holds the
        // list.
        recyclerView = rootView.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.j6, false, false));
        dataSource = new BaseWrapperAdapter<PortCountryItem>() {
        };
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        dataSource.itemClickHandler = this;
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    /**
     * 点击事件（RV单项）
     */
    public void onItemSelected(PortCountryItem item) {
        if (AppUtils.isFastClick())
            return;
        // Passes the picked country's info, together with the same freight way type, on to the
        // port search screen.
        SearchAct.startPortCountrySearch(getActivity(), item.info, freightWayType, 672);
    }

    @Override
    public void onEmptyViewAttached(EmptyViewInfo emptyInfo) {
        // 空数据时展示的图片和文案
        emptyInfo.icon.setImageResource(R.drawable.lr);
        emptyInfo.messageView.setText(R.string.md);
        // The empty view's container starts out hidden.
        emptyInfo.container.setVisibility(View.GONE);
    }

    public void showList(List<PortCountryItem> list) {
        // Clears the loading state before swapping in the new rows and notifying the adapter.
        dataSource.setLoading(false);
        dataSource.setData(list, false);
        dataSource.helper.notifyChanged();
    }

    /**
     * Rebuilds filteredList in place from allItems. An empty keyword copies every item. Otherwise
     * the keyword is lowercased and an item is kept when its normalized country name contains it;
     * items with no country name never match. For example, keyword "Ch" becomes "ch" and keeps
     * only countries whose normalized name contains "ch".
     */
    public final void filterByText(String keyword) {
        filteredList.clear();
        if (TextUtils.isEmpty(keyword)) {
            filteredList.addAll(allItems);
        } else {
            keyword = keyword.toLowerCase();
            for (PortCountryItem entity : allItems) {
                if (!TextUtils.isEmpty(entity.info.countryName)) {
                    String normalizedName = ActNameChecker.normalize(entity.info.countryName);
                    if (normalizedName.contains(keyword)) {
                        filteredList.add(entity);
                    }
                }
            }
        }
        showList(filteredList);
    }

    @Override
    public boolean isAutoLoad() {
        // Automatic loading is off. loadPage, onRetry and onDataCleared below do nothing, since
        // the list comes from requestData and filtering happens locally.
        return false;
    }


    @Override
    public void loadPage(int page) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Only the view with id k8 is handled: after fast repeated taps are dropped, it closes the
     * activity with a custom exit animation.
     */
    @Override
    public void onClick(View view) {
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
