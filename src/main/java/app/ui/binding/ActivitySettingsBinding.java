/*
 * Binds six variables of a settings screen onto the selected state and text of its views: five
 * ObservableBooleans and a title string. Each setter stores its value, registers any observable in
 * one of five local slots, sets a dirty bit and requests a rebind. Changes inside a registered
 * observable come back through onFieldChange and set the same bit. executeBindings then takes and
 * clears the dirty bits under the lock, reads only the values whose bits are set, and updates only
 * the views that depend on them. The isRefreshing value is read only when showProgress is false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import common.util.BindingAdapters;

/**
 * The five views kept here come from slots 0, 2, 4, 6 and 8 of the bindings array; most of the
 * other slots are handed to the base type.
 */
public class ActivitySettingsBinding extends ToolbarFormBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 14–30 of the bindings array; it is filled once in the static block at
     * the end of the class.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final WeFontTextView labelView;
    @NonNull
    public final WeFontTextView saveView;
    @NonNull
    public final WeFontTextView cancelView2;
    @NonNull
    public final WeFontTextView resetView;
    /**
     * Bits: 0x1 showProgress, 0x2 showContent, 0x4 isRefreshing, 0x8 showError, 0x10 showEmpty,
     * 0x20 title and 0x40 full rebind. 0x80 and 0x100 are set only inside executeBindings, for the
     * false and true branches of showProgress. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array; slots 14–30 are located through viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewIdsMap));
    }

    private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching the updateRegistration indices
        // 0–4 used by the setters; each cast throws ClassCastException if a slot holds a different
        // view type.
        super(bindingComponent, root, 5, ((RecyclerView) bindings[11]), ((RelativeLayout) bindings[12]), ((RelativeLayout) bindings[1]), ((RelativeLayout) bindings[7]), ((RelativeLayout) bindings[5]), ((RelativeLayout) bindings[3]), ((TitleToolbar) bindings[14]), ((WeFontTextView) bindings[9]), ((WeFontTextView) bindings[10]), ((WeFontTextView) bindings[16]), ((WeFontTextView) bindings[18]), ((WeFontTextView) bindings[17]), ((WeFontTextView) bindings[21]), ((WeFontTextView) bindings[13]), ((MaterialSpinner) bindings[23]), ((WeFontTextView) bindings[20]), ((WeFontTextView) bindings[30]), ((WeFontTextView) bindings[24]), ((WeFontTextView) bindings[27]), ((WeFontTextView) bindings[25]), ((WeFontTextView) bindings[22]), ((WeFontTextView) bindings[15]), ((WeFontTextView) bindings[26]), ((MaterialSpinner) bindings[29]), ((WeFontTextView) bindings[28]), ((WeFontTextView) bindings[19]));
        this.contentLayout = ((LinearLayout) bindings[0]);
        // Clearing the tag removes the layout's binding marker from the view once it has been
        // mapped; the same is done for every bound view below.
        this.contentLayout.setTag(null);
        this.labelView = ((WeFontTextView) bindings[2]);
        this.labelView.setTag(null);
        this.saveView = ((WeFontTextView) bindings[4]);
        this.saveView.setTag(null);
        this.cancelView2 = ((WeFontTextView) bindings[6]);
        this.cancelView2.setTag(null);
        this.resetView = ((WeFontTextView) bindings[8]);
        this.resetView.setTag(null);
        this.list.setTag(null);
        this.form.setTag(null);
        this.body.setTag(null);
        this.footer.setTag(null);
        this.filter.setTag(null);
        this.empty1st.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cancelView.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be found again from the
        // root view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Must run after every view field is assigned, because it schedules executeBindings, which
        // touches all of them.
        invalidateAll();
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not applied; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 = showProgress, 46 = title, 50 = showContent, 49 = isRefreshing, 61 = showError, 65 = showEmpty
        if (20 == variableId) {
            setShowProgress((ObservableBoolean) variable);
        } else if (46 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (50 == variableId) {
            setShowContent((ObservableBoolean) variable);
        } else if (49 == variableId) {
            setRefreshing((ObservableBoolean) variable);
        } else if (61 == variableId) {
            setShowError((ObservableBoolean) variable);
        } else if (65 == variableId) {
            setShowEmpty((ObservableBoolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowProgress(@Nullable ObservableBoolean showProgress) {
        // Slot 0 routes later changes through onFieldChange to onFirstChanged; with null, the
        // previous observable is no longer tracked and later reads treat the value as false.
        updateRegistration(0, showProgress);
        this.showProgress = showProgress;
        // The lock pairs with the one in executeBindings, so a bit set here during a binding pass
        // is not lost when that pass clears mDirtyFlags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, not the views; the views change only when the rebind
        // runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable ObservableBoolean showEmpty) {
        updateRegistration(4, showEmpty);
        this.showEmpty = showEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // A String cannot report changes, so unlike the boolean setters no slot is registered and
        // only this setter marks bit 0x20.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable ObservableBoolean refreshing) {
        updateRegistration(2, refreshing);
        this.isRefreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // fieldId 0 means all properties of the observable changed
    public final boolean onFirstChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any other fieldId returns
            // false and changes nothing.
            return true;
        }
        return false;
    }

    public final boolean onSecondChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFourthChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives mid-pass sets
            // fresh bits and triggers another pass, instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean localShowProgress = showProgress;
        java.lang.String localTitle = title;
        androidx.databinding.ObservableBoolean localShowContent = showContent;
        androidx.databinding.ObservableBoolean localRefreshing = isRefreshing;
        androidx.databinding.ObservableBoolean localShowError = showError;
        androidx.databinding.ObservableBoolean localShowEmpty = showEmpty;
        boolean localShowProgressGet = false;
        boolean localShowContentGet = false;
        boolean localShowErrorGet = false;
        boolean localShowEmptyGet = false;
        boolean localRefreshingGet = false;
        boolean headerSelected = false;

        // 0x45 covers showProgress, isRefreshing and full rebind, so a change in isRefreshing
        // alone still re-reads showProgress, because the header state depends on both.
        if ((dirtyFlags & 0x45L) != 0) {

            if (localShowProgress != null) {
                // read showProgress.get()
                localShowProgressGet = localShowProgress.get();
            }

            // if (showProgress.get())
            if (localShowProgressGet) {
                // These branch bits exist only in the local copy, and 0x80 later enables the
                // isRefreshing read; a null showProgress counts as false and takes the 0x80
                // branch.
                dirtyFlags |= 0x100L;
            }
            // if (!showProgress.get())
            else {
                dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            if (localShowContent != null) {
                // read showContent.get()
                localShowContentGet = localShowContent.get();
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {
            if (localShowError != null) {
                // read showError.get()
                localShowErrorGet = localShowError.get();
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            if (localShowEmpty != null) {
                // read showEmpty.get()
                localShowEmptyGet = localShowEmpty.get();
            }
        }

        // isRefreshing is only read when showProgress is false
        if ((dirtyFlags & 0x80L) != 0) {
            // Reached only through bit 0x80, so when showProgress is true isRefreshing is never
            // read and stays false here.
            if (localRefreshing != null) {
                // read isRefreshing.get()
                localRefreshingGet = localRefreshing.get();
            }
        }

        if ((dirtyFlags & 0x45L) != 0) {
            // Example: showProgress false and isRefreshing true gives true; showProgress true
            // gives true without reading isRefreshing; both false, or both observables null, gives
            // false.
            headerSelected = localShowProgressGet ? true : localRefreshingGet;
        }

        // Each block below updates only the views whose source bit, or 0x40, is set, so one
        // changed flag touches just its own views.
        if ((dirtyFlags & 0x41L) != 0) {
            this.labelView.setSelected(localShowProgressGet);
            BindingAdapters.applySelected(this.list, localShowProgressGet);
            this.body.setSelected(localShowProgressGet);
            BindingAdapters.applySelected(this.titleView, localShowProgressGet);
            BindingAdapters.applySelected(this.subtitleView, localShowProgressGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.saveView.setSelected(localShowErrorGet);
            this.empty1st.setSelected(localShowErrorGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.cancelView2.setSelected(localShowContentGet);
            this.filter.setSelected(localShowContentGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.resetView.setSelected(localShowEmptyGet);
            this.footer.setSelected(localShowEmptyGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.applySelected(this.form, headerSelected);
        }
        // 0x60 means a new title or a full rebind; a null title is passed straight to the adapter.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, localTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including bits a setter set after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x40 is part of every mask in executeBindings, so it
            // already forces every value to be re-read.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0–4 map to showProgress,
        // showContent, isRefreshing, showError and showEmpty in that order.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                return onFirstChanged(fieldId);
            }
            case 1: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                return onSecondChanged(fieldId);
            }
            case 2: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                return onThirdChanged(fieldId);
            }
            case 3: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                return onFourthChanged(fieldId);
            }
            case 4: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                return onFifthChanged(fieldId);
            }
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }

    @Override
    public void setShowError(@Nullable ObservableBoolean showError) {
        // Slot 3 routes changes to onFourthChanged, which sets the same 0x8 bit as this setter.
        updateRegistration(3, showError);
        this.showError = showError;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setShowContent(@Nullable ObservableBoolean showContent) {
        updateRegistration(1, showContent);
        this.showContent = showContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public final boolean onThirdChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFifthChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    static {
        // Slots 0–13 have no entry here; each listed id is mapped to the index written beside it.
        includes = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.belldigi.android.R.id.v6, 14);
        viewIdsMap.put(com.belldigi.android.R.id.a18, 15);
        viewIdsMap.put(com.belldigi.android.R.id.wx, 16);
        viewIdsMap.put(com.belldigi.android.R.id.wz, 17);
        viewIdsMap.put(com.belldigi.android.R.id.wy, 18);
        viewIdsMap.put(com.belldigi.android.R.id.a25, 19);
        viewIdsMap.put(com.belldigi.android.R.id.yt, 20);
        viewIdsMap.put(com.belldigi.android.R.id.y3, 21);
        viewIdsMap.put(com.belldigi.android.R.id.a0e, 22);
        viewIdsMap.put(com.belldigi.android.R.id.yb, 23);
        viewIdsMap.put(com.belldigi.android.R.id.a09, 24);
        viewIdsMap.put(com.belldigi.android.R.id.a0a, 25);
        viewIdsMap.put(com.belldigi.android.R.id.a1l, 26);
        viewIdsMap.put(com.belldigi.android.R.id.a0_, 27);
        viewIdsMap.put(com.belldigi.android.R.id.a24, 28);
        viewIdsMap.put(com.belldigi.android.R.id.a23, 29);
        viewIdsMap.put(com.belldigi.android.R.id.zo, 30);
    }
}
