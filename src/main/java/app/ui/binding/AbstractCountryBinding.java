/*
 * Declares the binding contract for a country-and-phone selection screen. It has five bindable
 * values (the picked country, phone text, code text, a boolean flag and a hint) and the image,
 * spinner and text views they feed. Subclasses pass in views from the inflated layout and
 * implement one setter per value. The flag is an ObservableBoolean so that a subclass can react to
 * later changes of its value, not only to the setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sahooz.library.countrypicker.Country;

public abstract class AbstractCountryBinding extends ViewDataBinding {
  
    @Bindable
    public Country mCountry;
    @Bindable
    public String mPhone;
    @Bindable
    public String mCode;
    /**
     * Because this is held as an ObservableBoolean, a change to its value after it is set can
     * still reach the views if the subclass registers it as an observed field.
     */
    @Bindable
    public ObservableBoolean mFlag;
    @Bindable
    public String mHint;

    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final WeFontTextView titleText;
    @NonNull
    public final MaterialSpinner countrySpinner;
    @NonNull
    public final WeFontTextView hintLabel;
    @NonNull
    public final WeFontTextView codeLabel;
    @NonNull
    public final WeFontTextView phoneLabel;
    @NonNull
    public final WeFontTextView actionText;
    @NonNull
    public final WeFontTextView footerText;

    /**
     * Of the twelve view arguments, the root layout, toolbar and header text are not stored. The
     * other nine become the final fields above.
     */
    public AbstractCountryBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView flagImage
        , ImageView arrowImage
        , RelativeLayout rootLayout
        , WeFontTextView titleText
        , MaterialSpinner countrySpinner
        , TitleToolbar titleToolbar
        , WeFontTextView headerText
        , WeFontTextView hintLabel
        , WeFontTextView codeLabel
        , WeFontTextView phoneLabel
        , WeFontTextView actionText
        , WeFontTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flagImage = flagImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.countrySpinner = countrySpinner;
        this.hintLabel = hintLabel;
        this.codeLabel = codeLabel;
        this.phoneLabel = phoneLabel;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    public abstract void setCountry(@Nullable Country country);

    public abstract void setPhone(@Nullable String phone);

    public abstract void setCode(@Nullable String code);

    public abstract void setFlag(@Nullable ObservableBoolean flag);

    public abstract void setHint(@Nullable String hint);
}
