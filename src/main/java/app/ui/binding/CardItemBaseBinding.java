/*
 * Abstract base for a card layout binding. It holds the bound WarehouseItem and ItemClickHandler
 * and keeps the card view and four text views as final fields, assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.WarehouseItem;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public WarehouseItem item;
    public ItemClickHandler presenter;
    public final MaterialCardView cardView;
    public final WeFontTextView labelText;
    public final WeFontTextView valueText;
    public final WeFontTextView titleText;
    public final WeFontTextView subtitleText;

    public CardItemBaseBinding(Object bindingComponent, View view, int i
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.view.View otherView
        , com.ixbevan.stars.views.WeFontTextView labelText
        , com.ixbevan.stars.views.WeFontTextView valueText
        , com.ixbevan.stars.views.WeFontTextView titleText
        , com.ixbevan.stars.views.WeFontTextView subtitleText
        ) {
        // i goes to ViewDataBinding as the count of observed fields. The view fields are assigned
        // right after, so they are set before any subclass constructor body runs.
        super(bindingComponent, view, i);
        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
