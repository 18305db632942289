/*
 * Hosts a single search screen and picks which search fragment to show from the integer
 * "search_type_key" in the launching intent. Static starters put that type and any payload into a
 * bundle and launch this activity for a result. initView turns the whole extras bundle into the
 * fragment's arguments, so the fragment reads the same keys. A result with request code 672 is
 * copied into a new intent and passed back to the caller. Every exit path, through finish or back,
 * plays the same exit animation.
 */
package com.ixbevan.stars.galreto.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.HSCodeInfo;
import com.lornelio.malt.api.model.res.PortCountryData;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import androidx.fragment.app.FragmentTransaction;

/**
 * 搜索入口Activity
 */

public class SearchAct extends BaseEnjoyActivity {

    /**
     * Search type read from the intent; 0 or any value not matched in initView shows entity
     * search.
     */
    public int searchType = 0;

    /**
     * 搜索实体入口
     *
     * @param activity   动作执行的Activity，用来接收请求
     * @param resultCode 返回code
     */
    public static void startSearch(Activity activity, int resultCode) {
        // No bundle is passed, so "search_type_key" is absent, initView reads the default 0 and
        // shows SearchEntityFrg.
        IntentHelper.startActivityForResult(activity, SearchAct.class, resultCode);
    }

    /**
     * 搜索单位入口
     *
     * @param activity   动作执行的Activity，用来接收请求
     * @param resultCode 返回code
     */
    public static void startUnitSearch(Activity activity, int resultCode) {
        Bundle bundle = new Bundle();
        // Type 6 makes initView choose SearchUnitFrg.
        bundle.putInt("search_type_key", 6);
        IntentHelper.startActivityForResult(activity, SearchAct.class, bundle, resultCode);
    }

    /**
     * 搜索仓库列表入口
     *
     * @param activity   动作执行的Activity，用来接收请求
     * @param resultCode 返回code
     */
    public static void startWarehouseSearch(Activity activity, int resultCode) {
        Bundle bundle = new Bundle();
        // Type 2 makes initView choose SearchWarehouseFrg.
        bundle.putInt("search_type_key", 2);
        IntentHelper.startActivityForResult(activity, SearchAct.class, bundle, resultCode);
    }

    /**
     * 搜索HS编码入口
     *
     * @param activity   动作执行的Activity，用来接收请求
     * @param groupInfo  上一页点击的组信息
     * @param childInfo  上一页点击的子信息
     * @param resultCode 返回code
     */
    public static void startHsCodeSearch(Activity activity, HSCodeInfo groupInfo, HSCodeInfo childInfo,
                                         int resultCode) {
        Bundle bundle = new Bundle();
        // Type 3 selects SearchHSCodeFrg; that fragment reads both HSCodeInfo arguments and uses
        // the child's hscode as the parent code for its query.
        bundle.putInt("search_type_key", 3);
        bundle.putSerializable("hs_code_group_pos", groupInfo);
        bundle.putSerializable("hs_code_child_pos", childInfo);
        IntentHelper.startActivityForResult(activity, SearchAct.class, bundle, resultCode);
    }

    /**
     * 搜索港口城市列表入口
     *
     * @param activity   动作执行的Activity
     * @param result     选中的国家信息
     * @param searchType 运输方式类型
     * @param resultCode 返回code
     */
    public static void startPortCountrySearch(Activity activity, PortCountryData result, int searchType, int resultCode) {
        Bundle bundle = new Bundle();
        // Type 5 selects SearchPortCityFrg; the chosen country travels under "BEAN_MODEL" and the
        // freight way under "freight_way_type".
        bundle.putInt("search_type_key", 5);
        bundle.putSerializable("BEAN_MODEL", result);
        bundle.putInt("freight_way_type", searchType);
        IntentHelper.startActivityForResult(activity, SearchAct.class, bundle, resultCode);
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before the savedInstanceState check so the field is also set when the activity is
        // recreated.
        searchType = getIntent().getIntExtra("search_type_key", 0);
        setContentView(R.layout.aw);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy into R.id.i1.
        if (savedInstanceState == null) {
            Bundle args;
            if (getIntent() != null) {
                // The starters' extras become the fragment arguments unchanged, so keys such as
                // "hs_code_child_pos" reach the fragment as written.
                args = getIntent().getExtras();
            } else {
                args = new Bundle();
            }
            BaseWeFragment fragment;
            // For example, startWarehouseSearch puts 2 and lands on the SearchWarehouseFrg branch,
            // while startSearch leaves 0 and falls through to SearchEntityFrg.
            if (searchType == 3) {
                fragment = BaseWeFragment.newInstance(SearchHSCodeFrg.class, args);
            } else if (searchType == 2) {
                fragment = BaseWeFragment.newInstance(SearchWarehouseFrg.class, args);
            } else if (searchType == 4) {
                fragment = BaseWeFragment.newInstance(SearchPortCountryFrg.class, args);
            } else if (searchType == 5) {
                fragment = BaseWeFragment.newInstance(SearchPortCityFrg.class, args);
            } else if (searchType == 6) {
                fragment = BaseWeFragment.newInstance(SearchUnitFrg.class, args);
            } else {
                fragment = BaseWeFragment.newInstance(SearchEntityFrg.class, args);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.i1, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 672 carries a country and city choice; it is only relayed when the result is
            // RESULT_OK.
            case 672:
                if (resultCode == Activity.RESULT_OK) {
                    // With no data nothing is relayed, and this activity stays open.
                    if (data == null) {
                        return;
                    }
                    String countryName = data.getStringExtra("freight_order_country_name");
                    String countryCode = data.getStringExtra("freight_order_country_code");
                    String cityName = data.getStringExtra("freight_order_city_name");
                    // A fresh intent with the four freight order extras is returned, so the caller
                    // gets exactly these keys and no other extras from the child.
                    Intent intent = new Intent();
                    intent.putExtra("freight_order_country_name", countryName);
                    intent.putExtra("freight_order_country_code", countryCode);
                    intent.putExtra("freight_order_city_name", cityName);
                    intent.putExtra("freight_order_city_code", data.getStringExtra("freight_order_city_code"));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is handed to the dispatcher first, then the same exit animation as finish
        // is applied.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.n, R.anim.m);
    }

    @Override
    public void finish() {
        // Overriding finish means fragments that call getActivity().finish() also get the exit
        // animation.
        super.finish();
        overridePendingTransition(R.anim.n, R.anim.m);
    }

    /**
     * Alias of startSearch with the same behaviour.
     */
    public static void openEntitySearch(Activity activity, int resultCode) {
        startSearch(activity, resultCode);
    }

    /**
     * Alias of startWarehouseSearch; launches type 2.
     */
    public static void openWarehouseSearch(Activity activity, int resultCode) {
        startWarehouseSearch(activity, resultCode);
    }
}
