/*
 * Hosts the box detail screen, choosing EditBoxInfoFrg when the is_editor_key extra is true and
 * InStoreBoxInfoFrg otherwise, and passing the intent extras through as the fragment's arguments.
 * Fragments report edits through setHasChanges, and on back press the edit fragment is asked to
 * save its result before the activity finishes.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.os.Bundle;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;

import androidx.fragment.app.FragmentTransaction;

public class InStoreBoxInfoAct extends BaseEnjoyActivity {

    @Override
    public void onBackPressed() {
        // editFragment is assigned only in initView when there is no saved state, so after
        // recreation this save step is skipped.
        if (hasChanges && editFragment != null) {
            editFragment.saveResult();
        }
        finish();
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    public EditBoxInfoFrg editFragment;
    public boolean hasChanges = false;

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.aw);
        // The extra is unboxed directly, so the launching intent must always carry it.
        boolean isEditor = getExtra(Boolean.class, "is_editor_key");
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            BaseWeFragment fragment;
            Bundle extras;
            if (getIntent() != null) {
                extras = getIntent().getExtras();
            } else {
                extras = new Bundle();
            }
            if (isEditor) {
                editFragment = BaseWeFragment.newInstance(EditBoxInfoFrg.class, extras);
                fragment = editFragment;
            } else {
                fragment = BaseWeFragment.newInstance(InStoreBoxInfoFrg.class, extras);
            }
            FragmentTransaction ft = getSupportFragmentManager
                    ().beginTransaction();
            ft.replace(R.id.i1, fragment);
            ft.commit();
        }
    }
}
