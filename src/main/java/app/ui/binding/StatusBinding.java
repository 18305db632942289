/*
 * Binds an item count and two ObservableBooleans to a status form. Each setter stores its value,
 * sets one dirty bit (0x1 checked, 0x2 loading, 0x4 count) and requests a rebind. invalidateAll
 * sets 0x10, which lies inside all three masks. Both flags are registered, at local indices 0 and
 * 1, so their later changes return through onFieldChange and set the same bits. executeBindings
 * uses those bits to choose which group of views to refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;

public class StatusBinding extends StatusBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids fill slots 6 to 9; slot 0 is the root, and slots 1 to 5 come from binding tags
     * that are cleared below.
     */
    public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.v6, 6);
        viewIdMap.put(R.id.vu, 7);
        viewIdMap.put(R.id.gx, 8);
        viewIdMap.put(R.id.a0g, 9);
    }
    // views
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;


    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the checked flag at index 0 and the loading flag at
        // index 1. codeInput (slot 8) and hintText (slot 9) are found by id, so their tags are not
        // cleared.
        super(bindingComponent, root, 2
                , (ForbidEmojiEditText) bindings[1]
                , (ForbidEmojiEditText) bindings[8]
                , (LinearLayout) bindings[2]
                , (TitleToolbar) bindings[6]
                , (WeFontTextView) bindings[7]
                , (WeFontTextView) bindings[5]
                , (WeFontTextView) bindings[4]
                , (WeFontTextView) bindings[9]
                , (WeFontTextView) bindings[3]
        );
        this.nameInput.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 routes to the checked flag and index 1 to the loading flag; other indices report
        // no change.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean checkedFlag = (androidx.databinding.ObservableBoolean) object;
                return onChangeCheckedFlag(fieldId);
            case 1 :
                androidx.databinding.ObservableBoolean loadingFlag = (androidx.databinding.ObservableBoolean) object;
                return onChangeLoadingFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckedFlag(int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean sends; it re-marks bit 0x1,
        // and returning true triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(int fieldId) {
        // Same as the checked handler but for bit 0x2, which refreshes only subtitleText.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.String titleTextValue = null;
        androidx.databinding.ObservableBoolean checkedFlag = this.checkedFlag;
        androidx.databinding.ObservableBoolean loadingFlag = this.loadingFlag;
        boolean loadingFlagGet = false;
        // safeUnbox turns a null count into 0, so setCount(null) binds as a count of 0; outside
        // bits 0x4 and 0x10 the value is not used.
        int countValue = (dirtyFlags & 0x14L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(count) : 0;
        boolean checkedFlagGet;
        boolean notCheckedFlagGet;
        // Mask 0x11 is the checked bit or a full invalidate. Example: setChecked with a flag
        // holding true sets 0x1, so checkedFlagGet is true, the title becomes R.string.zo and
        // notCheckedFlagGet is false; 0x1 & 0x12 and 0x1 & 0x14 are zero, so the loading and count
        // views are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {

            if (checkedFlag != null) {
                // read checkedFlag.get()
                checkedFlagGet = checkedFlag.get();
            } else {
                // A null flag binds as unchecked.
                checkedFlagGet = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    if (checkedFlagGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
            }
            // read checkedFlag.get() ? @string/zo : @string/zp
            titleTextValue = titleText.getResources().getString(checkedFlagGet ? R.string.zo : R.string.zp);
            // read !checkedFlag.get()
            notCheckedFlagGet = !checkedFlagGet;
        } else {
            // Defaults for passes that don't touch the checked views; these values are not written
            // to any view.
            checkedFlagGet = false;
            notCheckedFlagGet = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            if (loadingFlag != null) {
                // read loadingFlag.get()
                loadingFlagGet = loadingFlag.get();
            }
        }


        if ((dirtyFlags & 0x11L) != 0) {
            // nameInput receives the inverse of the flag through setVisible, while the container's
            // selected state follows the flag directly.
            common.util.BindingAdapters.setVisible(this.nameInput, notCheckedFlagGet);
            common.util.BindingAdapters.setSelected(this.container, checkedFlagGet);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // subtitleText is enabled exactly when the loading flag is true; a null flag disables
            // it.
            this.subtitleText.setEnabled(loadingFlagGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            common.util.BindingAdapters.setTextColor(this.actionText, countValue, 58, 42);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12, 22 and 62 go to the count, checked and loading setters; a value of the wrong
        // type for one of them fails its cast, and ids not listed here return false.
        if (12 == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (22 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        } else if (62 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        } else if (38 == variableId) {
            java.lang.String desc = (java.lang.String) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setChecked(androidx.databinding.ObservableBoolean Checked) {
        // Registering at index 0 before storing moves the listener from the old flag to the new
        // one; null unregisters.
        updateRegistration(0, Checked);
        this.checkedFlag = Checked;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLoading(androidx.databinding.ObservableBoolean Loading) {
        // Index 1 keeps the loading flag's listener separate from the checked flag's listener.
        updateRegistration(1, Loading);
        this.loadingFlag = Loading;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
}
