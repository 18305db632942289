/*
 * Base type for a search-result layout. Its constructor stores the avatar, image, list, header and
 * footer layouts, several text views and a divider as final fields. It also declares one model
 * variable and four observables, each with an abstract setter that a subclass implements to bind
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchResultBaseBinding extends ViewDataBinding {

    /**
     * View fields are final and set once in the constructor, so they refer to the same views for
     * the binding's whole life.
     */
    public final de.hdodenhof.circleimageview.CircleImageView mAvatar;
    public final android.widget.ImageView mImage;
    public final androidx.recyclerview.widget.RecyclerView mList;
    public final android.widget.RelativeLayout mHeaderLayout;
    public final android.widget.RelativeLayout mFooterLayout;
    public final com.ixbevan.stars.views.WeFontTextView mNameText;
    public final com.ixbevan.stars.views.WeFontTextView mLevelText;
    public final com.ixbevan.stars.views.WeFontTextView mFansText;
    public final com.ixbevan.stars.views.WeFontTextView mWorksText;
    public final com.ixbevan.stars.views.WeFontTextView mLikesText;
    public final com.ixbevan.stars.views.WeFontTextView mFollowText;
    public final com.ixbevan.stars.views.WeFontTextView mMessageText;
    public final com.ixbevan.stars.views.WeFontTextView mDescriptionText;
    public final android.view.View mDivider;
    /**
     * The model and observable fields are not set by the constructor and stay null until assigned.
     */
    public androidx.databinding.ObservableBoolean mFollowed;
    public androidx.databinding.ObservableBoolean mChecked;
    public com.lornelio.malt.api.model.SearchEntityInfo mSearchEntity;
    public androidx.databinding.ObservableBoolean mExpanded;
    public androidx.databinding.ObservableInt mCount;

    public SearchResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView Avatar
        , android.widget.ImageView Image
        , androidx.recyclerview.widget.RecyclerView List
        , android.widget.RelativeLayout HeaderLayout
        , com.ixbevan.stars.tabbar.TitleToolbar Toolbar
        , android.widget.RelativeLayout FooterLayout
        , com.ixbevan.stars.views.WeFontTextView SubtitleText
        , com.ixbevan.stars.views.WeFontTextView NameText
        , com.ixbevan.stars.views.WeFontTextView LevelText
        , com.ixbevan.stars.views.WeFontTextView FansText
        , com.ixbevan.stars.views.WeFontTextView WorksText
        , com.ixbevan.stars.views.WeFontTextView LikesText
        , com.ixbevan.stars.views.WeFontTextView FollowText
        , com.ixbevan.stars.views.WeFontTextView MessageText
        , com.ixbevan.stars.views.WeFontTextView StatusText
        , com.ixbevan.stars.views.WeFontTextView DescriptionText
        , android.view.View TopDivider
        , android.view.View Divider
        , android.view.View BottomDivider
    ) {
        // _localFieldCount sizes the base class's table of observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = Avatar;
        this.mImage = Image;
        this.mList = List;
        this.mHeaderLayout = HeaderLayout;
        this.mFooterLayout = FooterLayout;
        this.mNameText = NameText;
        this.mLevelText = LevelText;
        this.mFansText = FansText;
        this.mWorksText = WorksText;
        this.mLikesText = LikesText;
        this.mFollowText = FollowText;
        this.mMessageText = MessageText;
        this.mDescriptionText = DescriptionText;
        this.mDivider = Divider;
    }
    /**
     * Each setter is abstract, so how a value reaches the views is decided by the subclass.
     */
    public abstract void setFollowed(androidx.databinding.ObservableBoolean Followed);
    public abstract void setCountValue(androidx.databinding.ObservableInt CountValue);
    public abstract void setSearchEntity(com.lornelio.malt.api.model.SearchEntityInfo SearchEntity);
    public abstract void setExpanded(androidx.databinding.ObservableBoolean Expanded);
    public abstract void setSelected(androidx.databinding.ObservableBoolean Selected);
}
