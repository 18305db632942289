/*
 * Abstract binding for a KYC form. The constructor receives the inputs, containers, toolbar and
 * text views found in the layout and keeps the three inputs and five text views as public fields.
 * Subclasses implement setters for the selected index, the GbPersonalKyc record and the chosen
 * Country.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.sahooz.library.countrypicker.Country;

public abstract class KycFormBinding extends ViewDataBinding {

    public final ForbidEmojiEditText nameInput;
    public final ForbidEmojiEditText idInput;
    public final ForbidEmojiEditText addressInput;
    public final WeFontTextView hintText;
    public final WeFontTextView statusText;
    public final WeFontTextView actionText;
    public  final WeFontTextView  titleText;
    // variables
    public Integer selectedIndex;
    public GbPersonalKyc kyc;
    public Country country;

    public final WeFontTextView subtitleText;
    public KycFormBinding(Object _bindingComponent, View _root,
                             int _localFieldCount,
                             ForbidEmojiEditText nameInput,
                             ForbidEmojiEditText idInput,
                             ForbidEmojiEditText addressInput,
                             LinearLayout taxIdContainer,
                             LinearLayout addressContainer,
                             LinearLayout typeIdContainer,
                             WeFontTextView titleText, TitleToolbar toolbar,
                             WeFontTextView subtitleText,
                             WeFontTextView hintText,
                             WeFontTextView statusText,
                             WeFontTextView actionText
                             ) {

        // The three LinearLayout containers and the toolbar are passed in but not kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.addressInput = addressInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText  = hintText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    /**
     * Setters for the three variable fields above; each implementation decides how a change
     * reaches the views.
     */
    public abstract void setSelectedIndex(Integer selectedIndex);
    public abstract void setKyc(GbPersonalKyc kyc);
    public abstract void setCountry(Country country);

}
