/*
 * Binding for a verification-code layout with no bound expressions, so executeBindings only clears
 * the dirty bits. Its work is to locate the six views, store itself on the root view and accept
 * one string variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.CountDownTextView;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;
import androidx.databinding.DataBindingComponent;

public class VerifyCodeBinding extends AbstractVerifyCodeBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The five non-root views are found by id into slots 1 to 5. Slot 0 is the root layout, the
     * only tagged view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.wa, 2);
        sViewsWithIds.put(R.id.ha, 3);
        sViewsWithIds.put(R.id.a1s, 4);
        sViewsWithIds.put(R.id.a0s, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Nothing is read or written to views. Clearing the bits is what makes hasPendingBindings
     * return false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The observed-field count is 0. Slots 3, 1, 2, 5 and 4 go to the base constructor's code
     * input, toolbar, info text, countdown and continue text.
     */
    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CodeEditText) bindings[3]
            , (TitleToolbar) bindings[1]
            , (WeFontTextView) bindings[2]
            , (CountDownTextView) bindings[5]
            , (WeFontTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Sets 0x2, so one pass, which binds nothing, is still scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 102 is accepted and cast to String, so a value that is not a String throws a
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            // accepted, but this layout binds nothing from it
            java.lang.String value = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always returns false, since no observable is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        0x2L: invalidate all
    */
}
