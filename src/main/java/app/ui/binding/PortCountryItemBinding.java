/*
 * Binds one country row: setCountry and setPresenter store a variable, set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes those bits and, when the country changes, loads the
 * flag image by name and sets the localized country name from country.info; a full invalidate also
 * attaches the row click listener. A tap goes through mCallback3 into handleClick, which hands the
 * clicked view and the current country to the presenter if one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import common.util.BindingAdapters;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingClickListener.ClickCallback;
import androidx.databinding.DataBindingComponent;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.PortCountryItem;

public class PortCountryItemBinding extends CountryBaseBinding implements ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits in use: 0x1 presenter set, 0x4 country set, 0x8 full invalidate. The starting value -1
     * means everything is pending until invalidateAll in the constructor sets 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback3;

    public PortCountryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are expected: the root ConstraintLayout in slot 0, the flag in slot 1
        // and the name in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PortCountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (WeFontTextView) bindings[2]
            );
        // The superclass stores flag and countryName, so their tags can only be cleared after the
        // super call returns.
        this.flag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countryName.setTag(null);
        // Lets the library look up this binding from the root view through the dataBinding tag.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.mCallback3 = new BindingClickListener(this, 1);
        // Forces a complete first bind, so the listener is attached and the flag and name adapters
        // run, with null values if no country is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing any pending bits with 0x8 loses nothing, because the 0xc mask used
                // below also matches 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        app.common.adapter.ItemClickHandler presenter = this.presenter;
        // country
        app.ui.binding.item.PortCountryItem country = this.country;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Local copies stop a concurrent setter from changing the presenter between the check and
        // the call. Without a presenter the tap does nothing, and a null country is passed through
        // as it is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, country);
        }
    }
    // setters

    public void setPresenter(@Nullable ItemClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCountry(@Nullable PortCountryItem Country) {
        this.country = Country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 3 and 4 reach the typed setters; id 2 is accepted and returns true with no state change;
     * unknown ids return false. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) { 
            case 3 : {
                setPresenter(((ItemClickHandler) variable));
                return true;
            }
            case 2 : {
                ItemModel item = (ItemModel) variable;
                return true;
            }
            case 4 : {
                setCountry(((PortCountryItem) variable));
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // bind leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.lornelio.malt.api.model.res.PortCountryData countryInfo = null;
        java.lang.String countryInfoFlagName = null;
        java.lang.String countryInfoCountryName = null;
        app.ui.binding.item.PortCountryItem country = this.country;
        java.lang.String countryInfoCountryChineseName = null;
        // value reads

        if ((dirtyFlags & 0xcl) != 0) {
            // read country.info
            if(country != null) {
                countryInfo = country.info;
            }
            // With no country or no info, all three strings stay null and are still handed to the
            // adapters.
            if(countryInfo != null) {
                // read country.info.flagName
                countryInfoFlagName = countryInfo.flagName;
                // read country.info.countryName
                countryInfoCountryName = countryInfo.countryName;
                // read country.info.countryChineseName
                countryInfoCountryChineseName = countryInfo.countryChineseName;
            }
        }

        if ((dirtyFlags & 0x8l) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        // Example: a later setCountry leaves flags at 0x4, and 0x4 & 0xc is nonzero, so the flag
        // and name refresh; 0x4 & 0x8 is zero, so the click listener is not set again.
        if ((dirtyFlags & 0xcl) != 0) {
            BindingAdapters.loadImage(this.flag, countryInfoFlagName);
            BindingAdapters.setLocalizedName(this.countryName, countryInfoCountryName, countryInfoCountryChineseName);
        }
    }
}
