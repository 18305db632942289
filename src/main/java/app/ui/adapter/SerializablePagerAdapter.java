/*
 * Fragment state pager adapter over a list of serializable items, with the page count equal to the
 * item count. It keeps a cache of fragments keyed by position. destroyItem clears a page's entry
 * before the superclass tears that page down.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class SerializablePagerAdapter<T extends Serializable> extends FragmentStatePagerAdapter {

    /**
     * Keyed by page position; entries exist only for positions put here and not yet destroyed.
     */
    public SparseArray<Fragment> fragments;
    public ArrayList<T> items = new ArrayList<>();

    public SerializablePagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
        fragments = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry first keeps the cache from holding a fragment the pager is removing.
        // A position with no entry is a no-op for SparseArray.remove.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
