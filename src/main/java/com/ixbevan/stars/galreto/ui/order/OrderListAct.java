/*
 * Shows the order list as two tabs backed by a ViewPager, each page an OrderListFrg built with its
 * tab index as the order type. initView builds the title list, copies it into the pager adapter
 * and links the TabLayout to the pager, so the tab labels come from the adapter's getPageTitle.
 * The adapter records the visible fragment in setPrimaryItem, and onActivityResult uses that
 * record to reload the shown list whenever a launched screen returns RESULT_OK. The menu item
 * opens the first order-creation step for a result.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AppBarTabsBinding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import support.util.AppUtil;

import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.ui.adapter.SerializablePagerAdapter;

/**
 * @description 订单管理
 */
public class OrderListAct extends BaseEnjoyActivity implements ViewPager.OnPageChangeListener {
    public AppBarTabsBinding binding;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public OrderPagerAdapter adapter;
    /**
     * Tab labels in page order; their indexes 0 and 1 become the order types handed to each page.
     */
    public List<String> titles = new ArrayList<>();

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request code is checked, so any screen returning RESULT_OK to this activity,
        // including the creation flow started from the menu, reloads the visible tab.
        if (resultCode == Activity.RESULT_OK) {
            AppStrings.setEnabled(true);
            adapter.currentFragment.requestData();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (AppBarTabsBinding) DataBindingUtil.setContentView(this, R.layout.be);
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        adapter = new OrderPagerAdapter(getSupportFragmentManager());
        // Both lists are cleared before filling, so a repeated initView does not append duplicate
        // titles.
        titles.clear();
        titles.add(getString(R.string.r9));
        titles.add(getString(R.string.r_));
        adapter.items.clear();
        if (titles != null) {
            adapter.items.addAll(titles);
        }
        adapter.notifyDataSetChanged();
        viewPager.setAdapter(adapter);
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.b, menu);
        menu.findItem(R.id.o6);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // When AppUtil.isFastClick reports true, the tap is reported as handled and nothing is
        // opened.
        if (AppUtil.isFastClick()) return true;
        if (id == R.id.o6) {
            IntentHelper.startActivityForResult(this, CreateOrderStepAct1.class, 666);
        }
        return super.onOptionsItemSelected(item);
    }

    public class OrderPagerAdapter extends SerializablePagerAdapter<String> {
        /**
         * Set by the pager each time a page becomes primary; it stays null until the first such
         * call.
         */
        public OrderListFrg currentFragment;

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = items.get(position);
            // An empty title falls back to the index plus a space, e.g. position 1 gives "1 ".
            return TextUtils.isEmpty(title) ? position + " " : title;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentFragment = (OrderListFrg) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int i) {
            Bundle args = new Bundle();
            args.putInt(OrderListFrg.ARG_ORDER_TYPE, i);
            return BaseWeFragment.newInstance(OrderListFrg.class, args);
        }
    }
}
