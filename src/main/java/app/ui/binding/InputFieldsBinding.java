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
    @Nullable
    public androidx.databinding.ObservableBoolean flagState;

    public InputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @Nullable com.ixbevan.stars.views.FixedTextInputEditText editText
            , com.ixbevan.stars.views.FixedTextInputEditText editValue, com.ixbevan.stars.views.FixedTextInputEditText editValueDrop, android.widget.TextView labelText, android.widget.TextView labelValue
            , android.widget.TextView labelValueTwo, android.widget.TextView labelValueMax, android.widget.TextView labelValueMaxThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.labelValue = labelValue;
        this.labelValueMax = labelValueTwo;
        this.labelValueTwo = labelValueMax;
        this.labelValueMaxThree = labelValueMaxThree;
    }

    
}
