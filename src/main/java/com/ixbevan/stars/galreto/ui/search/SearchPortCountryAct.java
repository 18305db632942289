/*
 * Lists the port countries for one freight way type in an alphabetically indexed list with a
 * letter side bar and a text filter, and returns the country and city chosen through a second
 * screen. start passes the freight way type in the extras; initView binds the layout, builds the
 * adapter over filteredCountries, and subscribes a PortCountryListCallback to the getPortCountry
 * request. The static getAdapter and getAllCountries accessors expose the adapter and the full
 * list to code outside the activity. Typing, the search key and the clear icon call
 * filterCountries, which rebuilds filteredCountries from allCountries and hands it to the adapter.
 * Tapping a country opens SearchAct's port city search with request code 672, and onActivityResult
 * relays its four extras as this activity's own RESULT_OK result.
 */
package com.ixbevan.stars.galreto.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.sahooz.library.countrypicker.SideBar;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import com.sahooz.library.countrypicker.PyAdapter;
import app.search.callback.PortCountryListCallback;
import app.ui.binding.CountryPickerBinding;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.indexed.list.adapter.CountryViewHolder;
import app.indexed.list.adapter.HeaderViewHolder;
import com.sahooz.library.countrypicker.PyEntity;
import app.common.base.locale.LocaleManager;
import flow.text.compare.strings.ActNameChecker;
import org.reactivestreams.Subscriber;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;
import logging.android.debug.Logger;
import io.reactivex.Flowable;
import app.network.subscribe.ApiRequestFactory;
import app.util.common.helper.CacheKeys;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

