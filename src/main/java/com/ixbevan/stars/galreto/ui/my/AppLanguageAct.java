/*
 * Lists the app's languages and lets the user pick one, sending each choice to the server through
 * a setLanguage request. initView takes the language held by LocaleManager as both the saved and
 * the current value, then builds the list. requestData pairs the two resource arrays into items
 * and marks the one matching the stored language. A click runs switchLanguage, whose result goes
 * to an AppLanguageObserver that receives this activity and the item. On back, a changed
 * currentLanguage is persisted in two stores and MainAct is restarted with the stack cleared.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.app.AndroidApp;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;

import app.common.base.locale.LocaleManager;
import app.ui.my.callback.AppLanguageObserver;
import app.cash.util.AppStrings;
import app.ui.binding.item.TwoTextItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.language.store.LanguageHelper;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.list.recycler.wrapper.decoration.ItemClickListener;
import app.api.ApiService;
import app.util.common.helper.CacheKeys;
import app.ui.binding.RecyclerLayoutBinding;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class AppLanguageAct extends BaseEnjoyListActivity<TwoTextItem> implements ItemClickHandler {

    public RecyclerLayoutBinding binding;
    /**
     * Only initView assigns this within this class, so onBackPressed sees a difference only if
     * other code writes this public field.
     */
    public String currentLanguage;
    /**
     * Language code from LocaleManager on entry; compared with currentLanguage to decide whether
     * leaving the screen must persist anything.
     */
    public String savedLanguage;

    @Override
    public void onBackPressed() {
        // TextUtils.equals treats two nulls as equal, so an unchanged language skips saving and
        // restarting, and both LocaleManager and LanguageHelper receive the same code.
        if (!TextUtils.equals(currentLanguage, savedLanguage)) {
            LocaleManager.INSTANCE.saveLanguage(currentLanguage);
            LanguageHelper.saveLanguage(AndroidApp.getAppContext(), currentLanguage);
            // Runs before super.onBackPressed, so the main screen is relaunched with the new
            // language before the default back handling runs.
            IntentHelper.startActivityClearTop(this, MainAct.class);
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        TwoTextItem twoTextItem = (TwoTextItem) item;
        switchLanguage(twoTextItem);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_);
        savedLanguage = LocaleManager.INSTANCE.language;
        currentLanguage = savedLanguage;
        initRecyclerView();
    }

    @Override
    public void requestData() {
        // clear(false) and add(..., false) hold back refreshes so that one notifyDataSetChanged at
        // the end redraws the list once.
        dataSource.clear(false);
        // Reads LocaleManager again rather than currentLanguage, so the checked row reflects the
        // stored language.
        String currentLanToSet = LocaleManager.INSTANCE.language;
        String[] languages = getResources().getStringArray(R.array.a);
        String[] languageCodes = getResources().getStringArray(R.array.b);
        // Index i pairs the name in the first array with the code in the second, and the loop is
        // bounded by the first, so both arrays must have the same length; if the stored code
        // equals languageCodes[2], only item 2 is created selected.
        for (int i = 0, size = languages.length; i < size; i++){
            TwoTextItem item = new TwoTextItem(languages[i], languageCodes[i], TextUtils.equals(currentLanToSet, languageCodes[i]));
            dataSource.add(item, false);
        }
        dataSource.notifyDataSetChanged();
    }

    @Override
    public void loadPage(int pIndex) {
        //不实现分页
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.j6, false, false));
        dataSource = new BaseWrapperAdapter<TwoTextItem>(){};
        dataSource.setHasStableIds(true);
        dataSource.itemClickListener = new ItemClickListener(this);
        recyclerView.setAdapter(dataSource);
        //条目点击回调
        dataSource.itemClickHandler = this;
        setEmptyView(AppStrings.createEmptyView(this, recyclerView));
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.br);
    }

    /**
     * 语言设置
     */
    public void switchLanguage(TwoTextItem item) {
        // While BindingAdapters.isRequesting() reports true the tap is ignored, so a second
        // language cannot be sent on top of a pending one.
        if (BindingAdapters.isRequesting()) {  return; }
        showLoadingDialog(false, getString(R.string.bq));
        ApiService apiService = BindingAdapters.apiClient.create(ApiService.class);
        Flowable request =
                CacheKeys.send(apiService.setLanguage(item.subtitle).subscribeOn(Schedulers.io()));
        AppLanguageObserver observer = new AppLanguageObserver(this, item);
        request.subscribe((Subscriber) observer);
        // Registering the observer with addSubscription ties its lifetime to this activity's
        // subscription handling.
        addSubscription(observer);
    }
}
