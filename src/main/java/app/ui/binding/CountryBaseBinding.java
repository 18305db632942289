/*
 * Holds the two variables of a country row, the PortCountryItem and its ItemClickHandler, and the
 * flag and name views, which are set once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.PortCountryItem;

public abstract class CountryBaseBinding extends ViewDataBinding {

    // Variables
    public PortCountryItem country;
    public ItemClickHandler presenter;

    // Views
    @NonNull
    public final WeFontTextView countryName;
    @NonNull
    public final ImageView flag;

    /**
     * Subclasses must pass flag before countryName; PortCountryItemBinding supplies binding slots
     * 1 and 2 in that order.
     */
    public CountryBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView flag
        , com.ixbevan.stars.views.WeFontTextView countryName
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.flag = flag;
        this.countryName = countryName;
    }
}
