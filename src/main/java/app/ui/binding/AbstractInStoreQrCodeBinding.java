/*
 * Declares the binding contract for a screen showing one in-store QR code record. It holds a
 * single bindable InStoreQrCode, a container and five text views. A subclass fills the views from
 * its inflated layout and implements setQrCode, from which the displayed values are read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.InStoreQrCode;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class AbstractInStoreQrCodeBinding extends ViewDataBinding {
  
    @Bindable
    public InStoreQrCode mQrCode;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final WeFontTextView firstText;
    @NonNull
    public final WeFontTextView secondText;
    @NonNull
    public final WeFontTextView thirdText;
    @NonNull
    public final WeFontTextView fourthText;
    @NonNull
    public final WeFontTextView fifthText;

    /**
     * The toolbar view is accepted but not stored; the container and five text views become the
     * final fields.
     */
    public AbstractInStoreQrCodeBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TitleToolbar toolbarView
        , WeFontTextView firstText
        , WeFontTextView secondText
        , WeFontTextView thirdText
        , WeFontTextView fourthText
        , WeFontTextView fifthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setQrCode(@Nullable InStoreQrCode qrCode);
}
