/*
 * Hosts three tabbed lists of freight bills in a ViewPager, with a MagicIndicator tab strip kept
 * in step with the pager. Each page is a FreightBillListFrag created with its page index. The
 * pager adapter records which page is currently shown. When the screen opened from the o6 menu
 * item, launched with request code 600, returns, only that visible list is refreshed. The o6 item
 * is made visible only when BindingAdapters.hasPermission() is true.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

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

import app.freight.dialogs.FreightTabAdapter;
import app.ui.binding.MagicIndicatorPagerBinding;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.ui.adapter.SerializablePagerAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import common.util.BindingAdapters;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreightBillListAct extends BaseEnjoyActivity {
	public ViewPager viewPager;
	public PageAdapter pageAdapter;
	public CommonNavigator commonNavigator;
	public MagicIndicatorPagerBinding binding;
	public MagicIndicator magicIndicator;
	/**
	 * Holds three titles filled in initView, in the same order as the pages list.
	 */
	public List<String> tabTitles = new ArrayList();
	public MenuItem menuItem;
	public String orderNum;

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result for code 600 refreshes the visible tab whatever resultCode is.
		// currentFragment is set by setPrimaryItem.
		if (requestCode == 600) {
			((FreightBillListFrag) pageAdapter.currentFragment).requestData();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.g, menu);
		menuItem = menu.findItem(R.id.o6);
		// Without the permission, the item stays as the menu resource declares it.
		if (BindingAdapters.hasPermission()) {
			menuItem.setVisible(true);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// A fast repeat tap is consumed by returning true, so neither the launch nor super runs.
		if (BindingAdapters.isFastClick()) {
			return true;
		}
		if (itemId == R.id.o6) {
			IntentHelper.startActivityForResult(this, WarehouseListAct.class, 600);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		orderNum = getExtra(	String.class, "ORDER_NUM");
		boolean isCreate = Boolean.TRUE.equals(getExtra(Boolean.class, "bool_key"));
		if(!TextUtils.isEmpty(orderNum)) {
		}

		tabTitles.add(getString(R.string.ke));
		tabTitles.add(getString(R.string.kb));
		tabTitles.add(getString(R.string.kh));

		binding = DataBindingUtil.setContentView(this, R.layout.a3);
		this.magicIndicator = binding.magicIndicator;
		viewPager = binding.viewPager;
		pageAdapter = new PageAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pageAdapter);
		// With three pages, a limit of 2 keeps the other two pages alive from any position, so
		// each fragment keeps its loaded list while the user switches tabs.
		viewPager.setOffscreenPageLimit(2);

		List<PageTabInfo> pages = new ArrayList<>();
		// The order here gives the index 0, 1 or 2 that getItem hands to each fragment. The
		// numeric ids follow the same order.
		pages.add(new PageTabInfo(getString(R.string.ke), "pending", 0L));
		pages.add(new PageTabInfo(getString(R.string.kb), "export_declaration", 1L));
		pages.add(new PageTabInfo(getString(R.string.kh), "shipped", 2L));
		pageAdapter.items.addAll(pages);
		// The pager is told about the three pages before the indicator is bound to it.
		pageAdapter.notifyDataSetChanged();

		commonNavigator = new CommonNavigator(this);
		commonNavigator.setAdjustMode(true);
		commonNavigator.setAdapter(new FreightTabAdapter(this));
		magicIndicator.setNavigator(commonNavigator);
		// Binding keeps the indicator and the pager in step when the user taps a tab or swipes.
		ViewPagerHelper.bind(magicIndicator, viewPager);
	}

	@Override
	public String getPageTitle() {
		return getString(R.string.kc);
	}

	public class PageAdapter extends SerializablePagerAdapter<PageTabInfo> {
		public FreightBillListFrag currentFragment;

		public PageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return items.get(position).getTitle();
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			// The fragment is recorded before super runs so that onActivityResult can cast it and
			// refresh the visible list.
			currentFragment = (FreightBillListFrag) object;
			super.setPrimaryItem(container, position, object);
		}

		@Override
		public Fragment getItem(int position) {
			// position_key carries the page index, which FreightBillListFrag sends as the list
			// filter. For example, the second tab builds a fragment that requests "1".
			Bundle args = new Bundle();
			args.putInt("position_key", position);
			return BaseWeFragment.newInstance(FreightBillListFrag.class, args);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			// Each page that is instantiated is also recorded by its position in the inherited
			// fragments map.
			fragments.put(position, fragment);
			return fragment;
		}
	}
}
