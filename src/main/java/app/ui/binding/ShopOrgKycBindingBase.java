/*
 * Declares the views and request variable shared by the organisation KYC binding. The constructor
 * stores two images and the icon text, and subclasses implement setOrgKyc to store the request and
 * schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class ShopOrgKycBindingBase extends ViewDataBinding {

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final WeFontTextView iconText;

    /**
     * Read by the subclass in executeBindings. It may be null, which leaves the photo URL null.
     */
    public ShopOrgKycDTOReq orgKyc;

    public ShopOrgKycBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageOne6, ImageView imageTwo7, TitleToolbar inputView, WeFontTextView iconText7) {
        super(bindingComponent, root, localFieldCount);
        imageOne = imageOne6;
        imageTwo = imageTwo7;
        iconText = iconText7;
    }

    public abstract void setOrgKyc(ShopOrgKycDTOReq orgkyc);

}
