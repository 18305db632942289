/*
 * Connects a five-field bank form to a GbPersonalKyc in both directions using AndroidX data
 * binding. Setting the record marks the binding dirty and requests a rebind. executeBindings then
 * copies the record's bank fields into the edits, and on a full pass after invalidateAll it also
 * installs text watchers. Each watcher fires an InverseBindingListener that writes the edited text
 * back into the same record object. The dirtyFlags bits are read and cleared under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.belldigi.android.R;
import support.binding.adapter.widget.text.TextBindingAdapter;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public class KycBankFormBinding extends AbstractKycBinding {
    /**
     * There are no included layouts, so mapBindings resolves every view from this layout alone.
     */
    public static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag: slot 6 is cast to the toolbar and slot 7 to the title text.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v6, 6);
        viewsWithIds.put(R.id.xt, 7);
    }
    public final ForbidEmojiEditText openBankNameEdit;
    public final ForbidEmojiEditText openBankAccountEdit;
    public final ForbidEmojiEditText openBankOwnerEdit;
    public final ForbidEmojiEditText swiftCodeEdit;
    public final ForbidEmojiEditText ibanNoEdit;
    public final RelativeLayout rootLayout;
    /**
     * Bit 1 means kyc changed, and bit 2 means every binding must run, including watcher setup.
     * The constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    public long dirtyFlags = -1L;

    public KycBankFormBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 to 5 come from tagged views in the layout, and 6 and 7 come
        // from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private KycBankFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleToolbar) bindings[6], (WeFontTextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; the same is done for each
        // tagged view below.
        this.rootLayout.setTag(null);
        this.openBankNameEdit = (ForbidEmojiEditText) bindings[1];
        this.openBankNameEdit.setTag(null);
        this.openBankAccountEdit = (ForbidEmojiEditText) bindings[2];
        this.openBankAccountEdit.setTag(null);
        this.openBankOwnerEdit = (ForbidEmojiEditText) bindings[3];
        this.openBankOwnerEdit.setTag(null);
        this.swiftCodeEdit = (ForbidEmojiEditText) bindings[4];
        this.swiftCodeEdit.setTag(null);
        this.ibanNoEdit = (ForbidEmojiEditText) bindings[5];
        this.ibanNoEdit.setTag(null);

        // Registers this binding on the root so the data-binding library can find it from the
        // view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5, the kyc variable, is accepted. A value that is not a GbPersonalKyc
        // throws ClassCastException on the cast.
        if (5 != variableId) {
            return false;
        } else {
            setKyc((GbPersonalKyc) variable);
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setKyc that arrives during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GbPersonalKyc kyc = this.kyc;
        // Either bit pushes text. Example: after construction and setKyc the flags are 3, so both
        // texts and watchers are applied. A later setKyc leaves 1, which refreshes text only.
        long j = dirtyFlags & 3;
        String swiftCode;
        String ibanNo;
        String openBankAccount;
        String openBankName;
        String openBankOwner;
        if (j != 0 && kyc != null) {
            swiftCode = kyc.swiftCode;
            ibanNo = kyc.ibanNo;
            openBankAccount = kyc.openBankAccount;
            openBankName = kyc.openBankName;
            openBankOwner = kyc.openBankOwner;
        } else {
            openBankOwner = null;
            swiftCode = null;
            ibanNo = null;
            openBankAccount = null;
            openBankName = null;
        }
        if (j != 0) {
            TextBindingAdapter.setText(openBankNameEdit, openBankName);
            TextBindingAdapter.setText(openBankAccountEdit, openBankAccount);
            TextBindingAdapter.setText(openBankOwnerEdit, openBankOwner);
            TextBindingAdapter.setText(swiftCodeEdit, swiftCode);
            TextBindingAdapter.setText(ibanNoEdit, ibanNo);
        }
        // Only a full pass (bit 2) attaches the watchers; setKyc alone sets bit 1 and skips this
        // block.
        if ((dirtyFlags & 2) != 0) {
            TextBindingAdapter.setTextWatcher(openBankNameEdit, null, null, null, openBankNameListener);
            TextBindingAdapter.setTextWatcher(openBankAccountEdit, null, null, null, openBankAccountListener);
            TextBindingAdapter.setTextWatcher(openBankOwnerEdit, null, null, null, openBankOwnerListener);
            TextBindingAdapter.setTextWatcher(swiftCodeEdit, null, null, null, swiftCodeListener);
            TextBindingAdapter.setTextWatcher(ibanNoEdit, null, null, null, ibanNoListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, that is, until executeBindings has consumed
            // them.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1. That is harmless because 2 & 3
            // is nonzero, so bit 2 alone already runs the text block.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside the record
        // never trigger a rebind; only setKyc does.
        return false;
    }

    @Override
    public void setKyc(GbPersonalKyc kyc) {
        this.kyc = kyc;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 5 matches the id accepted by setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Runs when the bank name edit changes and copies its text into the current record. When there
     * is no record, the text is not stored anywhere.
     */
    public InverseBindingListener openBankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String openBankNameString = TextBindingAdapter.getTextString(KycBankFormBinding.this.openBankNameEdit);
            GbPersonalKyc kyc = KycBankFormBinding.this.kyc;
            if (kyc != null) {
                kyc.openBankName = openBankNameString;
            }
        }
    };
    /**
     * Same pattern, from openBankAccountEdit into openBankAccount.
     */
    public InverseBindingListener openBankAccountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String openBankAccountString = TextBindingAdapter.getTextString(KycBankFormBinding.this.openBankAccountEdit);
            GbPersonalKyc kyc = KycBankFormBinding.this.kyc;
            if (kyc != null) {
                kyc.openBankAccount = openBankAccountString;
            }
        }
    };
    /**
     * Same pattern, from openBankOwnerEdit into openBankOwner.
     */
    public InverseBindingListener openBankOwnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String openBankOwnerString = TextBindingAdapter.getTextString(KycBankFormBinding.this.openBankOwnerEdit);
            GbPersonalKyc kyc = KycBankFormBinding.this.kyc;
            if (kyc != null) {
                kyc.openBankOwner = openBankOwnerString;
            }
        }
    };
    /**
     * Same pattern, from swiftCodeEdit into swiftCode.
     */
    public InverseBindingListener swiftCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String swiftCodeString = TextBindingAdapter.getTextString(KycBankFormBinding.this.swiftCodeEdit);
            GbPersonalKyc kyc = KycBankFormBinding.this.kyc;
            if (kyc != null) {
                kyc.swiftCode = swiftCodeString;
            }
        }
    };
    /**
     * Same pattern, from ibanNoEdit into ibanNo.
     */
    public InverseBindingListener ibanNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ibanNoString = TextBindingAdapter.getTextString(KycBankFormBinding.this.ibanNoEdit);
            GbPersonalKyc kyc = KycBankFormBinding.this.kyc;
            if (kyc != null) {
                kyc.ibanNo = ibanNoString;
            }
        }
    };

}
