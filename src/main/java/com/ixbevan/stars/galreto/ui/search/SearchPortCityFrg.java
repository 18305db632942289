/*
 * Shows the cities of one port country and returns the city the user picks to the host activity.
 * onCreateView reads the PortCountryData argument and keeps its city list, and onViewCreated
 * builds the list adapter that showCities later fills. requestData wraps each CitiesInfo once into
 * CitiesItem objects that allCities and filteredCities share. The text watcher, the search key and
 * the clear icon all call filterCities, which rebuilds filteredCities from allCities and pushes it
 * to the adapter. Tapping a row calls selectCity, which sets a RESULT_OK intent with four extras
 * on the host activity and finishes it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.res.CitiesInfo;
import com.lornelio.malt.api.model.res.PortCountryData;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;
import com.ixbevan.stars.views.EmptyViewInfo;

import java.util.ArrayList;
import java.util.List;

import flow.text.compare.strings.ActNameChecker;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;
import app.common.base.locale.LocaleManager;

import app.cash.util.AppStrings;
import app.ui.binding.CountryPickerBinding;
import app.ui.binding.item.CitiesItem;
import app.adapter.base.item.model.AdapterItem;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.common.adapter.ItemClickHandler;
import app.widget.list.adapter.decoration.DividerDecoration;

public class SearchPortCityFrg extends BaseEnjoyListFragment<CitiesItem> implements View.OnClickListener, ItemClickHandler {
    public CountryPickerBinding binding;
    /**
     * Bound into the layout through setEmpty; the watcher sets it true whenever the box holds any
     * text, including only spaces.
     */
    public final ObservableBoolean clearVisible = new ObservableBoolean(false);
    /**
     * While true, typed text neither updates clearVisible nor refilters.
     */
    public boolean ignoreTextChange = false;
    /**
     * Holds a subset of the same CitiesItem objects as allCities, in allCities order; it is the
     * list handed to the adapter.
     */
    public List<CitiesItem> filteredCities = new ArrayList<>();
    public List<CitiesItem> allCities = new ArrayList<>();
    public String searchText;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) {
            if (ignoreTextChange) return;
            String text = s.toString();
            clearVisible.set(!TextUtils.isEmpty(text));
            // Trims only non-empty text, so "  shen " filters as "shen" and "   " becomes "" and
            // shows every city.
            String query = clearVisible.get() ? text.trim() : text;
            filterCities(query);
        }
    };

    public List<CitiesInfo> cities;

    public PortCountryData portCountry;

    public final TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        boolean handled = false;
        // IME_NULL is what a hardware Enter key reports, so both the keyboard search key and Enter
        // refilter with the trimmed text and the event is consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            CharSequence t = v.getText();
            String query = !TextUtils.isEmpty(t) ? t.toString().trim() : "";
            filterCities(query);
            handled = true;
        }
        return handled;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (CountryPickerBinding) DataBindingUtil.inflate(inflater, R.layout.dr, container, false);

        binding.setEmpty(clearVisible);

        getArgument(Integer.class, "freight_way_type").intValue();
        // The argument must be present because its cities list and names are used right away and
        // again in selectCity.
        portCountry = getArgument(PortCountryData.class, "BEAN_MODEL");
        this.cities = portCountry.cities;
        binding.setLoadingState(new ObservableBoolean(false));
        binding.setSearchText(portCountry.flagName);
        binding.setCountry(portCountry);

        binding.searchInput.addTextChangedListener(textWatcher);
        binding.searchInput.setOnEditorActionListener(editorActionListener);

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BindingAdapters.isFastClick()) return;
                // Clearing the text also fires the watcher, which resets clearVisible to false
                // before the explicit refilter below restores the full list.
                binding.searchInput.setText("");
                searchText = "";
                filterCities(searchText);
            }
        });

        binding.backIcon.setOnClickListener(view -> {
            if (BindingAdapters.isFastClick()) return;
            getActivity().finish();
        });


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView(view);

    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.k8) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.n, R.anim.m);
        }
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        selectCity((CitiesItem) item);
    }

    public void setupRecyclerView(View view) {
        // recyclerView and dataSource are fields of the base list fragment; this must run before
        // any showCities call because showCities dereferences dataSource.
        recyclerView = view.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        RecyclerView.ItemDecoration itemDecoration =
                new DividerDecoration(getContext(), R.drawable.j6, false, false);
        recyclerView.addItemDecoration(itemDecoration);

        dataSource = new BaseWrapperAdapter<CitiesItem>() {};
        dataSource.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);

        // Routes row taps to onItemClick, which casts the item to CitiesItem and calls selectCity.
        dataSource.itemClickHandler = this;

        // Setup EmptyView
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    @Override
    public void requestData() {
        // Both lists are cleared first so a repeated load does not duplicate rows; cities must be
        // non-null, since it comes from the country argument.
        filteredCities.clear();
        allCities.clear();
        for (CitiesInfo city : cities) {
            CitiesItem c = new CitiesItem(city);
            filteredCities.add(c);
            allCities.add(c);
        }
        showCities(filteredCities);
        finishRefresh();
    }

    public void selectCity(CitiesItem item) {
        if (BindingAdapters.isFastClick()) return;
        Intent intent = new Intent();
        // With language "zh" the country and city names are the Chinese forms; otherwise the
        // default display name and info.city are used.
        intent.putExtra("freight_order_country_name", portCountry.getDisplayName("zh".equals(LocaleManager.INSTANCE.language)));
        intent.putExtra("freight_order_country_code", portCountry.countryCode);
        intent.putExtra("freight_order_city_name", "zh".equals(LocaleManager.INSTANCE.language) ? item.info.cityChineseName : item.info.city);
        // The code extra is always info.city, whatever the language.
        intent.putExtra("freight_order_city_code", item.info.city);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onEmptyViewAttached(EmptyViewInfo emptyInfo) {

        emptyInfo.icon.setImageResource(R.drawable.lr);
        emptyInfo.titleView.setText(R.string.md);
        // The icon and title are set, but the empty-view container starts hidden.
        emptyInfo.container.setVisibility(View.GONE);

    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onLoadMore() {

    }

    public final void filterCities(String q) {
        filteredCities.clear();
        if (TextUtils.isEmpty(q)) {
            filteredCities.addAll(allCities);
        } else {
            // Only the query is lowercased; each English city name goes through
            // ActNameChecker.normalize before the contains test, while the Chinese name is
            // compared as stored.
            String normalized = q.toLowerCase();
            for (CitiesItem c : allCities) {
                if (!TextUtils.isEmpty(c.info.city) && ActNameChecker.normalize(c.info.city)
                        .contains(normalized)) {
                    filteredCities.add(c);
                } else if (!TextUtils.isEmpty(c.info.cityChineseName) && c.info.cityChineseName.contains(normalized)) {
                    filteredCities.add(c);
                }
            }
        }
        showCities(filteredCities);
    }

    public void showCities(List<CitiesItem> cities) {
        // Clears the loading state, replaces the adapter's data with the given list, then redraws
        // every row.
        dataSource.setLoading(false);
        dataSource.setData(cities, false);
        dataSource.notifyDataSetChanged();
    }

}
