/*
 * Declares the view fields and the single bindable KYC request variable for an organisation KYC
 * form. The subclass maps its views into this constructor and implements setOrgKycReq to store the
 * request and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class ShopOrgKycBaseBinding2 extends ViewDataBinding {
    /**
     * Holds the last request passed to setOrgKycReq, which the subclass reads on each binding
     * pass.
     */
    public ShopOrgKycDTOReq mOrgKycReq;
    public final ForbidEmojiEditText companyNameInput;
    public final ForbidEmojiEditText addressInput;
    public final ForbidEmojiEditText contactInput;
    public final ForbidEmojiEditText phoneInput;
    public final ForbidEmojiEditText emailInput;
    public final WeFontTextView titleView;

    /**
     * Of eight views, only the five inputs and titleView are stored; titleBar and textView3 are
     * dropped.
     */
    public ShopOrgKycBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ForbidEmojiEditText companyNameInput, ForbidEmojiEditText addressInput, ForbidEmojiEditText contactInput
        , ForbidEmojiEditText phoneInput, ForbidEmojiEditText emailInput, TitleToolbar titleBar
        , WeFontTextView textView3, WeFontTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyNameInput = companyNameInput;
        this.addressInput = addressInput;
        this.contactInput = contactInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.titleView = titleView;
    }

    public abstract void setOrgKycReq(ShopOrgKycDTOReq copyReq);
}
