/*
 * Binds a refreshable list layout: slots 1 to 6 hold a toolbar, SmartRefreshLayout, RecyclerView,
 * LinearLayout, ForbidEmojiEditText and TextView that go to AbstractListBinding, and slot 0 is the
 * root LinearLayout. No variables or observed fields are bound, so a rebind only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends AbstractListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor casts 1 to the toolbar, 2 the refresh layout, 3 the RecyclerView, 4 the
        // LinearLayout, 5 the edit text and 6 the TextView.
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.qr, 2);
        sViewsWithIds.put(R.id.qp, 3);
        sViewsWithIds.put(R.id.op, 4);
        sViewsWithIds.put(R.id.gp, 5);
        sViewsWithIds.put(R.id.a0y, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and this class
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot's id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (ForbidEmojiEditText) bindings[5], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TitleToolbar) bindings[1], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
