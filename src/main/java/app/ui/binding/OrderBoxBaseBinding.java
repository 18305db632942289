/*
 * Abstract binding base for an order box layout. It keeps final references to two image views, a
 * LinearLayout container and ten text views, each assigned once in the constructor. It also
 * carries public orderBox and handler variable fields, which start as null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.GoodsDetailItem;
import app.common.adapter.ItemClickHandler;

import com.ixbevan.stars.views.WeFontTextView;

public abstract class OrderBoxBaseBinding extends ViewDataBinding {
    public final WeFontTextView amountText;
    public final WeFontTextView codeText;
    public final WeFontTextView countText;
    public final WeFontTextView dateText;
    public final ImageView iconImage;
    public final LinearLayout container;
    public final WeFontTextView nameText;
    public final WeFontTextView noteText;
    public final WeFontTextView numberText;
    public final WeFontTextView remarkText;
    public final ImageView thumbImage;
    public final WeFontTextView statusText;
    public final WeFontTextView typeText;


        // variables
        public GoodsDetailItem orderBox;
        public ItemClickHandler handler;


    /**
     * Subclasses pass views by position. iconImage and thumbImage share a type, as do the ten text
     * views, so swapping two arguments still compiles but wires the wrong view. The parameter
     * order also differs from the field order above, so match arguments by name, not by field
     * position.
     */
    public OrderBoxBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , LinearLayout container
        , WeFontTextView nameText
        , WeFontTextView codeText
        , ImageView thumbImage
        , WeFontTextView dateText
        , WeFontTextView countText
        , WeFontTextView amountText
        , WeFontTextView statusText
        , WeFontTextView typeText
        , WeFontTextView numberText
        , WeFontTextView noteText
        , WeFontTextView remarkText
        , View divider
    ) {
        super(bindingComponent, root,localFieldCount);
            this.amountText = amountText;
            this.codeText = codeText;
            this.countText = countText;
            this.dateText = dateText;
            this.iconImage = iconImage;
            this.container = container;
            this.nameText = nameText;
            this.noteText = noteText;
            this.numberText = numberText;
            this.remarkText = remarkText;
            this.thumbImage = thumbImage;
            this.statusText = statusText;
            this.typeText = typeText;
    }

}
