/*
 * Gives a goods detail form its views, all set once through the constructor by a concrete
 * subclass. These are five emoji-filtering edit fields, an HS code text and its layout, a material
 * layout with its spinner, and a toolbar. A single bindable GoodsInfo is held in mGoods: the
 * subclass's setGoods stores it and updates the form, and getGoods reads it back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lornelio.malt.api.model.GoodsInfo;

public abstract class GoodsDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ForbidEmojiEditText brandEdit;
    @NonNull
    public final ForbidEmojiEditText remarkEdit;
    @NonNull
    public final TextView hsCodeText;
    @NonNull
    public final ForbidEmojiEditText nameEdit;
    @NonNull
    public final ForbidEmojiEditText specEdit;
    @NonNull
    public final ForbidEmojiEditText modelEdit;
    @NonNull
    public final LinearLayout hsCodeLayout;
    @NonNull
    public final LinearLayout materialLayout;
    @NonNull
    public final MaterialSpinner materialSpinner;
    @NonNull
    public final TitleToolbar toolbar;

    /**
     * Null until setGoods runs, so callers of getGoods must allow for null.
     */
    @Bindable
    protected GoodsInfo mGoods;

    /**
     * Parameter order must match the assignments below. The five edit fields share the type
     * ForbidEmojiEditText, so swapping two of them still compiles but puts the wrong view in a
     * field.
     */
    protected GoodsDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ForbidEmojiEditText brandEdit, ForbidEmojiEditText remarkEdit, TextView hsCodeText,
            ForbidEmojiEditText nameEdit, ForbidEmojiEditText specEdit, ForbidEmojiEditText modelEdit,
            LinearLayout hsCodeLayout, LinearLayout materialLayout, MaterialSpinner materialSpinner,
            TitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandEdit = brandEdit;
        this.remarkEdit = remarkEdit;
        this.hsCodeText = hsCodeText;
        this.nameEdit = nameEdit;
        this.specEdit = specEdit;
        this.modelEdit = modelEdit;
        this.hsCodeLayout = hsCodeLayout;
        this.materialLayout = materialLayout;
        this.materialSpinner = materialSpinner;
        this.toolbar = toolbar;
    }

    public abstract void setGoods(@Nullable GoodsInfo goods);

    @Nullable
    public GoodsInfo getGoods() {
        return mGoods;
    }
}
