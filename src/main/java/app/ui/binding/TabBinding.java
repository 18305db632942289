/*
 * Abstract data-binding holder for a tab screen. After handing the component, root and
 * observed-field count to ViewDataBinding, it stores the tab indicator, view pager, status bar
 * view and title toolbar that a concrete subclass passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevan.stars.tabbar.TitleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabBinding extends ViewDataBinding {
    public final MagicIndicator magicIndicator;

    public final ViewPager viewpage;

    public final View statusBar;

    public final TitleToolbar toolbar;

    public TabBinding(Object bindingComponent, View root, int localFieldCount
            , MagicIndicator magicIndicator
            , ViewPager viewpage
            , View statusBar
            , TitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewpage = viewpage;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
    }
}
