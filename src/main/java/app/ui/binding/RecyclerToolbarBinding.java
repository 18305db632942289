/*
 * Minimal abstract binding base for a layout holding a RecyclerView and a TitleToolbar; it passes
 * only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.ixbevan.stars.tabbar.TitleToolbar tabToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
