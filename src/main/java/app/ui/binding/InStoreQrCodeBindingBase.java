/*
 * Passes the binding component, root view and local field count up to ViewDataBinding and keeps no
 * view references of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;

public abstract class InStoreQrCodeBindingBase extends ViewDataBinding {
    
    public InStoreQrCodeBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recycler
        , TitleToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
