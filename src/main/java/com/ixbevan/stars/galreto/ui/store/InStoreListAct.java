/*
 * Shows a two-tab or one-tab pager of entry lists, each page an InStoreListFrag, with a
 * MagicIndicator tab strip above it. initView reads the order number and the menu flag from the
 * intent, builds the tab list and wires the pager, adapter and indicator together. An empty order
 * number gives two pages and a visible tab strip, while a non-empty one gives a single page and
 * hides the strip. The toolbar menu opens EntryApplicationAct for the same order number. A
 * successful result for request 85 reloads only the page on screen.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.model.PageTabInfo;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.galreto.store.callbacks.InStoreTabAdapter;
import app.ui.binding.MagicIndicatorPagerBinding;
import app.ui.adapter.SerializablePagerAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import common.util.BindingAdapters;

public class InStoreListAct extends BaseEnjoyActivity {
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    /**
     * Filled in initView with one title per page, in the same order as the adapter's items.
     */
    public List<String> tabTitles = new ArrayList<>();
    public MagicIndicatorPagerBinding binding;
    public TabAdapter tabAdapter;
    public CommonNavigator commonNavigator;
    public MenuItem orderMenuItem;
    public String orderNum;
    /**
     * True when no order number came in, which selects the two-page layout.
     */
    public boolean orderNumEmpty = false;
    /**
     * Set from the intent; together with BindingAdapters.isRestricted() it hides the order menu
     * item.
     */
    public boolean hideOrderMenu = false;

    public class TabAdapter extends SerializablePagerAdapter<PageTabInfo> {
        /**
         * The page the pager shows now, kept so onActivityResult can reload just that page.
         */
        public InStoreListFrag currentFrag;

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getTitle();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this whenever the shown page changes, so currentFrag follows swipes
            // and tab taps.
            currentFrag = (InStoreListFrag) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the order number and its own position; the fragment turns the
            // position into a status filter (0 for in progress, other for finished).
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_NUM", orderNum);
            bundle.putInt("position_key", position);
            Fragment fragment = BaseWeFragment.newInstance(InStoreListFrag.class, bundle);
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment)super.instantiateItem(container, position);
            // Records the fragment for this position in the base adapter's map, including one the
            // fragment manager hands back instead of building it through getItem.
            fragments.put(position, fragment);
            return fragment;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a cancelled result or any other request code leaves the list
        // as it is.
        if (resultCode == RESULT_OK && 85 == requestCode) {
            tabAdapter.currentFrag.requestData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {// 创建顶部Menu菜单
        getMenuInflater().inflate(R.menu.b, menu);
        orderMenuItem = menu.findItem(R.id.o6);
        if(hideOrderMenu || BindingAdapters.isRestricted())
            orderMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A fast repeat tap is consumed here by returning true, so neither the launch nor the
        // superclass handler runs.
        if(BindingAdapters.isFastClick())return true;
        if (id == R.id.o6) {
            EntryApplicationAct.launch(this, orderNum);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderNum = getExtra(String.class, "ORDER_NUM");
        // Reads the flag that can hide the order menu item in onCreateOptionsMenu.
        hideOrderMenu = getExtra(Boolean.class, "bool_key");
        orderNumEmpty = TextUtils.isEmpty(orderNum);
        tabTitles.add(getString(R.string.no));
        // The second title exists only without an order number, matching the second PageTabInfo
        // added below.
        if(orderNumEmpty)tabTitles.add(getString(R.string.ng));
        binding = (MagicIndicatorPagerBinding) DataBindingUtil.setContentView(this, R.layout.a3);
        magicIndicator = binding.magicIndicator;
        viewPager = binding.viewPager;
        // With an order number there is a single page, so the tab strip is hidden.
        if(!orderNumEmpty)magicIndicator.setVisibility(View.GONE);
        tabAdapter = new TabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);
        // A limit of 2 covers every page here, so no page is destroyed while swiping and each
        // keeps its loaded list.
        viewPager.setOffscreenPageLimit(2);
        List<PageTabInfo> pageTabInfos = new ArrayList<>();
        pageTabInfos.add(new PageTabInfo(getString(R.string.no), "friend", 0));
        if(orderNumEmpty)pageTabInfos.add(new PageTabInfo(getString(R.string.ng), "system", 1));
        // Items are added after setAdapter, so notifyDataSetChanged is what makes the pager see
        // the count: two pages when orderNum is empty, one when it is, for example, "A1".
        tabAdapter.items.addAll(pageTabInfos);
        tabAdapter.notifyDataSetChanged();
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new InStoreTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator so the
        // highlighted tab follows the page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.nn);
    }
}
