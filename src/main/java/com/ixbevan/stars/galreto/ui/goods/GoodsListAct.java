/*
 * Hosts GoodsListFrg in container i1, passing the launch extras through as fragment arguments.
 * start packs the order number and permission flags, and launches with request 85. Activity
 * results are forwarded to the hosted fragment. Back returns RESULT_OK only after
 * setNeedResult(true); otherwise the screen finishes with no result set.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;

import androidx.fragment.app.FragmentTransaction;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

public class GoodsListAct extends BaseEnjoyActivity {

    /**
     * Set through setNeedResult; read only on back press.
     */
    public boolean needResult = false;


    public static void start(Activity activity,
                             String orderNo,
                             boolean isEditor,
                             boolean orderGoodsAllowEdit,
                             boolean orderGoodsAllowDel,
                             boolean isNotConfirm) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_no_key", orderNo);
        // The flags are stored as boxed Booleans via putSerializable.
        bundle.putSerializable("is_editor_key", isEditor);
        bundle.putSerializable("order_goods_allow_edit_key", orderGoodsAllowEdit);
        bundle.putSerializable("order_goods_allow_del_key", orderGoodsAllowDel);
        bundle.putSerializable("order_goods_is_not_confirm", isNotConfirm);

        IntentHelper.startActivityForResult(activity, GoodsListAct.class, bundle, 85);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the fragment in i1, which must already be attached.
        getSupportFragmentManager().findFragmentById(R.id.i1).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Without the flag, the activity finishes with Android's default cancelled result; super
        // is not called.
        if (needResult) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.qx);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.aw);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // Without an intent, an empty Bundle is used so the fragment still gets non-null
            // arguments.
            Bundle arguments = getIntent() != null ? getIntent().getExtras() : new Bundle();
            BaseWeFragment frg = BaseWeFragment.newInstance(GoodsListFrg.class, arguments);
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            tx.add(R.id.i1, frg);
            tx.commit();
        }
    }

    public void setNeedResult(boolean needResult) {
        this.needResult = needResult;
    }
}
