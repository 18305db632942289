package com.ixbevan.stars.galreto.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belldigi.android.R;

import thirdparty.refresh.pulldown.layout.api.HeaderComponent;
import thirdparty.refresh.pulldown.layout.api.LayoutKernel;
import thirdparty.refresh.pulldown.layout.api.LayoutBindingBase;
import thirdparty.refresh.pulldown.layout.constant.RefreshState;
import thirdparty.refresh.pulldown.layout.constant.SpinnerStyle;

import widget.base.internal.InternalAbstract;

public class EarthHeader extends InternalAbstract implements HeaderComponent {

    public EarthHeader(Context context) {
        super(context);
        initBackground();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.SCALE;
    }

    @Override
    public void onStateChanged(LayoutBindingBase layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            default: break;
        }
    }

    @Override
    public void onStartAnimator(LayoutBindingBase layout, int height, int extendHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(LayoutBindingBase layout, boolean success) {
        return 500;
    }

    @Override
    public void onHorizontalDrag(boolean isDragging, float percentX, int offsetX, int offsetMax, int offsetMin) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(LayoutKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(LayoutBindingBase layout, int height, int maxDragHeight) {

    }


    public final void initBackground(){
        setBackgroundColor(getResources().getColor(R.color.fs ));
    }

    public EarthHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public EarthHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }
}
