/*
 * A pull-to-refresh header for the SmartRefreshLayout library that only paints itself a solid
 * color from app resources and leaves the drag, release and state callbacks empty. Each of the
 * three constructors passes its arguments to SimpleComponent and then calls initBackground, so the
 * color is set however the view is created. The layout reads this header's fixed answers for
 * spinner style, finish delay and horizontal drag.
 */
package com.ixbevan.stars.galreto.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belldigi.android.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class EarthHeader extends SimpleComponent implements RefreshHeader {

    public EarthHeader(Context context) {
        super(context, null, 0);
        initBackground();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale asks the layout to stretch the header's height as it is pulled.
        return SpinnerStyle.Scale;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            default: break;
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The layout waits this many milliseconds after a refresh ends before closing the header.
        return 500;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }


    /**
     * Being final, constructors can call this without a subclass override running before that
     * subclass's fields are set.
     */
    public final void initBackground(){
        setBackgroundColor(getResources().getColor(R.color.fs ));
    }

    public EarthHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initBackground();
    }

    public EarthHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }
}
