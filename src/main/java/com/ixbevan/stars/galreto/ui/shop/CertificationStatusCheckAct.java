/*
 * Displays the outcome of a certification step and offers the next action. initView reads a
 * ResponseBean from the "BEAN_MODEL" extra, then picks title, description and button text from two
 * things: whether it is a buyer and the bean's type string. onClick and the Up handler read the
 * same bean and type to choose where to go next. Because of that, both handlers depend on initView
 * having set responseBean first.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ResponseBean;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.binding.TitleBarBinding;
import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class CertificationStatusCheckAct extends BaseEnjoyActivity implements View.OnClickListener {
    public TitleBarBinding binding;
    /**
     * Starts true but is overwritten in initView from responseBean.isBuyerType(), and is bound
     * through setLoading.
     */
    public final ObservableBoolean isBuyer = new ObservableBoolean(true);
    /**
     * These three texts stay null when the type matches none of the cases in initView.
     */
    public String titleText;
    public String descriptionText;
    public String actionText;
    public ResponseBean responseBean;


    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.zo) {
            // For a buyer, TYPE_OPERATE_SET opens the legal person step without clearing the
            // stack, RESET and GLOBE_BUYER_PERSONAL return to MainAct clearing the top, and any
            // other type does nothing.
            if (isBuyer.get()) { //Buyer认证状态页面
                if ("TYPE_OPERATE_SET".equals(responseBean.getType())) {
                    IntentHelper.startActivity(this, LegalPersonCertificationStep1Act.class);
                } else if ("TYPE_OPERATE_RESET".equals(responseBean.getType())) {
                    IntentHelper.startActivityClearTop(this, MainAct.class);
                } else if ("TYPE_GLOBE_BUYER_PERSONAL".equals(responseBean.getType())) {
                    IntentHelper.startActivityClearTop(this, MainAct.class);
                }
            } else { //Shop认证状态页面
                // For a shop, both types clear the top, and RESET leads to the legal person step
                // rather than the shop step.
                if ("TYPE_OPERATE_SET".equals(responseBean.getType())) {
                    IntentHelper.startActivityClearTop(this, ShopCertificationStep1Act.class);
                } else if ("TYPE_OPERATE_RESET".equals(responseBean.getType())) {
                    IntentHelper.startActivityClearTop(this, LegalPersonCertificationStep1Act.class);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (BindingAdapters.isFastClick()) {
            // A debounced tap still returns true, so the menu event counts as consumed.
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up ignores isBuyer: only GLOBE_BUYER_PERSONAL goes to MainAct, and every other
                // type returns to CertificationStep0Act.
                if ("TYPE_GLOBE_BUYER_PERSONAL".equals(responseBean.getType())) {//返回主页面
                    IntentHelper.startActivityClearTop(this, MainAct.class);
                } else {
                    IntentHelper.startActivityClearTop(this, CertificationStep0Act.class);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AppStrings.permissionGranted = true;
        binding = DataBindingUtil.setContentView(this, R.layout.af);
        // responseBean is dereferenced on the next line, so the activity must be started with this
        // extra.
        responseBean = getExtra(ResponseBean.class, "BEAN_MODEL");
        isBuyer.set(responseBean.isBuyerType());
        binding.setLoading(isBuyer);
        if (isBuyer.get()) {
            if ("TYPE_OPERATE_SET".equals(responseBean.getType())) {
                titleText = getString(R.string.ed);
                descriptionText = getString(R.string.m0);
                actionText = getString(R.string.ea);
            } else if ("TYPE_OPERATE_RESET".equals(responseBean.getType())) {
                titleText = getString(R.string.ec);
                descriptionText = getString(R.string.bm);
                actionText = getString(R.string.eb);
            } else if ("TYPE_GLOBE_BUYER_PERSONAL".equals(responseBean.getType())) {
                // A personal global buyer reuses the same description string as the buyer RESET
                // case.
                actionText = getString(R.string.cw);
                titleText = getString(R.string.cv);
                descriptionText = getString(R.string.bm);
            }
        } else {
            if ("TYPE_OPERATE_SET".equals(responseBean.getType())) {
                // Shop SET and RESET share a title and description and differ only in the button
                // text.
                titleText = getString(R.string.z2);
                descriptionText = getString(R.string.vb);
                actionText = getString(R.string.ea);
            } else if ("TYPE_OPERATE_RESET".equals(responseBean.getType())) {
                titleText = getString(R.string.z2);
                descriptionText = getString(R.string.vb);
                actionText = getString(R.string.eb);
            }
        }

        // Description, action and title are bound as subtitle, caption and placeholder
        // respectively.
        binding.setSubtitle(descriptionText);
        binding.setCaption(actionText);
        binding.setPlaceholder(titleText);
        binding.titleText.setOnClickListener(this);
    }


}
