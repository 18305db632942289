/*
 * Binds a country picker layout. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears those bits and refreshes only the views whose masks match. The flag is also registered as
 * observed field 0, so a later change of its value goes through onFieldChange and sets the same
 * bit as setFlag. invalidateAll sets 0x20, which is part of every mask and forces a full refresh.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class CountryBinding extends AbstractCountryBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 6 hold the tagged views, and these ids fill slots 7 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 7);
        sViewsWithIds.put(R.id.vu, 8);
        sViewsWithIds.put(R.id.r1, 9);
        sViewsWithIds.put(R.id.a0z, 10);
        sViewsWithIds.put(R.id.a10, 11);
        sViewsWithIds.put(R.id.zo, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Reads each field once into a local, so the whole pass works from one consistent set of
     * values. All derived values are computed before any view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clearing happen under the lock, so a setter that runs during the
        // pass leaves its bit set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flagCodeJavaLangString = mCode;
        java.lang.String phoneJavaLangString = mPhone;
        androidx.databinding.ObservableBoolean flag = mFlag;
        com.sahooz.library.countrypicker.Country country = mCountry;
        java.lang.String hint = mHint;
        java.lang.String countryNameJavaLangString = null;
        int countryFlag = 0;
        boolean flagGet = false;
        Drawable flagImageDrawable = null;
        Drawable arrowImageDrawable = null;
        java.lang.String codeLabelText = null;
        java.lang.String hintLabelText = null;

        // This section runs on a flag change (0x1) or a full invalidation (0x20). For example,
        // after only setCountry the dirty value is 0x8, and 0x8 & 0x21 is 0, so the resource
        // lookups below are skipped.
        if ((dirtyFlags & 0x21L) != 0) {



                // read flag.get(), false when flag is null
                flagGet = flag != null ? flag.get() : false;

            // record which branch of the flag value was taken
            if((dirtyFlags & 0x21L) != 0) {
                if(flagGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Each of these four values has one resource for a true flag and another for false. A
            // null flag reads as false and gets the false resources.
            arrowImageDrawable = flagGet ? ViewDataBinding.getDrawableFromResource(arrowImage, R.drawable.fp) : ViewDataBinding.getDrawableFromResource(arrowImage, R.drawable.gp);
            codeLabelText = codeLabel.getResources().getString(flagGet ? R.string.lm : R.string.ln);
            hintLabelText = flagGet ? hintLabel.getResources().getString(R.string.vk) : hintLabel.getResources().getString(R.string.m_);
            flagImageDrawable = flagGet ? ViewDataBinding.getDrawableFromResource(flagImage, R.drawable.fq) : ViewDataBinding.getDrawableFromResource(flagImage, R.drawable.gp);
        }
        // This section runs for setCountry (0x8) or a full invalidation. A null country leaves the
        // name null and the flag resource at 0.
        if ((dirtyFlags & 0x28L) != 0) {

                if (country != null) {
                    // read country.flag
                    countryFlag = country.flag;
                    // read country.name
                    countryNameJavaLangString = country.name;
                }
        }
        // The drawables are set here, before the image loads below, so when both masks match in
        // one pass the loads are called last.
        if ((dirtyFlags & 0x21L) != 0) {
            this.flagImage.setImageDrawable(flagImageDrawable);
            this.arrowImage.setImageDrawable(arrowImageDrawable);
            TextBindingAdapter.setText(this.hintLabel, hintLabelText);
            TextBindingAdapter.setText(this.codeLabel, codeLabelText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Loads into flagImage from the code string with scale argument 4. This runs on
            // setCode (0x2) or a full invalidation.
            BindingAdapters.loadImageWithScale(this.flagImage, flagCodeJavaLangString, 4);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The hint string is used as the image source for arrowImage. This runs on setHint
            // (0x10) or a full invalidation.
            BindingAdapters.loadImageWithScale(this.arrowImage, hint, 4);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setText(this.titleText, countryNameJavaLangString);
            // Puts the country's flag resource on the title text as a drawable, with the fixed
            // arguments 58 and 42. With a null country the resource passed is 0.
            BindingAdapters.setTextDrawable(this.titleText, countryFlag, 58, 42);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The phone string becomes the spinner's text. Mask 0x24 covers setPhone plus a full
            // invalidation.
            TextBindingAdapter.setText(this.countrySpinner, phoneJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Collects views from root into a 13-slot array, using tags for bound views and sViewsWithIds
     * for the rest, then hands the array to the private constructor.
     */
    public CountryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observed-field count because only the flag is registered. Each cast must
     * match the view type at that slot, so these indices must change together with the layout's
     * tags and sViewsWithIds.
     */
    private CountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[1]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[7]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[8]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[6]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[4]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[12]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[11]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[10]
            );
        this.flagImage.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countrySpinner.setTag(null);
        this.hintLabel.setTag(null);
        this.codeLabel.setTag(null);
        // Stores this binding on the root view under the dataBinding id, which is how
        // DataBindingUtil.getBinding finds it from the view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Runs after every field is assigned. It replaces the field initializer's all-ones value
        // with 0x20.
        invalidateAll();
    }

    /**
     * Assigns the value rather than ORing it in, because 0x20 alone already matches every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a binding variable id to its setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (45 == variableId) {
            setCountry((com.sahooz.library.countrypicker.Country) variable);
        }
        else if (56 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.sahooz.library.countrypicker.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable androidx.databinding.ObservableBoolean Flag) {
        // Registers the new flag as observed field 0 and drops the listener on the previous one,
        // so only the current flag's changes reach onFieldChange.
        updateRegistration(0, Flag);
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Only field 0, the flag registered in setFlag, is observed. Any other id returns false and
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableBoolean Flag = (androidx.databinding.ObservableBoolean) object;
        return onChangeFlag(fieldId);
    }
    /**
     * A fieldId of 0 marks a change to the whole observable, which is how ObservableBoolean.set
     * reports it. This sets the same bit as setFlag, and returning true lets the base class
     * request the rebind.
     */
    public final boolean onChangeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        0x1L: flag
        0x2L: code
        0x4L: phone
        0x8L: country
        0x10L: hint
        0x20L: invalidate all
        0x40L-0x2000L: branches taken on flag.get()
    */
}
