/*
 * Declares the fields of an order-creation screen's binding: seven emoji-forbidding inputs and
 * three labels, kept from views passed to the constructor, plus four bound variables. The setters
 * for those variables are abstract, so a concrete binding stores them and decides which views they
 * update.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.WayOrderCreateDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class OrderCreateBinding extends ViewDataBinding {
    public final ForbidEmojiEditText etInput1;
    public final ForbidEmojiEditText etInput2;
    public final ForbidEmojiEditText etInput3;
    public final ForbidEmojiEditText etInput4;
    public final ForbidEmojiEditText etInput5;
    public final ForbidEmojiEditText etInput6;
    public final ForbidEmojiEditText etInput7;
    /**
     * Loading state is an ObservableBoolean, a value the data-binding library can watch for
     * changes after it is set.
     */
    public ObservableBoolean isLoading;
    public Integer maxValue;
    public Integer minValue;
    /**
     * Order-creation request object, received through setOrderRequest.
     */
    public WayOrderCreateDTOReq orderRequest;
    public final WeFontTextView tvLabel1;
    public final WeFontTextView tvLabel2;
    public final WeFontTextView tvLabel3;

    public abstract void setIsLoading(ObservableBoolean observableBoolean);

    public abstract void setMaxValue(Integer num);

    public abstract void setMinValue(Integer num);

    public abstract void setOrderRequest(WayOrderCreateDTOReq wayOrderCreateDTOReq);

    public OrderCreateBinding(Object obj, View view, int i, ForbidEmojiEditText weFontEditText, ForbidEmojiEditText weFontEditText2, ForbidEmojiEditText weFontEditText3, ForbidEmojiEditText weFontEditText4, ForbidEmojiEditText weFontEditText5, ForbidEmojiEditText weFontEditText6, ForbidEmojiEditText weFontEditText7, TitleToolbar titleToolbar, WeFontTextView weFontTextView, WeFontTextView weFontTextView2, WeFontTextView weFontTextView3, WeFontTextView weFontTextView4, WeFontTextView weFontTextView5, WeFontTextView weFontTextView6) {
        super(obj, view, i);
        // Inputs are kept in parameter order; of the six text views only the fourth, fifth and
        // sixth are kept, as tvLabel1 to tvLabel3, and the toolbar is not stored.
        this.etInput1 = weFontEditText;
        this.etInput2 = weFontEditText2;
        this.etInput3 = weFontEditText3;
        this.etInput4 = weFontEditText4;
        this.etInput5 = weFontEditText5;
        this.etInput6 = weFontEditText6;
        this.etInput7 = weFontEditText7;
        this.tvLabel1 = weFontTextView4;
        this.tvLabel2 = weFontTextView5;
        this.tvLabel3 = weFontTextView6;
    }
}
