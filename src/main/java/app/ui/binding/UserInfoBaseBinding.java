/*
 * Holds the userInfo and isLoading variables of a user card, plus the root ConstraintLayout, the
 * name text and the empty text. The constructor accepts eight views and keeps those three as
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class UserInfoBaseBinding extends ViewDataBinding {

    // Variables
    public UserInfo userInfo;
    public ObservableBoolean isLoading;

    // Views
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final WeFontTextView nameText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The root argument here is a ConstraintLayout inside the layout and is a separate parameter
     * from the _root view handed to ViewDataBinding.
     */
    public UserInfoBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        , com.google.android.material.card.MaterialCardView contentView
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.ImageView avatar
        , android.widget.ImageView badge
        , android.view.View divider
        , com.ixbevan.stars.views.WeFontTextView nameText
        , android.widget.TextView emptyText
        , com.ixbevan.stars.views.WeFontTextView shopText
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.root = root;
        this.nameText = nameText;
        this.emptyText = emptyText;
    }
}
