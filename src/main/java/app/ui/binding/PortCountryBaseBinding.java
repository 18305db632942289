/*
 * Holds the variables of a labelled country row, a LabelItem and an ItemClickHandler, and the flag
 * and name views, which are set once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.LabelItem;

public abstract class PortCountryBaseBinding extends ViewDataBinding {

    // Variables
    public LabelItem label;
    public ItemClickHandler presenter;

    // Views
    @NonNull
    public final WeFontTextView countryName;
    @NonNull
    public final ImageView flag;

    /**
     * Flag comes before countryName here, so a subclass passing its bound views has to keep that
     * order.
     */
    public PortCountryBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView flag
        , com.ixbevan.stars.views.WeFontTextView countryName
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.flag = flag;
        this.countryName = countryName;
    }
}
