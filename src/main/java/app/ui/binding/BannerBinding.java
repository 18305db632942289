/*
 * Binds a banner layout that has no variables: the constructor maps six view slots, passes slots 1
 * to 5 to BannerBaseBinding and keeps slot 0 as the root ConstraintLayout. A rebind only clears
 * the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixbevan.stars.views.WeFontTextView;

public class BannerBinding extends BannerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor reads slot 2 as the banner, 1 as the bar, 5 as the indicator, 4 as the
        // title and 3 as the subtitle.
        sViewsWithIds.put(R.id.r1, 1);
        sViewsWithIds.put(R.id.c2, 2);
        sViewsWithIds.put(R.id.a16, 3);
        sViewsWithIds.put(R.id.zb, 4);
        sViewsWithIds.put(R.id.yu, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and this class
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ConvenientBanner) bindings[2], (RelativeLayout) bindings[1]
                , (TextView) bindings[5], (WeFontTextView) bindings[4], (WeFontTextView) bindings[3]
                        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