public class SearchPortCountryAct extends BaseEnjoyActivity implements View.OnClickListener {
    public CountryPickerBinding binding;
    public final ObservableBoolean clearVisible = new ObservableBoolean(false);
    /**
     * While true, typed text neither updates clearVisible nor refilters.
     */
    public boolean ignoreTextChange = false;
    /**
     * The adapter is built over this same list instance, and filterCountries refills it in place
     * from allCountries.
     */
    public ArrayList<PortCountry> filteredCountries = new ArrayList<>();
    public ArrayList<PortCountry> allCountries = new ArrayList<>();
    public String searchText;
    public PortCountryAdapter countryAdapter;
    public RecyclerView recyclerView;
    /**
     * Read from the launch extras in initView, sent with the port country request, and passed on
     * to the city search.
     */
    public int freightWayType;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) {
            if (ignoreTextChange) return;
            String text = s.toString();
            clearVisible.set(!TextUtils.isEmpty(text));
            // Trims only non-empty text, so " ch " filters as "ch" and whitespace-only input shows
            // every country.
            String query = clearVisible.get() ? text.trim() : text;
            filterCountries(query);
        }
    };

    public final TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        boolean handled = false;
        // IME_NULL is what a hardware Enter key reports, so both the keyboard search key and Enter
        // refilter and consume the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            CharSequence t = v.getText();
            String query = !TextUtils.isEmpty(t) ? t.toString().trim() : "";
            filterCountries(query);
            handled = true;
        }
        return handled;
    };

    /**
     * Static accessors that give outside code the adapter and the unfiltered list of an activity
     * instance.
     */
    public static PortCountryAdapter getAdapter(SearchPortCountryAct act) {
        return act.countryAdapter;
    }

    public static ArrayList getAllCountries(SearchPortCountryAct act) {
        return act.allCountries;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 672 is the request code passed to the city search in onBindHolder; other codes and
        // cancelled results only reach super.
        if (resultCode == RESULT_OK && requestCode == 672) {
            if (data == null) return;

            Intent intent = new Intent();
            // The four extras are copied unchanged, so the caller of this activity gets the same
            // keys the city screen set.
            intent.putExtra("freight_order_country_name", data.getStringExtra("freight_order_country_name"));
            intent.putExtra("freight_order_country_code", data.getStringExtra("freight_order_country_code"));
            intent.putExtra("freight_order_city_name", data.getStringExtra("freight_order_city_name"));
            intent.putExtra("freight_order_city_code", data.getStringExtra("freight_order_city_code"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.k8) {
            finish();
            overridePendingTransition(R.anim.n, R.anim.m);
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    public void setupRecyclerView() {
        recyclerView = binding.countryList;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration =
                new DividerDecoration(this, R.drawable.j6, false, false);
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter must exist before showCountries runs, since showCountries dereferences
        // countryAdapter.
        countryAdapter = new PortCountryAdapter(filteredCountries);
        recyclerView.setAdapter(countryAdapter);

        // 绑定SideBar
        binding.sideBar.addIndex("#", binding.sideBar.indexes.size());
        binding.sideBar.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(letter);
                // getLetterPosition yields -1 when no section has that letter, in which case the
                // list stays put; otherwise offset 0 puts that section's header at the top.
                int position = countryAdapter.getLetterPosition(letter);
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onReset() {
                // Hides the large letter overlay when the side bar is released.
                binding.titleText.setVisibility(View.GONE);
            }
        });
    }

    public final void filterCountries(String q) {
        filteredCountries.clear();
        if (TextUtils.isEmpty(q)) {
            filteredCountries.addAll(allCountries);
        } else {
            // Only the query is lowercased; both country names go through ActNameChecker.normalize
            // before the contains test.
            String normalized = q.toLowerCase();
            for (PortCountry c : allCountries) {
                // Countries missing either the English or the Chinese name are left out of every
                // non-empty search, though an empty query still shows them.
                if (!TextUtils.isEmpty(c.countryName) && !TextUtils.isEmpty(c.countryChineseName)) {
                   boolean zhEmp =   ActNameChecker.normalize(c.countryName).contains(normalized) || ActNameChecker.normalize(c.countryChineseName)
                            .contains(normalized);
                    if (zhEmp){
                        filteredCountries.add(c);
                    }
                }
            }
        }
        showCountries(filteredCountries);
    }

    public static void start(Activity src, int freightWayType,int requestCode) {
        Bundle bundle = new Bundle();
        // search_type_key is fixed at 4; the caller chooses the request code under which this
        // activity's result is delivered back.
        bundle.putInt("search_type_key", 4);
        bundle.putInt("freight_way_type", freightWayType);
        IntentHelper.startActivityForResult(src, SearchPortCountryAct.class, bundle, requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (CountryPickerBinding) DataBindingUtil.setContentView(this, R.layout.dr);
        freightWayType = getExtra(Integer.class, "freight_way_type");

        binding.setEmpty(clearVisible);
        // The loading state starts true here.
        binding.setLoadingState(new ObservableBoolean(true));

        binding.searchInput.addTextChangedListener(textWatcher);
        binding.searchInput.setOnEditorActionListener(editorActionListener);

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BindingAdapters.isFastClick()) return;
                binding.searchInput.setText("");
                searchText = "";
                filterCountries(searchText);
            }
        });

        binding.backIcon.setOnClickListener(v -> finish());

        // Set up before the request is subscribed, so the adapter already exists when data
        // arrives.
        setupRecyclerView();

        // The getPortCountry call for the chosen freight way type is composed with
        // ApiRequestFactory and then passed through CacheKeys.wrap.
        Flowable call = CacheKeys.wrap(BindingAdapters.retrofit.create(ApiService.class).getPortCountry(freightWayType)
                .compose(new ApiRequestFactory()));
        PortCountryListCallback callback = new PortCountryListCallback(this);
        call.subscribe((Subscriber) callback);
        addSubscription(callback);
    }

    public void showCountries(List<PortCountry> countries) {
        countryAdapter.update(countries);
        countryAdapter.notifyDataSetChanged();
    }

    public class PortCountryAdapter extends PyAdapter<RecyclerView.ViewHolder> {
        public PortCountryAdapter(List<? extends PyEntity> list) {
            // '#' is the letter given to the base adapter, matching the "#" index appended to the
            // side bar.
            super(list, '#');
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, PyEntity item, int position) {


            CountryViewHolder vh = (CountryViewHolder) viewHolder;
            PortCountry country = (PortCountry) item;

            vh.flagImage.setImageResource(getDrawable(country.flagName));
            // Language "zh" selects the Chinese display name.
            vh.nameText.setText(country.getDisplayName("zh".equals(LocaleManager.INSTANCE.language)));

            viewHolder.itemView.setOnClickListener(v -> {
                // The result of this launch comes back through onActivityResult with request code
                // 672.
                SearchAct.startPortCountrySearch(SearchPortCountryAct.this,country,freightWayType,672);
            });
        }

        private int getDrawable(String flagName) {
            // Returns -1 for an empty flag name.
            if (TextUtils.isEmpty(flagName)) return -1;
            int resId = -1;
            try {
                // The resource is looked up as "flag_" plus the lowercased flag name, so "CN"
                // becomes "flag_cn".
                resId = getResources().getIdentifier("flag_" + flagName.toLowerCase(), "drawable", getPackageName());
                // getIdentifier returns 0 when no such drawable exists
                if (resId == 0) {
                    String s = "" + flagName;
                    Logger.log("flag abb2 = ", "tag");
                }
            } catch (Throwable e) {
                // If the lookup throws, resId stays -1 and that is returned.
                Logger.log("flag abb2 = ", "tag");
            }
            return resId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(getLayoutInflater().inflate(R.layout.e2, parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int viewType) {
            return new HeaderViewHolder(getLayoutInflater().inflate(R.layout.e7, parent, false));
        }

        @Override
        public void onBindLetterHolder(RecyclerView.ViewHolder viewHolder, LetterEntity section, int position) {
            HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
            // Section letters are shown in upper case.
            vh.title.setText(section.letter.toUpperCase());
        }
    }
}
