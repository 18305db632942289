package app.cash.widget;

import android.content.Context;
import android.widget.TextView;

import indicator.base.lib.view.nav.title.simple.TabIndicatorBase;

public class ColorTabView extends TabIndicatorBase {

    public int selectedColor;
    public int normalColor;

    public TextView titleView;

    public float minScale = 0.89f;

    public ColorTabView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onTabScrolled(int position, int positionOffsetPixels,
                                 float positionOffset, boolean preSelect) {
        super.onTabScrolled(position,
                positionOffsetPixels,
                positionOffset,
                preSelect
        );
        titleView.setTextColor(selectedColor);
    }

    @Override
    public void onTabDeselected(int newPosition, int prevPosition,
                                   float positionOffset, boolean preSelect) {
        super.onTabDeselected(newPosition,
                prevPosition,
                positionOffset,
                preSelect
        );
        titleView.setTextColor(normalColor);
    }
}
