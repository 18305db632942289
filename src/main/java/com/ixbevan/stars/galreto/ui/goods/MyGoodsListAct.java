/*
 * Hosts one of three goods-list fragments in the R.id.i1 container, chosen by the search_type_key
 * extra. start passes 1 and startForUser passes 2 together with a user id, and any other value,
 * including a missing key, selects MyGoodsListFrg. The whole extras bundle becomes the fragment's
 * arguments, and activity results are passed on to that fragment.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

/**
 *
 * Desc：我的物品
 */

public class MyGoodsListAct extends BaseEnjoyActivity {


    public static void start(final Activity activity, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putInt("search_type_key" , 1);
        IntentHelper.startActivityForResult(activity, MyGoodsListAct.class, bundle, requestCode);
    }

    public static void startForUser(final Activity activity, String uid, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString("sp_user_id" , uid);
        bundle.putInt("search_type_key" , 2);
        IntentHelper.startActivityForResult(activity, MyGoodsListAct.class, bundle, requestCode);
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.aw);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so a second copy is not added.
        if (savedInstanceState == null) {
            Bundle args = null;
            if (getIntent() != null) {
                args = getIntent().getExtras();
            } else {
                args = new Bundle();
            }

            // getExtras can return null, and the empty bundle then makes the type default to 0.
            if(null == args) { args = new Bundle(); }
            int type = args.getInt("search_type_key", 0);
            BaseWeFragment fragment;
            if(type == 1){
                fragment = BaseWeFragment.newInstance(SelectMyGoodsListFrg.class, args);
            }else if(type == 2){
                fragment = BaseWeFragment.newInstance(SelectShopGoodsListFrg.class, args);
            } else {
                fragment = BaseWeFragment.newInstance(MyGoodsListFrg.class, args);
            }
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.i1, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the fragment in R.id.i1.
        getSupportFragmentManager().findFragmentById(R.id.i1).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageTitle() {
        return "";
    }
}
