/*
 * Abstract binding base holding the TicketDownloadItem and ItemClickHandler that subclasses bind
 * and read, and passing the observable slot count through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.TicketDownloadItem;
import app.common.adapter.ItemClickHandler;

public abstract class TicketBaseBinding extends ViewDataBinding {
    public TicketDownloadItem item;
    public ItemClickHandler handler;

    public TicketBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
