/*
 * Drives a ViewPager by tab index. The constructor attaches a new TabPagerAdapter, and selectTab
 * moves the pager only when the index differs from the last one chosen.
 */
package app.tabs.pager;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.tabs.pager.item.TabItem;
import androidx.fragment.app.FragmentManager;

public class TabPager {
    public ViewPager pager; // pager 控制器
    public TabPagerAdapter<TabItem> adapter; // pager 的适配器
    public int selectedIndex = -1; // 当前所在的位置
    public List<TabItem> pages = null;

    public TabPager(FragmentManager fm, ViewPager pager, List<TabItem> pages) {
        this.pager = pager;
        this.adapter = new TabPagerAdapter<TabItem>(fm);
        this.pages = pages;
        this.pager.setAdapter(this.adapter);
    }

    public void selectTab(int index) {
        if (this.selectedIndex != index) {
            this.selectedIndex = index;
            this.goToPage(this.selectedIndex);
        }
    }

    /**
     * Any exception from setCurrentItem is caught and dropped, and selectedIndex has already
     * changed by then.
     */
    public final synchronized void goToPage(int index) {
        try {
            this.pager.setCurrentItem(index);
        } catch (Exception e) {

        }
    }
}
