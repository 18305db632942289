package app.ui.binding;

public abstract class UserInfoBinding3 extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout avatarLayout;
    public final android.widget.LinearLayout nameLayout;
    public final android.widget.LinearLayout sexLayout;
    public final android.widget.LinearLayout telLayout;
    public final android.widget.LinearLayout passwordLayout;

    public UserInfoBinding3(java.lang.Object bindingComponent, android.view.View
            root, int localFieldCount, android.widget.LinearLayout avatarLayout, android.widget.LinearLayout
            nameLayout, android.widget.LinearLayout sexLayout, android.widget.LinearLayout telLayout, android.widget.LinearLayout
            passwordLayout, com.ixbevan.stars.tabbar.TitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarLayout = avatarLayout;
        this.nameLayout = nameLayout;
        this.sexLayout = sexLayout;
        this.telLayout = telLayout;
        this.passwordLayout = passwordLayout;
    }
    public abstract void setUserInfo(com.lornelio.malt.api.model.UserInfo info);
}
