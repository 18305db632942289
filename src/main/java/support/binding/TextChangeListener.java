/*
 * Lets a listener implement onTextChanged instead: the default onChange forwards to it.
 */
package support.binding;

import androidx.databinding.InverseBindingListener;

public interface TextChangeListener extends InverseBindingListener {
    @Override
    default void onChange() {
        onTextChanged();
    }

    default void onTextChanged() {
        onChange();
    }
}
