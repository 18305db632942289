package app.ui.common.helper.login.observer;

import com.google.android.material.tabs.TabLayout;
import com.ixbevan.stars.galreto.ui.login.RegisterAct;

// Sign-up tabs: the first tab is the phone form, the second the e-mail form.
public class RegisterTabListener implements TabLayout.OnTabSelectedListener {

    public final RegisterAct activity;

    public RegisterTabListener(RegisterAct activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.enabledFlag.set(tab.getPosition() == 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
