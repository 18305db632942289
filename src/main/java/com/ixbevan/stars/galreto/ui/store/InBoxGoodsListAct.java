/*
 * Hosts InBoxGoodsListFrg, passing the activity's intent extras to it as arguments, and reports
 * RESULT_OK on back only when dataChanged is true.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.os.Bundle;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;

import androidx.fragment.app.FragmentTransaction;

public class InBoxGoodsListAct extends BaseEnjoyActivity {

    /**
     * Starts false, so a back press with no change finishes the activity without setting a result.
     */
    public boolean dataChanged = false;

    @Override
    public void onBackPressed() {
        if (dataChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.n8);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.aw);

        // The fragment is added only on first creation; on recreation the fragment manager
        // restores it, which avoids a second copy.
        if (savedInstanceState == null) {
            Bundle args = getIntent() != null ? getIntent().getExtras() : new Bundle();
            BaseWeFragment edit = BaseWeFragment.newInstance(InBoxGoodsListFrg.class, args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.i1, edit);
            transaction.commit();
        }
    }
}
