package com.ixbevan.stars.galreto.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BizMsgRsp;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.model.PageTabInfo;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.binding.MagicIndicatorPagerBinding;
import app.input.filter.ResponseObserver;
import ui.message.chat.MessageTabAdapter;
import app.api.ApiService;
import app.ui.adapter.SerializablePagerAdapter;
import app.network.subscribe.ApiRequestFactory;
import org.reactivestreams.Subscriber;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import common.util.BindingAdapters;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyMessageAct extends BaseEnjoyActivity {
    public List<String> titles = new ArrayList<>();

    public TabPagerAdapter pagerAdapter;
    public MagicIndicator indicator;
    public ViewPager viewPager;

    public MagicIndicatorPagerBinding binding;

    public int internalCount;
    public int businessCount;

    public CommonNavigator indicatorNavigator;

    @Override
    public String getPageTitle() {
        return getString(R.string.pm);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titles.add(getString(R.string.pi));
        titles.add(getString(R.string.pl));
        binding = (MagicIndicatorPagerBinding) DataBindingUtil.setContentView(this, R.layout.a3);
        indicator = binding.magicIndicator;
        viewPager = binding.viewPager;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);

        List<PageTabInfo> tabs = new ArrayList<>();
        tabs.add(new PageTabInfo(getString(R.string.pi), "friend", 0L));
        tabs.add(new PageTabInfo(getString(R.string.pl), "system", 1L));
        pagerAdapter.items.addAll(tabs);
        pagerAdapter.notifyDataSetChanged();

        indicatorNavigator = new CommonNavigator(this);
        indicatorNavigator.setAdjustMode(true);
        indicatorNavigator.setAdapter(new MessageTabAdapter(this));
        indicator.setNavigator(indicatorNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    updateBadge(internalCount, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void loadUnreadCount() {
        Flowable request = BindingAdapters.apiClient.create(ApiService.class)
                .getInnerMsgSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResult<BizMsgRsp> data = (CommonResult<BizMsgRsp>) o;
                if (data.isSuccess()) {
                    if (data.model != null) {
                        updateBadge(data.model.internalCount, data.model.businessCount);
                    }
                }
            }

            @Override
            public void handleError(Throwable t) {

            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }

    public void updateBadge(int internalCount, int businessCount) {
        this.internalCount = internalCount;
        this.businessCount = businessCount;

        indicatorNavigator.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600) {
            loadUnreadCount();
        }
    }

    public class TabPagerAdapter extends SerializablePagerAdapter<PageTabInfo> {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return items.get(i).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                Bundle args = new Bundle();
                fragment = BaseWeFragment.newInstance(BizMsgFragment.class, args);
            } else {
                fragment = BaseWeFragment.newInstance(SysMsgListFragment.class, new Bundle());
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }
    }
}
