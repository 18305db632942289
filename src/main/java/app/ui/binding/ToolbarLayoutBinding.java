/*
 * Holds the left and right linear layouts of a toolbar layout as final references for data
 * binding. It declares no variables or bindings of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , com.ixbevan.stars.tabbar.TitleToolbar toolbar
    ) {
        // The local field count goes to the base class, which uses it for the number of observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
