/*
 * Binds a personal KYC layout with a toolbar, two LinearLayouts, two RadioButtons and a text view,
 * handing them to RadioTabBindingBase and keeping the root RelativeLayout. Variable id 5 is
 * accepted as a GbPersonalKyc, and executeBindings only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public class PersonalKycBinding extends RadioTabBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots the constructor relies on: 1 toolbar, 2 and 4 LinearLayouts, 3 and 5 RadioButtons,
        // 6 text view.
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.pu, 2);
        sViewsWithIds.put(R.id.qm, 3);
        sViewsWithIds.put(R.id.dr, 4);
        sViewsWithIds.put(R.id.ql, 5);
        sViewsWithIds.put(R.id.zo, 6);
    }

    // views
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PersonalKycBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and this class
    private PersonalKycBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 2, 5, 3, 1, 6; the same-typed pairs 4 and 2, and 5 and
        // 3, compile either way, so their order must match the base constructor's parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[3], (TitleToolbar) bindings[1], (WeFontTextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No other method here sets a bit, so non-zero means a full refresh is pending.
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
        // Only id 5 returns true; a value that is not a GbPersonalKyc makes the cast throw
        // ClassCastException.
        if (5 == variableId) {
            GbPersonalKyc kyc = (GbPersonalKyc) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
