package app.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

import u2ca.u2d1.u2bb.u5d9_2;

public abstract class SerializablePagerAdapter<T extends Serializable> extends u5d9_2 {

    public SparseArray<Fragment> fragments;
    public ArrayList<T> items = new ArrayList<>();

    public SerializablePagerAdapter(u2ca.u2d1.u2bb.u2c8_2 fm) {
        super(fm);
        fragments = new SparseArray<>();
    }

    @Override
    public int ʻ() {
        return items.size();
    }

    @Override
    public void ʻ(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.ʻ(container, position, object);
    }
}
