/*
 * Base class for a create-order form binding. It holds four edit fields and two text views found
 * in the layout, plus the loading, max length and request variables. It declares the setters a
 * concrete binding implements to store those variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.WayOrderCreateDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class WayOrderCreateBinding extends ViewDataBinding {
    public final ForbidEmojiEditText edt1;
    public final ForbidEmojiEditText edt2;
    public final ForbidEmojiEditText edt3;
    public final ForbidEmojiEditText edt4;
    /**
     * These variables are not set by the constructor, so they start null until the setters assign
     * them.
     */
    public ObservableBoolean mLoading;
    public Integer mMaxLength;
    public WayOrderCreateDTOReq mRequest;
    public final WeFontTextView title;
    public final WeFontTextView titleActionRight;

    public abstract void setLoading(ObservableBoolean isLoading);

    public abstract void setMaxLength(Integer maxLength);

    public abstract void setRequest(WayOrderCreateDTOReq mRequest);

    /**
     * The views arrive already found and cast by the caller, in the order of the parameters.
     */
    public WayOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, ForbidEmojiEditText edt1, ForbidEmojiEditText edt2, ForbidEmojiEditText edt3, ForbidEmojiEditText edt4, TitleToolbar toolbar, WeFontTextView title, WeFontTextView title2, WeFontTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.edt3 = edt3;
        this.edt4 = edt4;
        this.title = title2;
        this.titleActionRight = tvAction;
    }
}
