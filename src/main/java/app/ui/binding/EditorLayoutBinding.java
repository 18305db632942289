/*
 * Binds an optional Integer amount and a String title onto the single view labelTwo of an inflated
 * LinearLayout. It uses the mAmount, mTitle and labelTwo fields it inherits from
 * AbstractAmountBinding. setAmount and setTitle, called directly or through setVariable, store the
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears those bits
 * under the same lock and pushes only the changed values to the view. Bit 0x1 is the amount, 0x2
 * the title, and 0x4 is the full refresh that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

@SuppressWarnings("unchecked")
public class EditorLayoutBinding extends AbstractAmountBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to their slot in the bindings array that mapBindings fills; slots 2 to 7 are
     * found by id, while slots 0 and 1 are tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v6, 2);
        sViewsWithIds.put(R.id.vu, 3);
        sViewsWithIds.put(R.id.gk, 4);
        sViewsWithIds.put(R.id.gj, 5);
        sViewsWithIds.put(R.id.gx, 6);
        sViewsWithIds.put(R.id.zo, 7);
    }

    public EditorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, one slot for each indexed view from 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private EditorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[5],
                (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[4],
                (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[6],
                (com.ixbevan.stars.tabbar.TitleToolbar) bindings[2],
                (com.ixbevan.stars.views.WeFontTextView) bindings[3],
                (com.ixbevan.stars.views.WeFontTextView) bindings[7],
                (com.ixbevan.stars.views.WeFontTextView) bindings[1]);
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.labelTwo.setTag(null);
        // Registering this object on root under R.id.dataBinding lets the root view be mapped back
        // to its binding.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings applies both
        // the title and the amount; a null amount is shown as 0.
        invalidateAll();
    }

    public final android.widget.LinearLayout mainLayout;


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id it does not own, so the caller can tell that the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setAmount((Integer) variable);
        } else if (69 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmount(@Nullable Integer Amount) {
        this.mAmount = Amount;
        // The lock guards dirtyFlags against executeBindings, which reads and clears it; ORing
        // keeps any bits already pending.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    // Bits of the bindings that still have to be re-run; every bit is set at first.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so a setter that runs during binding sets a fresh bit
        // and triggers another pass instead of being lost.
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer amount = this.mAmount;
        String title = this.mTitle;
        int Amount1 = 0;

        // Mask 0x5 is the amount bit plus the full-refresh bit; safeUnbox turns a null amount into
        // 0.
        long agg0 = localDirtyFlags & 0x5L;
        if (agg0 != 0) {
            Amount1 = ViewDataBinding.safeUnbox(amount);
        }
        // Mask 0x6 is the title bit plus the full-refresh bit. Example: after only setTitle the
        // flags are 0x2, so the text is rebound and the amount step is skipped.
        if ((localDirtyFlags & 0x6L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.bindText(this.labelTwo, title);
        }

        // Runs after bindText on the same labelTwo, so when both bits are set the amount adapter
        // is applied last.
        if (agg0 != 0) {
            common.util.BindingAdapters.bindAmount(this.labelTwo, Amount1, 58, 42);
        }
    }

    


    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, that is until executeBindings has consumed them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already selects every step in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // This layout registers no observable fields.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
