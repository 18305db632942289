/*
 * Holds the app bar, tab strip, title toolbar and view pager of one bound layout as final public
 * fields, so screen code can reach them directly once a concrete subclass has located the views
 * and passed them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each view exactly as given; the fields are final, so no view can be swapped after
     * construction.
     */
    protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, TabLayout tabLayout, TitleToolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
