/*
 * Declares a binding whose layout has a LinearLayout container, a RecyclerView and an emptyText
 * TextView, with bindable user and items fields. Concrete subclasses implement setUser and
 * setItems.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.UserInfo;

import java.util.List;

public abstract class UserListBinding3 extends ViewDataBinding {

    @Bindable
    public UserInfo user;

    @Bindable
    public List items;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    public UserListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setUser(UserInfo info);

    /**
     * Because items is a raw List, this binding enforces no element type.
     */
    public abstract void setItems(List items);


}
