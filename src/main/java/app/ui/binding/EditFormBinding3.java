/*
 * Abstract binding base for an edit form that exposes the input field and the title and hint text
 * views to subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;

public abstract class EditFormBinding3 extends ViewDataBinding {
    // view bindings
    public final EditText inputField;
    public final TextView titleView;
    public final TextView hintView;

    /**
     * Subclasses pass the views in this parameter order. The title and hint arguments end up in
     * titleView and hintView.
     */
    public EditFormBinding3(Object bindingComponent, View root, int localFieldCount, EditText inputField, TitleToolbar titleToolbar, TextView title, TextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.titleView = title;
        this.hintView = hint;
    }
}
