/*
 * Declares the items variable, the container, empty-text and recycler views, and the abstract
 * setItems and setUser that subclasses implement. No user field is declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.UserInfo;

import java.util.List;

public abstract class UserListBaseBinding extends ViewDataBinding {

    // Variables
    public List items;

    // Views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    // setters
    public abstract void setItems(@Nullable List Items);

    public abstract void setUser(@Nullable UserInfo User);
    /**
     * Subclasses pass binding slots 3, 2 and 1 for container, recyclerView and emptyText, in that
     * order.
     */
    public UserListBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
