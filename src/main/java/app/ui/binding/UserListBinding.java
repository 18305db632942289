/*
 * Abstract binding base for a user list layout that keeps a container, a RecyclerView and an info
 * TextView. user and userList are public variable fields, with abstract setters for both that a
 * concrete subclass must implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.UserInfo;

import java.util.List;

public abstract class UserListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView infoText;
    public final RecyclerView recyclerView;


        // variables
        public UserInfo user;
        public List userList;


    /**
     * Parameter order differs from field order: recyclerView is passed before infoText.
     */
    public UserListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
        , TextView infoText
    ) {
        super(bindingComponent, root,localFieldCount);
            this.container = container;
            this.infoText = infoText;
            this.recyclerView = recyclerView;
    }

        public abstract void setUser(UserInfo user);

        public abstract void setUserList(List userList);

}
