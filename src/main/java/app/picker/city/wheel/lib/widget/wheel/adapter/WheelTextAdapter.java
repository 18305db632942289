/*
 * Base class for wheel data. Subclasses give an item count and each item's text by index, and
 * WheelView reads textColor and textSize when it attaches.
 */
package app.picker.city.wheel.lib.widget.wheel.adapter;

import android.content.Context;

/**
 * 滚轮文字适配器
 */
public abstract class WheelTextAdapter {
    public final Context context;
    public int textColor = 0xFF585858;
    public int textSize = 24;

    public WheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
