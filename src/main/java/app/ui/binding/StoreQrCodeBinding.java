/*
 * Abstract binding base for an in-store QR code form. It exposes the driver phone input and holds
 * the InStoreQrCode being edited, and the subclass implements setStoreQrCode to store the model
 * and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.InStoreQrCode;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;

public abstract class StoreQrCodeBinding extends ViewDataBinding {
    // views
    public final ForbidEmojiEditText driverTelInput;
    // Variables
    public InStoreQrCode storeQrCode;

    public StoreQrCodeBinding(Object bindingComponent, View root, int localFieldCount, ForbidEmojiEditText driverTelInput, RecyclerView qrCodeListView, TitleToolbar titleToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.driverTelInput = driverTelInput;
    }

    public abstract void setStoreQrCode(InStoreQrCode storeQrCode);
}
