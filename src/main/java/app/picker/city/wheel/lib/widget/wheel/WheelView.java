/*
 * Wraps NumberPicker as a text wheel. setViewAdapter turns the adapter's items into the picker's
 * displayed strings over values 0 to count-1, so getCurrentItem is the adapter index of the
 * selected entry. The adapter's text color and size are applied when the view is attached to a
 * window.
 */
package app.picker.city.wheel.lib.widget.wheel;

import android.content.Context;
import android.util.TypedValue;
import android.widget.NumberPicker;

import app.picker.city.wheel.lib.widget.wheel.adapter.WheelTextAdapter;

/**
 * 滚轮
 */
public class WheelView extends NumberPicker {
    public WheelTextAdapter adapter;
    public int visibleItems;

    public WheelView(Context context) {
        super(context);
        // Blocks focus from the picker's inner views so entries are chosen by scrolling rather
        // than by typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        // Always at least one slot. With zero items the wheel shows a single blank entry; with one
        // or more, the loop overwrites texts[0].
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = adapter.getItemText(i).toString();
        }
        // Displayed values are cleared first so the old array is never paired with the new range
        // while min and max change.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            setTextColor(adapter.textColor);
            // textSize is treated as sp and converted to pixels; for example, 18 sp with a scaled
            // density of 2 gives 36 px.
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.textSize, getResources().getDisplayMetrics()));
        }
    }
}
