/*
 * Builds a full-width popup holding an OK button above three equal-width wheels for province, city
 * and district. The data is a CityItem tree in which each cityList holds the next level down.
 * setUpData wires the first wheel to refill the second and third through updateSelection, and the
 * second to refill the third through updateDistricts, using the wheels' current indexes. Pressing
 * OK maps the three indexes back to items, passes them to onSelectListener if one is set, and
 * dismisses the popup.
 */
package app.picker.city.wheel.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.address.model.CityItem;
import app.picker.city.wheel.lib.widget.wheel.WheelView;
import app.picker.city.wheel.lib.widget.wheel.adapter.AddressAdapter;

/**
 * 省市区三级滚轮选择器
 */
public class AddressPicker {

    /**
     * Has no abstract method, so an implementation overrides onSelected or leaves it empty. City
     * and district may arrive null when the level above has no children.
     */
    public interface OnSelectListener {
        default void onSelected(CityItem province, CityItem city, CityItem district) {
        }
    }

    public final Context context;
    public final List<CityItem> items;
    public final View parentView;
    public final PopupWindow popupWindow;
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    /**
     * textColor and textSize are copied into each adapter that showItems builds, so a change
     * reaches only wheels refilled after it.
     */
    public int textColor = 0xFF585858;
    public int textSize = 18;
    public int visibleItems = 5;
    public boolean cyclic = true;
    public OnSelectListener onSelectListener;

    public AddressPicker(Activity activity, List<CityItem> items) {
        this.context = activity;
        this.items = items;
        this.parentView = activity.getWindow().getDecorView();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        confirm.setGravity(Gravity.END);
        confirm.setPadding(32, 24, 32, 24);
        content.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        firstWheel = new WheelView(context);
        secondWheel = new WheelView(context);
        thirdWheel = new WheelView(context);
        // Width 0 with weight 1 splits the row evenly among the three wheels; the second and third
        // wheels get copies made from params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(firstWheel, params);
        wheels.addView(secondWheel, new LinearLayout.LayoutParams(params));
        wheels.addView(thirdWheel, new LinearLayout.LayoutParams(params));
        content.addView(wheels);

        // The last argument makes the popup focusable. A background is set, together with
        // setOutsideTouchable, so a touch outside the popup dismisses it.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province is read without a null check, so items must hold an entry at the
                // first wheel's index. City and district go through pick, which yields null for an
                // empty level, and district is skipped entirely when city is null.
                if (onSelectListener != null) {
                    CityItem province = items.get(firstWheel.getCurrentItem());
                    CityItem city = pick(province.cityList, secondWheel);
                    CityItem district = city == null ? null : pick(city.cityList, thirdWheel);
                    onSelectListener.onSelected(province, city, district);
                }
                // Dismisses whether or not a listener is set.
                popupWindow.dismiss();
            }
        });
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    // 滚动省、市时联动下一级
    public void setUpData() {
        // Must be called for the wheels to cascade. Calling it again replaces these listeners
        // instead of adding more.
        firstWheel.setOnValueChangedListener(new WheelView.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                updateSelection();
            }
        });
        secondWheel.setOnValueChangedListener(new WheelView.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                updateDistricts();
            }
        });
    }

    // 按当前省份刷新市、区
    public void updateSelection() {
        CityItem province = items.get(firstWheel.getCurrentItem());
        // Refilling the second wheel resets it to index 0 through setViewAdapter, so
        // updateDistricts then reads the first city of the new province.
        showItems(secondWheel, province.cityList);
        updateDistricts();
    }

    public void updateDistricts() {
        // Example: if the selected city's cityList is empty, pick returns null, the third wheel
        // gets a null list, and it shows one blank entry.
        CityItem city = pick(items.get(firstWheel.getCurrentItem()).cityList, secondWheel);
        showItems(thirdWheel, city == null ? null : city.cityList);
    }

    public void showItems(WheelView wheel, List<CityItem> list) {
        // A new adapter is built on each call so the wheel takes the current text settings;
        // setViewAdapter also moves the wheel back to its first entry.
        AddressAdapter<CityItem> adapter = new AddressAdapter<>(context, list);
        adapter.textColor = textColor;
        adapter.textSize = textSize;
        wheel.setViewAdapter(adapter);
    }

    public static CityItem pick(List<CityItem> list, WheelView wheel) {
        // A null or empty list gives null without reading the wheel. A wheel over an empty level
        // still shows one blank entry at index 0, and no item stands behind it.
        return list == null || list.isEmpty() ? null : list.get(wheel.getCurrentItem());
    }
}
