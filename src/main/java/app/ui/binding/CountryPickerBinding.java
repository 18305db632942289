/*
 * Binds a country picker layout from four inputs: two observable booleans (loading and empty), a
 * country record and a search string. Each setter stores its value, sets a dirty bit and requests
 * a rebind; executeBindings later pushes only the dirty values into the views through
 * BindingAdapters. The two observables are registered as local fields 0 and 1, so changes inside
 * them arrive through onFieldChange and set the same bits the setters set. Updates to mDirtyFlags
 * and its read-and-clear all run under the binding's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.res.PortCountryData;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.sahooz.library.countrypicker.SideBar;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class CountryPickerBinding extends CountryPickerBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids locate slots 7 to 10; slots 0 to 6 are tagged views that the constructor casts and
     * whose tags it clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.k8, 7);
        sViewsWithIds.put(R.id.h4, 8);
        sViewsWithIds.put(R.id.qp, 9);
        sViewsWithIds.put(R.id.za, 10);
    }
    // views
    public final LinearLayout containerLayout;
    public final ConstraintLayout itemLayout;
    public final View dividerView;
    // dirty bits: 0x1 loading, 0x2 empty, 0x4 country, 0x8 searchText, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public CountryPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private CountryPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching registration slots 0 (loading) and
        // 1 (empty) used by the setters.
        super(bindingComponent, root, 2
                , (ForbidEmojiEditText) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[9]
                , (SideBar) bindings[6]
                , (WeFontTextView) bindings[4]
                , (WeFontTextView) bindings[10]
        );
        this.clearIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.sideBar.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by a setter after this
        // point triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loading = this.loading;
        PortCountryData countryContainer = this.country;
        java.lang.String searchText = this.searchText;
        ObservableBoolean empty = this.empty;
        boolean emptyGet = false;

        // Each mask pairs one input bit with the full-rebind bit 0x10: 0x11 for loading, 0x14 for
        // country, 0x12 for empty and 0x18 for searchText. For example, after setLoading alone
        // dirtyFlags is 0x1, so only the loading branch runs, and the title, icons and search text
        // are left untouched.
        boolean loadingGetMFlagDir01 = (dirtyFlags & 0x11L) != 0L;
        boolean loadingGet = false;
        // A null observable leaves loadingGet false, so the item layout, divider and side bar all
        // receive false.
        if (loadingGetMFlagDir01 && loading != null) {
            loadingGet = loading.get();
        }
        java.lang.String countryContainerNameChinese = null;
        java.lang.String countryContainerNameEn = null;
        boolean containerMFlagDir34 = (dirtyFlags & 0x14L) != 0L;
        // With a null country, both names stay null and are still passed to setCountryName while
        // the bit is set.
        if (containerMFlagDir34 && countryContainer != null) {
            countryContainerNameChinese = countryContainer.countryChineseName;
            countryContainerNameEn = countryContainer.countryName;
        }
        boolean emptyGetMFlagDir4 = (dirtyFlags & 0x12L) != 0L;
        if (emptyGetMFlagDir4 && empty != null) {
            emptyGet = empty.get();
        }
        // searchText is passed as is, including when it is null.
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.setSearchText(this.clearIcon, searchText);
        }
        if (emptyGetMFlagDir4) {
            BindingAdapters.setActivatedState(this.closeIcon, emptyGet);
        }
        if (loadingGetMFlagDir01) {
            BindingAdapters.setEnabledState(this.itemLayout, loadingGet);
            BindingAdapters.setVisibleState(this.dividerView, loadingGet);
            BindingAdapters.setVisibleState(this.sideBar, loadingGet);
        }
        if (containerMFlagDir34) {
            BindingAdapters.setCountryName(this.titleText, countryContainerNameEn, countryContainerNameChinese);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are 93 for empty, 59 for loading, 58 for country and 37 for searchText. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
            if (93 == variableId) {
                setEmpty((ObservableBoolean) variable);
            }
            else if (59 == variableId) {
                setLoading((ObservableBoolean) variable);
            }
            else if (58 == variableId) {
                setCountry((PortCountryData) variable);
            }
            else if (37 == variableId) {
                setSearchText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEmpty(ObservableBoolean Empty) {
        // updateRegistration moves the change listener from the previous observable to the new one
        // under slot 1, so later set calls on the new observable reach onFieldChange.
        updateRegistration(1, Empty);
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own listeners that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setSearchText(java.lang.String SearchText) {
        // A plain String is not observed, so the clear icon only refreshes when this setter is
        // called again.
        this.searchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is loading and 1 is empty.
        switch (localFieldId) {
            case 0 :
                return markObservableDirty(fieldId);
            case 1 :
                return markSecondaryDirty(fieldId);
        }
        return false;
    }
    public final boolean markObservableDirty(int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableBoolean reports on set. Any other
        // id is ignored, and the false result tells the caller that nothing was marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    public final boolean markSecondaryDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    @Override
    public void setLoading(ObservableBoolean Loading) {
        updateRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setCountry(PortCountryData Country) {
        // Only the reference is tracked: later edits to the country's name fields do not set 0x4
        // until this setter is called again.
        this.country = Country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
