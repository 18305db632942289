/*
 * Holds the views of a text input form and one ObservableBoolean flag that a subclass binds to
 * them. Each TextView is kept under two field names, and the three edit texts are stored under new
 * names, so the constructor parameters do not match the fields they fill. setLoginMode is an alias
 * that forwards to the abstract setFlagState.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldsBinding extends ViewDataBinding {

    public final android.widget.TextView labelText;
    public final android.widget.TextView labelValue;
    public final android.widget.TextView labelValueMax;
    public final android.widget.TextView labelValueTwo;

    public final android.widget.TextView labelValueMaxThree;
    public final com.ixbevan.stars.views.FixedTextInputEditText emailInput;
    public final com.ixbevan.stars.views.FixedTextInputEditText passwordInput;
    public final com.ixbevan.stars.views.FixedTextInputEditText confirmInput;
    public final android.widget.TextView submitButton;
    public final android.widget.TextView accountLink;
    public final android.widget.TextView sendCodeButton;
    public final android.widget.TextView loginTabView;
    public final android.widget.TextView registerTabView;
    @Nullable
    public androidx.databinding.ObservableBoolean flagState;

    public InputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @Nullable com.ixbevan.stars.views.FixedTextInputEditText editText
            , com.ixbevan.stars.views.FixedTextInputEditText editValue, com.ixbevan.stars.views.FixedTextInputEditText editValueDrop, android.widget.TextView labelText, android.widget.TextView labelValue
            , android.widget.TextView labelValueTwo, android.widget.TextView labelValueMax, android.widget.TextView labelValueMaxThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.labelValue = labelValue;
        this.labelValueMax = labelValueMax;
        this.labelValueTwo = labelValueTwo;
        this.labelValueMaxThree = labelValueMaxThree;
        // Parameter names differ from the fields: editText becomes emailInput, editValue becomes
        // passwordInput and editValueDrop becomes confirmInput.
        this.emailInput = editText;
        this.passwordInput = editValue;
        this.confirmInput = editValueDrop;
        // These five fields alias the label fields above, so, for example, submitButton and
        // labelText refer to the same view object.
        this.submitButton = labelText;
        this.accountLink = labelValue;
        this.sendCodeButton = labelValueMax;
        this.loginTabView = labelValueTwo;
        this.registerTabView = labelValueMaxThree;
    }

    public abstract void setFlagState(@Nullable androidx.databinding.ObservableBoolean flagState);

    /**
     * Same effect as setFlagState; in TextInputFormBinding that setter registers the observable
     * and schedules a rebind.
     */
    public void setLoginMode(@Nullable androidx.databinding.ObservableBoolean loginMode) {
        setFlagState(loginMode);
    }
}
