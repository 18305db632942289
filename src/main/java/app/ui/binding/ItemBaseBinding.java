/*
 * Holds the city and presenter variables shared by city row bindings such as CityItemBinding,
 * which fills them through its setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.CitiesItem;

public abstract class ItemBaseBinding extends ViewDataBinding {

    // Variables
    public CitiesItem city;
    public ItemClickHandler presenter;

    public ItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
