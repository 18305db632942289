/*
 * Binds a profile layout with a toolbar in slot 1 and a RecyclerView in slot 2, both handed to
 * RecyclerToolbarBinding, and the root RelativeLayout in slot 0. Variable id 13 is accepted as
 * UserInfo, and binding only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;

public class UserProfileBinding extends RecyclerToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.qp, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and this class
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TitleToolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; invalidateAll is the only method here that sets a bit.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 13 returns true; a value that is not a UserInfo makes the cast throw
        // ClassCastException.
        if (13 == variableId) {
            UserInfo userInfo = (UserInfo) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flags so hasPendingBindings reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
