/*
 * Binds the cash flow list screen's layout. The constructor maps the inflated views into a
 * four-slot array, hands the toolbar, refresh layout and list to RefreshListBinding2, and keeps
 * the root LinearLayout. Variables are accepted by id but drive no view updates, so each rebind
 * only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CashFlowRsp;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CashFlowBindingImpl extends RefreshListBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the array built by mapBindings. The constructor casts slots
     * 1, 2 and 3 to TitleToolbar, SmartRefreshLayout and RecyclerView, and slot 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.v6, 1);
        viewIdMap.put(R.id.qr, 2);
        viewIdMap.put(R.id.qp, 3);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll call replaces it with 8. Any nonzero
     * value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    public CashFlowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private CashFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TitleToolbar) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from that view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 90, 5 and 102 return true and any other id returns false. A value of the wrong type
        // for its id throws ClassCastException.
        if (90 == variableId) {
            CashFlowRsp model = (CashFlowRsp) value;
        } else if (5 == variableId) {
            UserInfo userInfo = (UserInfo) value;
        } else if (102 == variableId) {
            CashAccountInfo accountInfo = (CashAccountInfo) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
