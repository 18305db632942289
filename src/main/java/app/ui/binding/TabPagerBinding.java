/*
 * Binds a coordinator layout holding an app bar, tabs, a title toolbar and a ViewPager, and
 * exposes them through its base class. It has no variables or observables, so its binding pass
 * only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends AppBarTabsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 4 map by id, and slot 0, the root, comes from its binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bu, 1);
        viewIdMap.put(R.id.v6, 2);
        viewIdMap.put(R.id.u8, 3);
        viewIdMap.put(R.id.a3b, 4);
    }

    public long dirtyFlags = -1L;

    // views
    public final CoordinatorLayout coordinatorLayout;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0, since no observable is registered.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TabLayout) bindings[3]
                , (TitleToolbar) bindings[2]
                , (ViewPager) bindings[4]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass just resets the flag, making hasPendingBindings false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit so one pass runs after construction.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int  variableId, Object object) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int  localFieldId, Object object, int  fieldId) {
        // There are no registered fields, so no change is ever handled.
        return false;
    }

}
