/*
 * Abstract binding base for a user card layout. The constructor takes eight views and keeps
 * container, iconText, titleText and recyclerView. user, selected and userList are public variable
 * fields, next to three abstract setters that a concrete subclass must implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public abstract class UserCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final WeFontTextView iconText;
    public final TextView titleText;
    public final RecyclerView recyclerView;


        // variables
        public UserInfo user;
        public ObservableBoolean selected;
        public List userList;


    /**
     * Views are matched by position. The WeFontTextView arguments share a type, so swapping
     * iconText and subtitleText still compiles but stores the wrong view.
     */
    public UserCardBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardView
        , LinearLayout container
        , ImageView iconImage
        , RecyclerView recyclerView
        , View divider
        , WeFontTextView iconText
        , TextView titleText
        , WeFontTextView subtitleText
    ) {
        super(bindingComponent, root,localFieldCount);
            this.container = container;
            this.iconText = iconText;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
    }

        public abstract void setUser(UserInfo user);

        public abstract void setSelected(ObservableBoolean selected);

        public abstract void setUserList(List userList);

}
