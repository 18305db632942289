/*
 * Runs the welcome screen: an auto-scrolling banner of three slides, plus buttons that open
 * sign-up or login. After creation, if the stored privacy-agreement flag is not set, the activity
 * builds a privacy dialog whose message is rendered from HTML with clickable links. The agree and
 * decline choices are handled by callback objects that receive this activity. The banner's
 * auto-scrolling follows onStart and onStop, and BannerHolderCreator supplies the view that draws
 * each slide.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.ixbevan.stars.views.WeFontTextView;

import java.util.ArrayList;

import base.api.core.data.model.OnBoardingItem;
import app.base.ui.ViewIds;
import app.ui.binding.BannerBaseBinding;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import app.core.base.util.PreferenceStore;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.login.callback.OnBoardingAgreeCallback;
import app.login.callback.OnBoardingDeclineCallback;
import base.lib.common.widget.dialog.PrivacyDialog;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;

public class OnBoardingAct extends BaseEnjoyActivity implements View.OnClickListener{
    public ConvenientBanner<OnBoardingItem> banner;
    public BannerBaseBinding binding;
    public PrivacyDialog privacyDialog;

    /**
     * Static accessor for the privacy dialog field, which stays null when the agreement was
     * already accepted.
     */
    public static PrivacyDialog getPrivacyDialog(OnBoardingAct act) {
        return act.privacyDialog;
    }

    @Override public String getPageTitle() {return null;}

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.a16) {
            IntentHelper.startActivity(this, SignupAct.class);
        }else if (id == R.id.zb) {
            IntentHelper.startActivity(this, LoginAct.class);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Defaults to false, so on a fresh install the dialog is always shown.
        boolean hasPrivacy = PreferenceStore.instance.prefs.getBoolean("user_privacy_agreement_key", false);

        if (!hasPrivacy) {
            privacyDialog = new PrivacyDialog(this, new OnBoardingAgreeCallback(OnBoardingAct.this), new OnBoardingDeclineCallback(OnBoardingAct.this));
            privacyDialog.setTitleText(getString(R.string.a08));

            WeFontTextView tvMsg = (WeFontTextView) privacyDialog.findViewById(ViewIds.tvMsg);
            String text = getString(R.string.a06);
            // From API 24 onward, the two-argument fromHtml is used with flag 0, which is the
            // legacy parsing mode. Older releases only have the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tvMsg.setText(Html.fromHtml(text, 0));
            }else {
                tvMsg.setText(Html.fromHtml(text));
            }
            // Without a LinkMovementMethod, links in the HTML text would be drawn but could not be
            // tapped.
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

            privacyDialog.setMessage(getString(R.string.a05));
            privacyDialog.setConfirmText(getString(R.string.a07));
            privacyDialog.show();
        }
    }

    @Override
    public void onStart() {
        // Relies on initView having assigned banner. Scrolling resumes each time the screen
        // becomes visible.
        banner.startTurning();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stops auto-scrolling while the screen is hidden.
        banner.stopTurning();
        super.onStop();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (BannerBaseBinding) DataBindingUtil.setContentView(this, R.layout.bc);
        binding.subtitleView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.titleView.setText(R.string.og);

        banner = (ConvenientBanner) findViewById(R.id.c2);
        BindingAdapters.setIndicatorColors(banner, (int[]) null);

        BannerHolderCreator holderCreator = new BannerHolderCreator();
        // The three slides are fixed: each pairs a drawable with a caption string resource, in
        // display order.
        ArrayList bannerData = new ArrayList();
        bannerData.add(new OnBoardingItem(R.drawable.fy, R.string.o4));
        bannerData.add(new OnBoardingItem(R.drawable.fz, R.string.o5));
        bannerData.add(new OnBoardingItem(R.drawable.g0, R.string.o6));
        BindingAdapters.setupBanner(banner, holderCreator, bannerData, true);
    }

    /**
     * Tells the banner which layout to inflate for each page and wraps each inflated view in a
     * holder.
     */
    public class BannerHolderCreator implements CBViewHolderCreator {
        @Override
        public int getLayoutId() {return R.layout.dy;}

        @Override
        public Holder createHolder(View view) {return new BannerViewHolder(view);}

        public class BannerViewHolder extends Holder {
            public final RecyclerView.ViewHolder itemHolder;

            /**
             * The view is also wrapped in an anonymous RecyclerView.ViewHolder, since that class
             * is abstract and needs a subclass, and updateUI later reaches its views through
             * itemHolder.itemView.
             */
            public BannerViewHolder(View itemView) {
                super(itemView);
                itemHolder = new RecyclerView.ViewHolder(itemView) {
                    @Override
                    public String toString() {return super.toString();}
                };
            }

            @Override
            public void initView(View view) {}

            @Override
            public void updateUI(Object o) {
                OnBoardingItem data = (OnBoardingItem) o;
                ImageView imageView = (ImageView) itemHolder.itemView.findViewById(R.id.jp);
                WeFontTextView textView = (WeFontTextView) itemHolder.itemView.findViewById(R.id.a1m);
                imageView.setImageResource(data.imageRes);
                textView.setText(OnBoardingAct.this.getString(data.textRes));
            }
        }
    }
}
