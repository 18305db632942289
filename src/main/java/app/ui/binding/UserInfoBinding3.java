/*
 * Abstract base for a user-info screen binding that holds five row layouts and leaves setUserInfo
 * to a subclass.
 */
package app.ui.binding;

public abstract class UserInfoBinding3 extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout fifthItem;
    public final android.widget.LinearLayout firstItem;
    public final android.widget.LinearLayout fourthItem;
    public final android.widget.LinearLayout thirdItem;
    public final android.widget.LinearLayout secondItem;

    public UserInfoBinding3(java.lang.Object bindingComponent, android.view.View
            root, int localFieldCount, android.widget.LinearLayout avatarLayout, android.widget.LinearLayout
            nameLayout, android.widget.LinearLayout sexLayout, android.widget.LinearLayout telLayout, android.widget.LinearLayout
            passwordLayout, com.ixbevan.stars.tabbar.TitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        // Field names do not follow the parameter order: avatar goes to fifthItem, name to
        // firstItem, sex to fourthItem, tel to thirdItem and password to secondItem. Callers pass
        // layouts in parameter order.
        this.fifthItem = avatarLayout;
        this.firstItem = nameLayout;
        this.fourthItem = sexLayout;
        this.thirdItem = telLayout;
        this.secondItem = passwordLayout;
    }
    public abstract void setUserInfo(com.lornelio.malt.api.model.UserInfo info);
}
