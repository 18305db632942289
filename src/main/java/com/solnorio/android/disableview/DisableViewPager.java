/*
 * Page view that ignores swipes until paging is enabled and animates programmatic page changes
 * only through the one-argument setter. Both flags start false, and each setter switches its
 * behaviour independently.
 */
package com.solnorio.android.disableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁用滑动事件
 */
public class DisableViewPager extends ViewPager {

    /**
     * Read on every touch event, so a change takes effect from the next gesture.
     */
    public boolean pagingEnabled;
    public boolean smoothScrollEnabled;

    public DisableViewPager(Context context) {
        super(context);
        pagingEnabled = false;
        smoothScrollEnabled = false;
    }

    public DisableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = false;
        smoothScrollEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, the short-circuit skips the superclass, so swipes are never
        // intercepted from child views.
        return pagingEnabled && super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    // 是否平滑滚动由setSmoothScroll决定
    @Override
    public void setCurrentItem(int item) {
        // Calls ViewPager's two-argument version directly, so the flag is honoured even though
        // this class's override of that overload discards its argument.
        super.setCurrentItem(item, smoothScrollEnabled);
    }

    // 忽略传入的smoothScroll，始终直接切换
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public void setSmoothScroll(boolean enable) {
        smoothScrollEnabled = enable;
    }
}
