/*
 * Declares the data-binding base for a KYC screen that holds the bound GbPersonalKyc and the title
 * text view. Subclasses implement setKyc; the shown forms use it to store the record and request a
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class AbstractKycBinding extends ViewDataBinding {
    public GbPersonalKyc kyc;
    public final WeFontTextView titleText;

    public AbstractKycBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleToolbar toolbar, WeFontTextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
    }

    public abstract void setKyc(GbPersonalKyc gbPersonalKyc);
}
