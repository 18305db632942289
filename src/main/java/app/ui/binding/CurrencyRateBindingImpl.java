/*
 * Binds a currency-rate layout to four variables: a CurrencyInfo object and three plain strings.
 * Each setter stores a value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, derives a rate sentence and two icon currencies from
 * CurrencyInfo, and refreshes only the views whose bits are set. Bit 0x10 is the full-refresh bit
 * and is part of every mask, so after invalidateAll the next pass updates every view.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CurrencyInfo;
import com.ixbevan.stars.views.WeFontTextView;

public class CurrencyRateBindingImpl extends CurrencyInputBinding {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 17 of the bindings array. Slots 0 to 6 are views placed by their
     * binding tags instead, which is why the constructor clears exactly those tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 7);
        sViewsWithIds.put(R.id.vi, 8);
        sViewsWithIds.put(R.id.vj, 9);
        sViewsWithIds.put(R.id.cv, 10);
        sViewsWithIds.put(R.id.hb, 11);
        sViewsWithIds.put(R.id.ka, 12);
        sViewsWithIds.put(R.id.cw, 13);
        sViewsWithIds.put(R.id.a21, 14);
        sViewsWithIds.put(R.id.a0q, 15);
        sViewsWithIds.put(R.id.y2, 16);
        sViewsWithIds.put(R.id.a1b, 17);
    }
    // views
    public final RelativeLayout mboundView0;
    public final WeFontTextView mboundView6;

    public CurrencyRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size; slots 0 to 17 cover both the tagged views and the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order by position. Slots 7 to 17 come from
     * sViewsWithIds, so editing that table means editing these indexes too.
     */
    private CurrencyRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[3]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[5]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[7]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[8]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[9]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[1]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[17]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[14]
            );
        // mapBindings needed each tag only to place the view in its slot; the tag is cleared once
        // the view is held in a field.
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.ixbevan.stars.views.WeFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.currencyText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags, so the all-ones start value is
        // replaced by 0x10 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock the setters and executeBindings use, so a reset cannot interleave
        // with a bit being set.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 13, 86, 79 and 89 select the four variables. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout. A value of the wrong type
        // fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setCurrencyInfo((com.lornelio.malt.api.model.CurrencyInfo) variable);
        }
        else if (86 == variableId) {
            setTargetCurrency((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setRate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyInfo(com.lornelio.malt.api.model.CurrencyInfo CurrencyInfo) {
        // The field is written before its bit is set under the lock, so a pass that reads bit 0x1
        // also sees the new value.
        this.currencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Follows the setCurrencyInfo pattern with bit 0x2 and id 86. Bits are ORed, so several setter
     * calls before one pass collapse into a single refresh.
     */
    @Override
    public void setTargetCurrency(String TargetCurrency) {
        this.targetCurrency = TargetCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x4 with id 79; it only affects currencyText.
     */
    @Override
    public void setCurrencyCode(String CurrencyCode) {
        this.currencyCode = CurrencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x8 with id 89; it only affects subtitleText.
     */
    @Override
    public void setRate(String Rate) {
        this.rate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass then
        // marks a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrencyInfo currencyInfo = this.currencyInfo;
        java.lang.String targetCurrency = this.targetCurrency;
        java.lang.String currencyCode = this.currencyCode;
        // These defaults stand when currencyInfo is null, so the rate sentence is formatted with
        // null currencies and a rate of 0.0.
        float currencyInfoRate = 0.0F;
        java.lang.String rate = this.rate;
        java.lang.String currencyInfoCurrency = null;
        boolean currencyInfoIsNull;
        java.lang.String rateText;
        java.lang.String currencyInfoTargetCurrency;

        // Runs on bit 0x1 or 0x10, meaning currencyInfo changed or a full refresh was requested.
        // Only then are the rate text, icons and visibility recomputed.
        if ((dirtyFlags & 0x11L) != 0) {
                currencyInfoIsNull = (currencyInfo) == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (currencyInfoIsNull) {
                        // Bits 0x20 and 0x40 live only in the local copy and record which null
                        // branch was taken; 0x20 gates the emptiness check below.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (currencyInfo != null) {
                    currencyInfoCurrency = currencyInfo.currency;
                    currencyInfoRate = currencyInfo.rate;
                    currencyInfoTargetCurrency = currencyInfo.targetCurrency;
                } else {
                    currencyInfoTargetCurrency = null;
                }
                // The format arguments are passed in the order currency, rate, target currency, so
                // the resource's placeholders must accept a string, a float and a string in that
                // order.
                rateText = mboundView6.getResources().getString(R.string.gu, currencyInfoCurrency, currencyInfoRate, currencyInfoTargetCurrency);
        } else {
            currencyInfoCurrency = null;
            rateText = null;
            currencyInfoTargetCurrency = null;
            currencyInfoIsNull = false;
        }
        boolean currencyIsEmpty;
        if ((dirtyFlags & 0x20L) != 0) {
            // This is reached only with a non-null currencyInfo, because bit 0x20 is set only in
            // that case.
            currencyIsEmpty = TextUtils.isEmpty(currencyInfoCurrency);
        } else {
            currencyIsEmpty = false;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // no currency info counts as an empty currency
            if (currencyInfoIsNull) {
                currencyIsEmpty = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (currencyIsEmpty) {
                    // Bit 0x80 marks a non-empty source currency; it is the only case in which the
                    // target currency is checked.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            currencyIsEmpty = false;
        }
        boolean targetCurrencyIsEmpty = (dirtyFlags & 0x80L) != 0 ? TextUtils.isEmpty(currencyInfoTargetCurrency) : false;
        // Trace: currency "USD" with target "" gives currencyIsEmpty false, sets 0x80, and makes
        // targetCurrencyIsEmpty true, so rateIncomplete is true. A null currencyInfo also gives
        // true, through the forced currencyIsEmpty.
        boolean rateIncomplete = (dirtyFlags & 0x11L) != 0 ? (currencyIsEmpty ? true : targetCurrencyIsEmpty) : false;

        if ((dirtyFlags & 0x11L) != 0) {
            // The icons use the currencies taken from currencyInfo, which are both null when
            // currencyInfo is null.
            common.util.BindingAdapters.setCurrencyIcon(this.leftIcon, currencyInfoCurrency);
            common.util.BindingAdapters.setCurrencyIcon(this.rightIcon, currencyInfoTargetCurrency);
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.mboundView6, rateText);
            // The flag handed to setVisibility is rateIncomplete, which is true when either
            // currency is missing or empty.
            common.util.BindingAdapters.setVisibility(this.mboundView6, rateIncomplete);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The title comes from the separate targetCurrency variable, not from
            // currencyInfo.targetCurrency, so the two can show different values.
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.titleText,  targetCurrency);
        }
        // Each remaining text view has its own bit, so setting rate or currencyCode alone
        // refreshes just that view.
        if ((dirtyFlags & 0x18L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.subtitleText,  rate);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.currencyText,  currencyCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyInfo
        flag 1 (0x2L): targetCurrency
        flag 2 (0x4L): currencyCode
        flag 3 (0x8L): rate
        flag 4 (0x10L): null
        flag 5 (0x20L): currencyInfo != null
        flag 6 (0x40L): currencyInfo == null
        flag 7 (0x80L): currency is not empty
        flag 8 (0x100L): currencyInfo == null or currency is empty
    flag mapping end*/
}
