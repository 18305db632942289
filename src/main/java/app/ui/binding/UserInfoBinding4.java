/*
 * Binding for a user info layout that maps its views but binds no data. The user info variable is
 * accepted and then ignored, and executeBindings only clears the dirty flags. The six views found
 * by id are handed to the superclass, while the root LinearLayout is kept here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;

import androidx.databinding.DataBindingComponent;

public class UserInfoBinding4 extends UserInfoBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with its slot in the bindings array. mapBindings finds these
        // six views by id to fill slots 1 to 6, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.d8, 2);
        sViewsWithIds.put(R.id.qv, 3);
        sViewsWithIds.put(R.id.qu, 4);
        sViewsWithIds.put(R.id.qt, 5);
        sViewsWithIds.put(R.id.d7, 6);
    }

    public long mDirtyFlags = -1L;

    public UserInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the superclass
    private UserInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 6, 2, 5, 4 and 3 and then the toolbar from slot 1, in the
        // order its constructor declares. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (TitleToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }


    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (5 == variableId) {
            // the value is only type-checked; this layout binds nothing from it
            UserInfo userInfo = (UserInfo) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending bits without touching any view, so hasPendingBindings turns false
            // after the first pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
