/*
 * Measures the pager normally, then, unless the parent fixed its height, measures the child at the
 * current item index with unbounded height and measures the pager again at that child's height.
 */
package com.ixbevan.stars.galreto.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

// A ViewPager whose wrap_content height is the height of its current page.
public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The index is clamped to the last child, so with 3 children and current item 5, child
            // 2 is used; with no children the first measurement stands.
            View child = getChildCount() > 0 ? getChildAt(Math.min(getCurrentItem(), getChildCount() - 1)) : null;
            if (child != null) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Example: a child 300px tall with 8px top and bottom padding gives an exact
                // height of 316px.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
