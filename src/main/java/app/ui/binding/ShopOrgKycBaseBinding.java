/*
 * Abstract data-binding base for a form with two ForbidEmojiEditText inputs, four image views and
 * a ShopOrgKycDTOReq model. The constructor forwards to ViewDataBinding and keeps selected views
 * as public final fields, while setKycRequest is left to a subclass such as ShopOrgKycBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class ShopOrgKycBaseBinding extends ViewDataBinding {
    public ShopOrgKycDTOReq mKycRequest;

    public ShopOrgKycBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ForbidEmojiEditText nameEdit, ForbidEmojiEditText numberEdit, ImageView clearIcon
        , ImageView arrowIcon, ImageView hintLabel, ImageView checkIcon, TitleToolbar title
        , WeFontTextView textView2, WeFontTextView textView3, WeFontTextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.numberEdit = numberEdit;
        this.clearIcon = clearIcon;
        this.arrowIcon = arrowIcon;
        this.hintLabel = hintLabel;
        this.checkIcon = checkIcon;
        // textView4 is the only text view kept, and it is exposed under the name txCustomCode.
        this.txCustomCode = textView4;
    }
    public final ForbidEmojiEditText nameEdit;
    public final ForbidEmojiEditText numberEdit;
    public final ImageView clearIcon;
    public final ImageView arrowIcon;
    public final ImageView hintLabel;
    public final ImageView checkIcon;
    public final WeFontTextView txCustomCode;
    public abstract void setKycRequest(ShopOrgKycDTOReq kycRequest);
}
