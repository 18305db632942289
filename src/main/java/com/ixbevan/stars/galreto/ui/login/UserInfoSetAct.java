/*
 * Declares an activity on the shared base class that reports a null page title and has an initView
 * that sets up nothing.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.os.Bundle;

import com.ixbevan.stars.ui.BaseEnjoyActivity;

public class UserInfoSetAct extends BaseEnjoyActivity {

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
