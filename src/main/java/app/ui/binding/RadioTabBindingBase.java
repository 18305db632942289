/*
 * Abstract base for a two-tab radio layout that exposes each tab's container and radio button,
 * plus a title text view, as public final fields. It declares no variables or binding logic of its
 * own. A subclass supplies the views in constructor order, and five of the six views it receives
 * are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class RadioTabBindingBase extends ViewDataBinding {
    
    /**
     * Parameters come as first layout, second layout, then both radio buttons, while the fields
     * below pair each layout with its button; callers must follow the constructor order, not the
     * field order.
     */
    public RadioTabBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout firstTabLayout
        , LinearLayout secondTabLayout
        , RadioButton firstRadioButton
        , RadioButton secondRadioButton
        , TitleToolbar toolbar
        , WeFontTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.titleText = titleText;
    }

    public final LinearLayout firstTabLayout;
    public final RadioButton firstRadioButton;
    public final LinearLayout secondTabLayout;
    public final RadioButton secondRadioButton;
    public final WeFontTextView titleText;
}
