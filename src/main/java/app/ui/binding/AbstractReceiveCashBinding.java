/*
 * Declares the views and bound variables of the receive-cash layout binding. A subclass builds it
 * from the data binding view array and implements the setters. The view references are fixed at
 * construction, while country and receiveCash hold the current bound values that the subclass
 * reads on each rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.ReceiveCashReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.SquareImageView;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sahooz.library.countrypicker.Country;

public abstract class AbstractReceiveCashBinding extends ViewDataBinding {

    public final ForbidEmojiEditText remitterInput;

    public final SquareImageView avatarView;

    public final SquareImageView flagView;

    public final MaterialSpinner countrySpinner;

    public final WeFontTextView countryNameView;

    /**
     * Latest value given to setCountry; it is null until set and is read by the subclass during
     * each rebind.
     */
    public Country country;

    public ReceiveCashReq receiveCash;

    public AbstractReceiveCashBinding(Object component, View root
            , int fieldCount
            , ForbidEmojiEditText remitterInput
            , SquareImageView avatarView
            , SquareImageView flagView
            , MaterialSpinner countrySpinner
            , WeFontTextView countryNameView
            , TitleToolbar titleView
    ) {
        // fieldCount is how many observable fields the base class tracks for change callbacks;
        // ReceiveCashBinding passes 0.
        super(component, root, fieldCount);
        this.remitterInput = remitterInput;
        this.avatarView = avatarView;
        this.flagView = flagView;
        this.countrySpinner = countrySpinner;
        this.countryNameView = countryNameView;
    }

    public abstract void setReceiveCash(ReceiveCashReq receiveCash);

    public abstract void setCountry(Country country);

    public abstract void setUserCode(Integer userCode);

}
