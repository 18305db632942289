/*
 * Binds one city row. setCity, setPresenter and setVariable store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, passes the names under
 * city.info to BindingAdapters.setLocalizedName for the name view, and attaches the row click
 * listener on a full invalidate. A tap reaches handleClick through mCallback5 and is forwarded to
 * the presenter together with the current city.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import common.util.BindingAdapters;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingClickListener.ClickCallback;
import androidx.databinding.DataBindingComponent;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.CitiesItem;

public class CityItemBinding extends ItemBaseBinding implements ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits in use: 0x1 presenter set, 0x4 city set, 0x8 full invalidate. The starting value -1
     * marks everything pending until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final WeFontTextView name;
    // listeners
    public final View.OnClickListener mCallback5;

    public CityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two bound views, the root LinearLayout in slot 0 and the name view
        // in slot 1, which the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (WeFontTextView) bindings[1];
        this.name.setTag(null);
        // Storing this object under the dataBinding tag lets the library find this binding from
        // the root view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.mCallback5 = new BindingClickListener(this, 1);
        // Schedules the first full bind, so the listener and the name are set even if no variable
        // is ever assigned; with no city both names are null.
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
                // This assigns rather than ORs; pending city bits are still covered because the
                // 0xc mask in executeBindings includes 0x8.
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
        // city
        app.ui.binding.item.CitiesItem city = this.city;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Copying both fields into locals means a setter on another thread cannot swap the
        // presenter between the null check and the call. With no presenter the tap is dropped, but
        // a null city is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, city);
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
    public void setCity(@Nullable CitiesItem City) {
        this.city = City;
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
     * Ids 3 and 4 go to the typed setters and id 2 returns true without touching any field or
     * flag; other ids return false. A value of the wrong type throws ClassCastException at the
     * cast.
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
                setCity(((CitiesItem) variable));
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.lornelio.malt.api.model.res.CitiesInfo cityInfo = null;
        app.ui.binding.item.CitiesItem city = this.city;
        java.lang.String cityInfoCity = null;
        java.lang.String cityInfoCityChineseName = null;
        // value reads

        if ((dirtyFlags & 0xcl) != 0) {
            // read city.info
            if(city != null) {
                cityInfo = city.info;
            }
            // A null city or a null info leaves both names null, and setLocalizedName is still
            // called with them.
            if(cityInfo != null) {
                // read city.info.city
                cityInfoCity = cityInfo.city;
                // read city.info.cityChineseName
                cityInfoCityChineseName = cityInfo.cityChineseName;
            }
        }

        if ((dirtyFlags & 0x8l) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        // 0xc is city-or-full. After only setCity the flags are 0x4, so the name rebinds, and the
        // listener, which is guarded by 0x8, is left as it is.
        if ((dirtyFlags & 0xcl) != 0) {
            BindingAdapters.setLocalizedName(this.name, cityInfoCity, cityInfoCityChineseName);
        }
    }
}
