/*
 * Abstract base for a profile header layout. It keeps the header's views as final fields for
 * callers and subclasses, plus two mutable inputs, userInfo and avatarUrl, which subclasses set
 * through the abstract setters and read when they bind. Subclasses must pass the views in the
 * exact parameter order, because each argument is cast from the bindings array by its position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.main.EarthHeader;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class  ProfileHeaderBinding2 extends ViewDataBinding {
    /**
     * Both inputs are public and not final. In UserProfileBinding4, writing them directly skips
     * the dirty bits and the rebind request that the setters add, so the views change only when a
     * later pass marks those parts dirty.
     */
    public UserInfo userInfo;
    public String avatarUrl;
    public final WeFontTextView nameText;
    public final com.matrixxun.starry.badgetextview.MaterialBadgeTextView badgeText;
    public final CircleImageView avatarView;
    public final ImageView backgroundView;
    public final ImageView settingsIcon;
    public final ImageView badgeIcon;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final WeFontTextView countText;
    public final WeFontTextView statText;
    public final WeFontTextView followText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public ProfileHeaderBinding2(Object bindingComponent, View root, int localFieldCount,
                                    com.google.android.material.appbar.AppBarLayout center, WeFontTextView nameText, CoordinatorLayout layoutMiddle, RelativeLayout withAutoOdd, EarthHeader header,
                  CircleImageView avatarView, ImageView backgroundView, ImageView settingsIcon, ImageView badgeIcon, RecyclerView recyclerListView,
                  SmartRefreshLayout refreshLayout, RelativeLayout centerTop,
                  androidx.appcompat.widget.Toolbar toolbar, final WeFontTextView followText,
                  final   MaterialBadgeTextView badgeText,
                  final WeFontTextView  countText,
                  final WeFontTextView statText) {
        // localFieldCount sizes the observable registrations that ViewDataBinding keeps;
        // UserProfileBinding4 passes 0 because it watches no observables.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.backgroundView = backgroundView;
        this.settingsIcon = settingsIcon;
	    this.badgeIcon = badgeIcon;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.followText = followText;
        this.badgeText = badgeText;
        this.countText = countText;
        this.statText = statText;
    }

    public abstract void setUserInfo(UserInfo userInfo);
    public abstract void setAvatarUrl(String avatarUrl);
}
