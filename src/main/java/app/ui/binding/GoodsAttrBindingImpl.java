/*
 * Binds a goods-attribute layout to a GoodsInfo and a Boolean. Six included rows, each an
 * ItemTextBinding, show a label and a value: labels come from string resources and values from
 * GoodsInfo fields. The main views get the name, model, price, quantity, unit and description.
 * Setters mark bits 0x1 (goods) and 0x2 (favorite), and 0x4 is the full-refresh bit set by
 * invalidateAll. executeBindings updates this layout first and then runs each row's bindings, so
 * the values handed to the rows show in the same pass.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;
import com.ixbevan.stars.views.WeFontTextView;

public class GoodsAttrBindingImpl extends GoodsDetailBinding2 {

    /**
     * Nineteen slots in total. Slot 1, the container, holds six includes of the same layout,
     * placed at slots 10 to 15, each listed under the same include name.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"rv_iv_goods_attr", "rv_iv_goods_attr", "rv_iv_goods_attr", "rv_iv_goods_attr", "rv_iv_goods_attr", "rv_iv_goods_attr"},
            new int[] {10, 11, 12, 13, 14, 15},
            new int[] {R.layout.gw, R.layout.gw, R.layout.gw, R.layout.gw, R.layout.gw, R.layout.gw});
        // Views found by id take slots 16 to 18; slots 0 to 9 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 16);
        sViewsWithIds.put(R.id.c2, 17);
        sViewsWithIds.put(R.id.a27, 18);
    }
    // views
    public final LinearLayout mboundView0;
    public final ItemTextBinding mboundView1;
    public final ItemTextBinding mboundView2;
    public final ItemTextBinding mboundView3;
    public final ItemTextBinding mboundView4;
    public final ItemTextBinding mboundView5;
    public final ItemTextBinding mboundView6;
    public final WeFontTextView itemNameText;
    public final WeFontTextView modelText;
    public final WeFontTextView priceText;
    public final LinearLayout quantityLayout;
    public final WeFontTextView descriptionText;

    public GoodsAttrBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must match the IncludedLayouts size of 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GoodsAttrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are matched by position. The banner, toolbar and one text view
        // come from the id table at slots 16 to 18.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[16]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[5]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[6]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[18]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[7]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each included row's binding to this one, so a row's rebind
        // request is routed through this binding.
        this.mboundView1 = (app.ui.binding.ItemTextBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (app.ui.binding.ItemTextBinding) bindings[11];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (app.ui.binding.ItemTextBinding) bindings[12];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (app.ui.binding.ItemTextBinding) bindings[13];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (app.ui.binding.ItemTextBinding) bindings[14];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (app.ui.binding.ItemTextBinding) bindings[15];
        setContainedBinding(this.mboundView6);
        this.itemNameText = (WeFontTextView) bindings[2];
        this.itemNameText.setTag(null);
        this.modelText = (WeFontTextView) bindings[3];
        this.modelText.setTag(null);
        this.priceText = (WeFontTextView) bindings[4];
        this.priceText.setTag(null);
        this.quantityLayout = (LinearLayout) bindings[8];
        this.quantityLayout.setTag(null);
        this.descriptionText = (WeFontTextView) bindings[9];
        this.descriptionText.setTag(null);
        // These three views are superclass fields; their tags are cleared here just like the
        // tagged views above.
        this.quantityLabel.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask used below (0x5, 0x6 and 0x4), so a full refresh
                // rebuilds every view.
                mDirtyFlags = 0x4L;
        }
        // The rows are invalidated too, because each keeps its own flags and would otherwise skip
        // views that did not change here.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked after this binding's own flags. Any pending row is enough to report
        // true, even when nothing here changed.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 31 selects goods and id 48 selects favorite; other ids return false. A value of the
        // wrong type fails at the cast.
        if (31 == variableId) {
            setGoods((com.lornelio.malt.api.model.GoodsInfo) variable);
        }
        else if (48 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(com.lornelio.malt.api.model.GoodsInfo Goods) {
        // Bits are ORed under the lock and cleared only by executeBindings, so several sets before
        // one pass collapse into one refresh.
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setFavorite(java.lang.Boolean Favorite) {
        // A null favorite is accepted; the binding pass reads it as false.
        this.favorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter running during the
        // pass sets a fresh bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goods = this.goods;
        java.lang.Boolean favorite = this.favorite;
        java.lang.String goodsMaterialName = null;
        java.lang.String goodsHsCode3 = null;
        java.lang.String goodsIngredient = null;
        java.lang.String goodsColor = null;
        java.lang.String goodsItemUsage = null;
        java.lang.String goodsSpeciality = null;
        java.lang.String goodsUnitName = null;
        java.lang.String goodsItemName = null;
        java.lang.String goodsModelText = null;
        java.lang.String goodsUnitPriceText = null;
        java.lang.String goodsNumText = null;
        java.lang.String goodsDescriptionText = null;
        boolean favoriteValue = false;

        // Runs on bit 0x1 or 0x4. With a null goods every string stays null, the price stays 0.0
        // and the quantity stays 0, and those defaults are still passed through the formatters.
        if ((dirtyFlags & 0x5L) != 0) {
                float goodsUnitPrice = 0.0F;
                int goodsNum = 0;
                java.lang.String goodsDescription = null;
                java.lang.String goodsDisplayModel = null;

                if (goods != null) {
                    goodsHsCode3 = goods.hsCode3;
                    goodsDisplayModel = goods.getDisplayModel();
                    goodsUnitName = goods.unitName;
                    goodsUnitPrice = goods.unitPrice;
                    goodsIngredient = goods.ingredient;
                    goodsColor = goods.color;
                    goodsNum = goods.num;
                    goodsDescription = goods.description;
                    goodsItemUsage = goods.itemUsage;
                    goodsSpeciality = goods.speciality;
                    goodsMaterialName = goods.materialName;
                    goodsItemName = goods.itemName;
                }
                // The model text wraps the display model in the m4 string resource; with a null
                // goods the argument is null.
                Resources resources = modelText.getResources();
                goodsModelText = resources.getString(R.string.m4, goodsDisplayModel);
                // The price is prefixed with the yen sign before formatting.
                goodsUnitPriceText = app.core.util.text.format.PriceFormatter.format("\u00a5", goodsUnitPrice);
                goodsNumText = app.base.lang.util.TextJoiner.join("", goodsNum);
                goodsDescriptionText = common.util.BindingAdapters.formatDescription(goodsDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // a missing flag counts as false
                favoriteValue = favorite != null ? favorite.booleanValue() : false;
        }
        // Only 0x4 reaches this block. The labels are fixed resources, so they are set on a full
        // refresh and not when goods changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setLabel(getRoot().getResources().getString(R.string.ft));
            this.mboundView2.setLabel(getRoot().getResources().getString(R.string.gx));
            this.mboundView3.setLabel(getRoot().getResources().getString(R.string.fo));
            this.mboundView4.setLabel(getRoot().getResources().getString(R.string.f9));
            this.mboundView5.setLabel(getRoot().getResources().getString(R.string.ga));
            this.mboundView6.setLabel(getRoot().getResources().getString(R.string.g1));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Values go to the rows in the same order as their labels: materialName, hsCode3,
            // ingredient, color, itemUsage and speciality.
            this.mboundView1.setValue(goodsMaterialName);
            this.mboundView2.setValue(goodsHsCode3);
            this.mboundView3.setValue(goodsIngredient);
            this.mboundView4.setValue(goodsColor);
            this.mboundView5.setValue(goodsItemUsage);
            this.mboundView6.setValue(goodsSpeciality);
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.itemNameText, goodsItemName);
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.modelText, goodsModelText);
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.priceText, goodsUnitPriceText);
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.descriptionText, goodsDescriptionText);
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.quantityText, goodsNumText);
            support.binding.adapter.widget.text.TextBindingAdapter.setFormattedText(this.unitText, goodsUnitName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // quantityLayout, quantityLabel and quantityText all follow favorite; unitText is not
            // included here.
            common.util.BindingAdapters.setViewFadeVisible(this.quantityLayout, favoriteValue);
            common.util.BindingAdapters.setViewFadeVisible(this.quantityLabel, favoriteValue);
            common.util.BindingAdapters.setViewFadeVisible(this.quantityText, favoriteValue);
        }
        // The rows run after their labels and values were set above, so new values appear in this
        // same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): favorite
        flag 2 (0x4L): null
    flag mapping end*/
}
