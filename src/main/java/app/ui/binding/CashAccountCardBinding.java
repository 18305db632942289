/*
 * Binds a CashAccountItem's account info to a card of text views and to two sections whose
 * visibility comes from BindingAdapters. setItem stores the item, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under a lock, works out each display string
 * from item.info once, and then writes them to the views. Section visibility is set only on a full
 * rebind. Text is rewritten on a full rebind or an item change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;

import app.cash.util.AppStrings;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.CashAccountItem;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class CashAccountCardBinding extends CardItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the view with id cu in slot 11 of the mapped array, which the constructor passes up as
     * the MaterialCardView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cu, 11);
    }

    public final LinearLayout item1;
    public final com.ixbevan.stars.views.WeFontTextView item2;
    public final com.ixbevan.stars.views.WeFontTextView item3;
    public final com.ixbevan.stars.views.WeFontTextView item4;
    public final com.ixbevan.stars.views.WeFontTextView item5;
    public final LinearLayout item6;
    public final com.ixbevan.stars.views.WeFontTextView item7;
    public final com.ixbevan.stars.views.WeFontTextView item8;
    public final com.ixbevan.stars.views.WeFontTextView item9;
    public final com.ixbevan.stars.views.WeFontTextView item10;
    /**
     * Dirty bits: 0x4 item, 0x8 full rebind. The field starts at -1 until invalidateAll in the
     * constructor replaces it with 0x8; every access is inside synchronized(this).
     */
    public long item12 = -1L;

    public CashAccountCardBinding(DataBindingComponent baseName, View bundleData) {
        // 12 slots: 0 to 10 are the tagged views whose tags the constructor clears, and 11 comes
        // from the id in viewsWithIds.
        this(baseName, bundleData, ViewDataBinding.mapBindings(baseName, bundleData, 12, includes, viewsWithIds));
    }
    private CashAccountCardBinding(DataBindingComponent baseName, View userEmail, Object[] valueRegex) {
        super(baseName, userEmail, 0
            , (com.google.android.material.card.MaterialCardView) valueRegex[11]
            , (android.widget.LinearLayout) valueRegex[0]
            );
        this.cardContainer.setTag(null);
        this.item1 = (android.widget.LinearLayout) valueRegex[1];
        this.item1.setTag(null);
        this.item2 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[10];
        this.item2.setTag(null);
        this.item3 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[2];
        this.item3.setTag(null);
        this.item4 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[3];
        this.item4.setTag(null);
        this.item5 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[4];
        this.item5.setTag(null);
        this.item6 = (android.widget.LinearLayout) valueRegex[5];
        this.item6.setTag(null);
        this.item7 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[6];
        this.item7.setTag(null);
        this.item8 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[7];
        this.item8.setTag(null);
        this.item9 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[8];
        this.item9.setTag(null);
        this.item10 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[9];
        this.item10.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        userEmail.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass sets visibility and text even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 stores a value; any id other than 2, 3 or 4 returns false.
        if (2 == variableId) {
            ItemModel itemViewModel = (ItemModel) variable;
        }
        else if (3 == variableId) {
            ItemClickHandler presenter = (ItemClickHandler) variable;
        }
        else if (4 == variableId) {
            setItem((app.ui.binding.item.CashAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (item12 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, which also clears the -1 start value.
            item12 = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(app.ui.binding.item.CashAccountItem item) {
        this.item = item;
        synchronized(this) {
            // Marks only the item bit, so the next pass rewrites the text and leaves section
            // visibility as it is.
            item12 |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit that setItem sets mid-pass for the
            // next pass.
            dirtyFlags = item12;
            item12 = 0;
        }
        CashAccountItem item = this.item;
        java.lang.String itemInfoCashoutAmountText = null;
        java.lang.String itemInfoFrozenTip;
        java.lang.String itemInfoLimitTip;
        java.lang.String itemInfoCurrency;
        java.lang.String appStringsFormatAmountItemInfoFrozenAmount;
        java.lang.String itemInfoFrozenAmountText;
        java.lang.String bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount;

        // 0xc is item or full rebind. Example: after setItem alone, dirtyFlags is 0x4; 0x4 & 0xc =
        // 0x4 runs this block, while the 0x8 check below gives 0 and leaves visibility alone.
        if ((dirtyFlags & 0xcL) != 0) {
                CashAccountInfo itemInfo;
                if (item != null) {
                    // read item.info
                    itemInfo = item.info;
                } else {
                    itemInfo = null;
                }
                float itemInfoFrozenAmount = 0F;
                float itemInfoCashoutAmount;
                java.lang.String itemInfoSymbol;
            // A null item or null info leaves both amounts at 0F and the symbol, currency and tips
            // null. The amounts are still formatted below, so the amount views show a formatted
            // zero while the others get null.
            if(itemInfo != null) {
                // read item.info.frozenAmount
                itemInfoFrozenAmount = itemInfo.frozenAmount;
                itemInfoFrozenTip = itemInfo.getFrozenTip();
                // read item.info.cashoutAmount
                itemInfoCashoutAmount = itemInfo.cashoutAmount;
                // read item.info.symbol
                itemInfoSymbol = itemInfo.symbol;
                itemInfoLimitTip = itemInfo.getLimitTip();
                // read item.info.currency
                itemInfoCurrency = itemInfo.currency;
            } else {
                itemInfoCurrency = null;
                itemInfoFrozenTip = null;
                itemInfoSymbol = null;
                itemInfoLimitTip = null;
                itemInfoCashoutAmount = 0F;
            }
                // read AppStrings.formatAmount("", item.info.frozenAmount)
                appStringsFormatAmountItemInfoFrozenAmount = AppStrings.formatAmount("", itemInfoFrozenAmount);
                itemInfoFrozenAmountText = CashAccountInfo.formatAmount(itemInfoFrozenAmount);
                itemInfoCashoutAmountText = CashAccountInfo.formatAmount(itemInfoCashoutAmount);
                // read BindingAdapters.formatMoney(item.info.symbol, item.info.cashoutAmount)
                bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount = BindingAdapters.formatMoney(itemInfoSymbol, itemInfoCashoutAmount);
        } else {
            itemInfoCurrency = null;
            bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount = null;
            itemInfoFrozenTip = null;
            itemInfoFrozenAmountText = null;
            itemInfoLimitTip = null;
            appStringsFormatAmountItemInfoFrozenAmount = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These calls depend on no bound variable, so they run only on a full rebind. A change
            // in what they return shows only after invalidateAll.
            BindingAdapters.setVisible(this.item1, BindingAdapters.isPrimarySectionVisible());
            BindingAdapters.setVisible(this.item6, BindingAdapters.isSecondarySectionVisible());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.item2, itemInfoCashoutAmountText);
            // The currency is written to both item3 and item8.
            TextBindingAdapter.setText(this.item3, itemInfoCurrency);
            TextBindingAdapter.setText(this.item4, appStringsFormatAmountItemInfoFrozenAmount);
            TextBindingAdapter.setText(this.item5, bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount);
            TextBindingAdapter.setText(this.item7, itemInfoLimitTip);
            TextBindingAdapter.setText(this.item8, itemInfoCurrency);
            TextBindingAdapter.setText(this.item9, itemInfoFrozenTip);
            TextBindingAdapter.setText(this.item10, itemInfoFrozenAmountText);
        }
    }
    /* flag mapping
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
