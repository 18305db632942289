/*
 * Binds a cash-flow layout whose slots 1 to 3 go to ExpandableListBinding as an ImageView, a
 * WeFontTextView and an ExpandableListView, with slot 0 kept as the root RelativeLayout. Three
 * variable ids are accepted by setVariable, and executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CashFlowRsp;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.views.WeFontTextView;

public class CashFlowBinding2 extends ExpandableListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots as the constructor reads them: 2 is the text view, 1 the image and 3 the
        // expandable list.
        sViewsWithIds.put(R.id.k8, 1);
        sViewsWithIds.put(R.id.h4, 2);
        sViewsWithIds.put(R.id.qp, 3);
    }
    // views
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CashFlowBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and this class
    private CashFlowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WeFontTextView) bindings[2], (ImageView) bindings[1], (ExpandableListView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll is the only method here that sets a bit, so a non-zero value means a
            // full refresh is pending.
            mDirtyFlags = 0x8L;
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
        // Ids 90, 5 and 102 return true after casting to CashFlowRsp, UserInfo and
        // CashAccountInfo; a value of another type throws ClassCastException, and any other id
        // returns false.
        if (90 == variableId) {
            CashFlowRsp cashFlowRsp = (CashFlowRsp) variable;
        }
        else if (5 == variableId) {
            UserInfo userInfo = (UserInfo) variable;
        }
        else if (102 == variableId) {
            CashAccountInfo cashAccountInfo = (CashAccountInfo) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
