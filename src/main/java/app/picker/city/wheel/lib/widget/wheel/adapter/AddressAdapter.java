/*
 * Adapts a list of any element type for a wheel. A null list counts as empty, and each entry shows
 * its String.valueOf text: the element's toString, or "null" for a null element.
 */
package app.picker.city.wheel.lib.widget.wheel.adapter;

import android.content.Context;

import java.util.List;

/**
 * 地址列表适配器
 */
public class AddressAdapter<T> extends WheelTextAdapter {
    public final List<T> items;

    public AddressAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
