/*
 * A magicindicator pager tab title that switches its text between two colors: onEnter applies
 * selectedColor and onLeave applies normalColor, each after the base class has handled the event.
 */
package app.cash.widget;

import android.content.Context;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ColorTabView extends CommonPagerTitleView {

    public int selectedColor;
    /**
     * Both colors stay 0 until they are set, and 0 is a fully transparent color int.
     */
    public int normalColor;

    /**
     * This class never sets it; it must be assigned before the first onEnter or onLeave, since
     * both call it directly.
     */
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

    /**
     * Applies the full selected color at once rather than blending it by positionOffset.
     */
    @Override
    public void onEnter(int position, int positionOffsetPixels,
                                 float positionOffset, boolean preSelect) {
        super.onEnter(position,
                positionOffsetPixels,
                positionOffset,
                preSelect
        );
        titleView.setTextColor(selectedColor);
    }

    @Override
    public void onLeave(int newPosition, int prevPosition,
                                   float positionOffset, boolean preSelect) {
        super.onLeave(newPosition,
                prevPosition,
                positionOffset,
                preSelect
        );
        titleView.setTextColor(normalColor);
    }
}
