/*
 * Abstract data-binding holder for an avatar header layout: the constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, and keeps only the content
 * layout as a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public AvatarHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView avatarImage
            , ConstraintLayout contentLayout
            , TextView infoText
            , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
