/*
 * Searches entities by keyword as the user types and returns the tapped entity to the calling
 * activity. Text changes and the keyboard search action both feed search(), which drops keywords
 * that are too short for the current search config. It allows only one request at a time and, when
 * that request ends, runs again if the keyword changed meanwhile. Each successful response
 * replaces the list contents. Refresh and paging are switched off and the load hooks are empty.
 * Tapping an entity sets RESULT_OK with "entity_info_key"; tapping a plain text item copies its
 * text into the input, which starts a new search.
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
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;
import com.ixbevan.stars.views.EmptyViewInfo;

import java.util.List;

import app.api.ApiService;
import app.ui.binding.item.ListItem;
import app.ui.binding.item.PlainTextItem;
import app.ui.binding.item.SearchEntityItem;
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
import org.reactivestreams.Subscriber;
import io.reactivex.Flowable;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

/**
 * 搜索实体
 */

public class SearchEntityFrg extends BaseEnjoyListFragment<ListItem> implements View.OnClickListener, ItemClickHandler {
    /**
     * Set in onCreateView; the clear icon and plain text clicks later write to its search input.
     */
    public EditImageBinding binding;
    /**
     * Bound into the layout through setEditable; true while the input holds any text.
     */
    public final ObservableBoolean hasInput = new ObservableBoolean(false);

    /**
     * Latest keyword passed to search(), stored even when the call returns early, so an in-flight
     * request can tell on completion that the user typed something newer.
     */
    public String keyword;
    /**
     * True from the moment a request starts until handleError or onComplete clears it; while set,
     * search() only records the keyword.
     */
    public boolean loading2 = false;

    @Override
    public void onClick(View view) {
        // Ignores taps that come too quickly after the last one.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (EditImageBinding) DataBindingUtil.inflate(inflater, R.layout.dq, container, false);
        binding.setEditable(hasInput);
        // Chooses the hint to match the long-keyword rule, which in search() needs at least 4
        // characters.
        binding.searchInput.setHint(BindingAdapters.getSearchConfig().isLongKeyword() ?
                R.string.id : R.string.ic);
        binding.searchInput.requestFocus();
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
                String keyword = editable.toString();
                // Empty text does not search, so erasing the input with backspace keeps the
                // previous results on screen.
                hasInput.set(!TextUtils.isEmpty(keyword));
                if (hasInput.get()) {
                    // Passes the raw text, unlike the keyboard action, which trims it first.
                    search(keyword);
                }
            }
        });
        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchInput.setText("");
                // Sets keyword to "" and returns at once without a request, so an in-flight
                // completion sees a changed keyword, calls search(""), and stops there.
                search("");
            }
        });
        binding.backIcon.setOnClickListener(view -> {
            // The keyboard is hidden before finishing so it does not linger over the previous
            // screen.
            hideKeyboard();
            getActivity().finish();
        });
        return binding.getRoot();
    }

    /**
     * Handles the search action and the unspecified action with trimmed text; returning true
     * consumes the event, and other actions fall through to default handling.
     */
    public final TextView.OnEditorActionListener editorActionListener = (view, actionId, event) -> {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            CharSequence s = view.getText();
            String key = !TextUtils.isEmpty(s) ? s.toString().trim() : "";
            search(key);
            handled = true;
        }
        return handled;
    };

    /**
     * Gates and starts one search request. The keyword is stored first so that a rejected call
     * still counts as the newest input.
     */
    public final void search(final String input) {
        // Resets the page even though paging is disabled here.
        page = 1;
        keyword = input;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // With the short-keyword config, "a" (1 character) is dropped and "ab" passes; with the
        // long-keyword config, "abc" is dropped and "abcd" passes; if both are set, 4 characters
        // are needed.
        if (BindingAdapters.getSearchConfig().isShortKeyword() && keyword.length() < 2) {
            return;
        }
        if (BindingAdapters.getSearchConfig().isLongKeyword() && keyword.length() < 4) {
            return;
        }
        // A request is already running: the new keyword is kept in the field and is searched when
        // that request ends.
        if (loading2) {
            return;
        }
        loading2 = true;
        Flowable request = BindingAdapters.apiRequest.create(ApiService.class)
                .searchLikes(keyword)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResult cb = (CommonResult) o;
                // A success with a model replaces the list; any other outcome shows the error and
                // leaves the list unchanged.
                if (cb.isSuccess() && cb.model != null) {
                    ((List) cb.model).size();
                    showEntities((List<SearchEntityInfo>) cb.model);
                } else {
                    toastResultError(cb);
                }
                finishRefresh();
                completeLoading(SearchEntityFrg.this);
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtil.show(getContext(), e.getLocalizedMessage());
                completeLoadingOnError(SearchEntityFrg.this);
                // Clears the in-flight flag before retrying, otherwise the retry below would
                // return at once.
                loading2 = false;
                finishRefresh();
                // Example: typing "abcd" starts a request, typing "abcde" only stores the keyword;
                // when the first request ends, "abcde" differs from "abcd", so search("abcde")
                // runs.
                if (keyword != null && !keyword.equals(input)) {
                    search(keyword);
                }
            }

            @Override
            public void onComplete() {
                // The flag is cleared here and not in handleData, so a retry only starts once the
                // stream has ended.
                loading2 = false;
                if (keyword != null && !keyword.equals(input)) {
                    search(keyword);
                }
            }
        };
        // Registering the observer ties the request to the fragment's subscription list.
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void initViews(View view) {
        // Refresh and load-more are turned off on the R.id.qr layout, so its listener is not
        // reached by pull gestures.
        adapter = view.findViewById(R.id.qr);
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
                R.drawable.j6, false, true));
        dataSource = new BaseWrapperAdapter<ListItem>() {
        };
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        // Routes taps on list rows to onItemClick.
        dataSource.itemClickHandler = this;
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
        ensureDataObserver();
    }

    public void showEntities(List<SearchEntityInfo> list) {
        // Clearing and adding with false defers notification, so the list is redrawn once at the
        // end; a null or empty list leaves it empty.
        dataSource.clear(false);
        if (list != null && list.size() > 0) {
            for (SearchEntityInfo info : list) {
                dataSource.add(new SearchEntityItem(info), false);
            }
        }
        dataSource.notifyDataSetChanged();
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
    public void requestData() {

    }

    @Override
    public void onEmptyViewAttached(EmptyViewInfo emptyViewInfo) {
        emptyInfo.icon.setImageResource(R.drawable.lr);
        emptyInfo.titleView.setText(R.string.md);
        emptyInfo.messageView.setVisibility(View.GONE);
    }

    /**
     * Only ends the refresh indicator; the error variant below does the same.
     */
    public static void completeLoading(SearchEntityFrg frg) {
        frg.finishRefresh();
    }

    public static void completeLoadingOnError(SearchEntityFrg frg) {
        frg.finishRefresh();
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        onEntityItemClick((ListItem) item);
    }

    /**
     * Two row types are handled: entities end the search, and plain text rows refill the input.
     */
    public void onEntityItemClick(ListItem item) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        if (item instanceof SearchEntityItem) {
            hideKeyboard();
            SearchEntityItem entityItem = (SearchEntityItem) item;
            Intent intent = new Intent();
            // The caller reads the chosen entity from this extra when it gets RESULT_OK.
            intent.putExtra("entity_info_key", entityItem.info);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (item instanceof PlainTextItem) {
            PlainTextItem text = (PlainTextItem) item;
            // Setting the text fires the text watcher, which searches for this text if it is not
            // empty.
            binding.searchInput.setText(text.text);
        }
    }
}
