/*
 * Binding for a tab bar layout with a ConstraintLayout root, a toolbar, an indicator, a pager and
 * a plain view, none of which carries a binding expression. The four child views are found by id
 * through sViewsWithIds and handed to TabBinding's constructor, while only the root is found by
 * tag. Like RootLayoutBinding, it keeps one all flag that invalidateAll sets and executeBindings
 * simply clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabBarBinding extends TabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.ds, 2);
        sViewsWithIds.put(R.id.ly, 3);
        sViewsWithIds.put(R.id.dt, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TabBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 3 and 1 must stay in the order of TabBinding's constructor parameters:
        // indicator, pager, view, toolbar. Each cast fails at run time if its slot holds another
        // view type.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[2]
                , (ViewPager) bindings[4]
                , (View) bindings[3]
                , (TitleToolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; setVariable stores nothing and executeBindings applies
            // nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
