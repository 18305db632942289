/*
 * Declares the abstract binding for a screen that pairs a MagicIndicator with a ViewPager under a
 * title bar. It exposes only those two views and has no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevan.stars.tabbar.TitleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorPagerBinding extends ViewDataBinding {

    // views
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    /**
     * childView and barTitle are accepted but not stored.
     */
    public MagicIndicatorPagerBinding(Object object, View view, int  localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager, View childView, TitleToolbar barTitle) {
        super(object, view, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

}
