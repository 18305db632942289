/*
 * Shows one goods item with a picture banner and reloads it from the server. initView reads the
 * passed model, item id and the base-goods and editor flags, binds the model and prepares the
 * banner. When an item id is present, onPostCreate fetches the item from the base-goods or regular
 * endpoint chosen by isBaseGoods. A successful response replaces goodsInfo, rebinds it and
 * rebuilds the banner. In editor mode the edit menu opens AddMyGoodsAct with request 666, and an
 * OK result triggers the same reload.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.belldigi.android.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GoodsInfo;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.binding.GoodsDetailBinding2;
import app.network.subscribe.ApiRequestFactory;
import app.api.MaltApi;
import app.input.filter.ResponseObserver;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import androidx.databinding.DataBindingUtil;
import core.util.AppUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import org.reactivestreams.Subscriber;

public class GoodsDetailAct extends BaseEnjoyActivity implements View.OnClickListener {

    public boolean isBaseGoods;
    public boolean isEditor;
    public GoodsDetailBinding2 binding;
    /**
     * Starts as the model passed in the extras, or a blank one so the binding never gets null;
     * replaced on each successful load.
     */
    public GoodsInfo goodsInfo;
    public String itemId;
    public MenuItem editMenuItem;

    /**
     * Looked up in initView and reused by both load callbacks.
     */
    public ConvenientBanner<String> banner;
    /**
     * One creator instance is reused for every banner rebuild.
     */
    public BannerHolderCreator bannerAdapter = new BannerHolderCreator();

    @Override
    public String getPageTitle() {
        return getString(R.string.m5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 666 comes from the edit menu; the reload uses the same endpoint choice as
        // onPostCreate.
        if (resultCode == Activity.RESULT_OK && requestCode == 666) {
            if (!TextUtils.isEmpty(itemId)) {
                if (isBaseGoods) {
                    loadBaseGoods();
                } else {
                    loadGoods();
                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.e, menu);
        editMenuItem = menu.findItem(R.id.o_);
        // The edit entry is hidden unless the screen was opened in editor mode.
        editMenuItem.setVisible(isEditor);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (AppUtils.isFastClick()) {
            return true;
        }
        if (item.getItemId() == R.id.o_) {
            // Request code 666 routes the edit screen's result back to onActivityResult, which
            // reloads.
            AddMyGoodsAct.start(this, itemId, true, 666);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!TextUtils.isEmpty(itemId)) {
            if (isBaseGoods) {
                loadBaseGoods();
            } else {
                loadGoods();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Fetches from the base-goods endpoint. Errors and unsuccessful results only hide loading,
     * leaving the current model on screen.
     */
    public void loadBaseGoods() {
        showLoading(500);
        Flowable cmd = AppUtils.apiClient
                .create(MaltApi.class)
                .getGoodsBaseInfo(itemId)
                .observeOn(Schedulers.io())
                .compose(new ApiRequestFactory())
                ;
        ResponseObserver task = new ResponseObserver() {

            @Override
            public void handleData(Object data) {
                CommonResult result = (CommonResult) data;
                if (result.isSuccess() && result.model != null) {
                    goodsInfo = (GoodsInfo) result.model;
                    // The response model is stamped with the requested itemId before binding.
                    goodsInfo.itemId = itemId;
                    binding.setGoods(goodsInfo);
                    // itemPictures is a comma-separated list: "a.jpg,b.jpg" gives two pages with
                    // looping on. One picture gives one page without looping. An empty string
                    // gives an empty banner.
                    ArrayList list = new ArrayList<>();
                    if (!TextUtils.isEmpty(goodsInfo.itemPictures))
                        list.addAll(Arrays.asList(goodsInfo.itemPictures.split(",")));
                    banner.setCanLoop(list.size() > 1);
                    AppUtils.setupBanner(banner, bannerAdapter, list, true);
                }
                // Runs on both success and rejection, so the loading indicator always clears after
                // data arrives.
                hideLoading();
            }

            @Override
            public void handleError(Throwable err) {
                hideLoading();
            }
        };
        cmd.subscribe((Subscriber) task);
        addObserver(task);
    }

    /**
     * Same flow as loadBaseGoods, but fetches from the regular goods endpoint.
     */
    public void loadGoods() {
        showLoading(500);
        Flowable cmd = AppUtils.apiClient
                .create(MaltApi.class)
                .getGoodsInfo(itemId)
                .observeOn(Schedulers.io())
                .compose(new ApiRequestFactory())
                ;
        ResponseObserver task = new ResponseObserver() {

            @Override
            public void handleData(Object data) {
                CommonResult result = (CommonResult) data;
                if (result.isSuccess() && result.model != null) {
                    goodsInfo = (GoodsInfo) result.model;
                    goodsInfo.itemId = itemId;
                    binding.setGoods(goodsInfo);
                    ArrayList list = new ArrayList<>();
                    if (!TextUtils.isEmpty(goodsInfo.itemPictures))
                        list.addAll(Arrays.asList(goodsInfo.itemPictures.split(",")));
                    banner.setCanLoop(list.size() > 1);
                    AppUtils.setupBanner(banner, bannerAdapter, list, true);
                }
                hideLoading();
            }

            @Override
            public void handleError(Throwable err) {
                hideLoading();
            }
        };
        cmd.subscribe((Subscriber) task);
        addObserver(task);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (GoodsDetailBinding2) DataBindingUtil.setContentView(this, R.layout.b1);
        Boolean v = getExtra(Boolean.class, "is_base_goods_key");
        // A missing flag counts as false because null is checked before unboxing.
        isBaseGoods = v != null && v;

        v = getExtra(Boolean.class, "is_editor_key");
        isEditor = v != null && v;

        itemId = getExtra(String.class, "item_id_key");
        goodsInfo = getExtra(GoodsInfo.class, "BEAN_MODEL");
        if (goodsInfo == null) {
            goodsInfo = new GoodsInfo();
        }
        banner = findViewById(R.id.c2);
        // Turning starts before any pictures are loaded; setCanLoop is adjusted once the list size
        // is known.
        banner.startTurning();
        AppUtils.setBannerIndicator(banner, new int[]{R.drawable.dx, R.drawable.dy});
        binding.setGoods(goodsInfo);
        // The favorite flag of the layout is driven by isBaseGoods.
        binding.setFavorite(isBaseGoods);
    }

    /**
     * Packs the extras under the keys initView reads and launches with request code 667.
     */
    public static void start(Activity activity, GoodsInfo goodsInfo, String itemId, boolean
            isBaseGoods, boolean isEditor) {
        Bundle b = new Bundle();
        b.putSerializable("BEAN_MODEL", goodsInfo);
        b.putString("item_id_key", itemId);
        b.putBoolean("is_base_goods_key", isBaseGoods);
        b.putBoolean("is_editor_key", isEditor);
        IntentHelper.startActivityForResult(activity, GoodsDetailAct.class, b, 667);
    }

    /**
     * Builds banner pages from the gp layout; each page treats its data as an image URI string.
     */
    public class BannerHolderCreator implements CBViewHolderCreator {

        @Override
        public Holder createHolder(View itemView) {
            return new PictureHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.gp;
        }

        public class PictureHolder extends Holder {
            public ImageView imageView;

            public PictureHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void initView(View view) {
                imageView = view.findViewById(R.id.jp);
            }

            @Override
            public void updateUI(Object data) {
                String uri = (String) data;
                AppUtils.loadImage(imageView, uri);
            }
        }
    }
}
