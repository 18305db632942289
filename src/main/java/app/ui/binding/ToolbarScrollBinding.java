/*
 * Binds a scrolling layout with a toolbar whose views are found by mapBindings and handed to
 * ToolbarLayoutBinding, but it updates no view from data. setVariable reports only id 23 as set,
 * executeBindings just clears dirtyFlags, and invalidateAll sets a bit that keeps
 * hasPendingBindings true until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;

import androidx.databinding.DataBindingComponent;

public class ToolbarScrollBinding extends ToolbarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        // Maps view ids to slots 2, 3 and 4 of the bindings array, so mapBindings places those
        // views by id; slots 0 and 1 hold the ScrollView and the content layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.v6, 2);
        viewIds.put(R.id.dv, 3);
        viewIds.put(R.id.du, 4);
    }

    public final ScrollView scrollView;
    public final LinearLayout contentLayout;

    // update flags
    public long dirtyFlags = -1;

    public ToolbarScrollBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewIds));
    }

    private ToolbarScrollBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes slots 4, 3 and 2 in that order to the superclass, with no observable fields.
        super(component, root, 0,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (TitleToolbar) bindings[2]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (23 == variableId) {
            String toolbarTitle = (String) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags and hasPendingBindings turns
            // false.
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
            // Bit 0x2 is the only bit used; any nonzero value counts as pending work.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
