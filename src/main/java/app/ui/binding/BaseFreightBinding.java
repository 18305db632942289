/*
 * Abstract data-binding base for a freight card. The constructor keeps the card, the status icon
 * and three text views. FreightItemBinding fills in the click handler and freight fields, then
 * reads them when it binds the texts and passes on clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.FreightItem;

public abstract class BaseFreightBinding extends ViewDataBinding {
    public BaseFreightBinding(Object component, View root, int localFieldCount, MaterialCardView cardView,
                              ConstraintLayout containerLayout, ImageView statusIcon, WeFontTextView nameText,
                              WeFontTextView routeText, WeFontTextView statusText) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.routeText = routeText;
        this.statusText = statusText;
    }

    /**
     * This is read when the card is clicked, not at bind time, so replacing it takes effect
     * without redrawing the views.
     */
    public ItemClickHandler clickHandler;

    public FreightItem freight;

    public final MaterialCardView cardView;
    public final ImageView statusIcon;
    public final WeFontTextView nameText;
    public final WeFontTextView routeText;
    public final WeFontTextView statusText;
}
