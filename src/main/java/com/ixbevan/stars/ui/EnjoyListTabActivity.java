/*
 * A tab activity that starts a data load once creation finishes, and sends titles to its own
 * TitleToolbar field, toolbar2, instead of the inherited plain Toolbar.
 */
package com.ixbevan.stars.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixbevan.stars.tabbar.TitleToolbar;

import app.adapter.base.item.model.AdapterItem;

public abstract class EnjoyListTabActivity<T extends AdapterItem> extends EnjoyTabActivity {

    public TitleToolbar toolbar2;

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(500);
        requestData();
    }

    abstract public void requestData();

    @Override
    public void setToolbarTitle(CharSequence title) {
        // Does nothing when toolbar2 was never assigned or the title is empty.
        if (toolbar2 != null && !TextUtils.isEmpty(title)) {
            toolbar2.setTitle(title);
        }
    }

}
