/*
 * Base for a form binding that exposes no views or variables; the constructor passes only the
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.ForbidEmojiEditText;

public abstract class SpaceFormBindingBase extends ViewDataBinding {

    public SpaceFormBindingBase(Object bindingComponent, View root, int localFieldCount, Space space,
            TextView view, TextView rightFieldButton, TextView addBtn,
            TextView addBtn0, ForbidEmojiEditText addBtn1, ForbidEmojiEditText phoneEdit,
            ForbidEmojiEditText nameText, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
    }

}
