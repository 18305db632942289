/*
 * Supplies fragments and titles to a ViewPager from the items list: position n maps to
 * items.get(n), and a position outside the list yields no item. Items are cast to TabItem when
 * read, so a PageItem of any other type in items throws ClassCastException.
 */
package app.tabs.pager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.tabs.pager.item.PageItem;
import app.tabs.pager.item.TabItem;
import app.util.common.helper.CacheKeys;

public class TabPagerAdapter<T extends PageItem> extends FragmentPagerAdapter {
    public ArrayList<T> items = new ArrayList<T>();
    public SparseArray<Fragment> fragments = new SparseArray<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        T item = this.getItemAt(position);
        return item != null ? ((TabItem) item).title : CacheKeys.concat("", position);
    }

    @Override
    public Fragment getItem(int position) {
        T item = this.getItemAt(position);
        return item != null ? ((TabItem) item).fragment : null;
    }

    public T getItemAt(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the entry for this position from fragments before the superclass handles the
        // fragment. Removing a key that is absent does nothing.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
