/*
 * Account screen that shows the user's cash accounts as swipeable cards and lists the chosen
 * month's cash flows for the selected account. initView binds the layout, builds the pager and the
 * month spinner, and may mark an incoming message as read. requestData fetches the accounts, and
 * its onComplete rebuilds the pager, picks the account and calls loadFlows. Paging or choosing a
 * month calls reloadFlows again. The withdraw, exchange and receive screens are started with
 * request code 599, and an OK result calls requestData again, so both the accounts and the flows
 * refresh.
 */
package com.ixbevan.stars.galreto.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CashFlowInfo;
import com.lornelio.malt.api.model.CashFlowRsp;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.MonthInfo;
import com.lornelio.malt.api.model.ReceiveCashReq;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.currency.CurrencyExchangeAct;
import com.ixbevan.stars.galreto.ui.currency.WithdrawAct;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.binding.item.CashAccountItem;
import app.ui.binding.item.CashFlowItem;
import app.ui.binding.item.ListItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import app.api.ApiService;
import app.api.MaltApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.network.subscribe.ApiRequestFactory;
import app.ui.adapter.BaseListAdapter;
import app.support.kit.util.DateFormats;
import app.common.util.DensityUtil;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CashAccountFragmentBinding;
import app.ui.binding.CashFlowBaseBinding;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.recycler.core.adapter.factory.ItemViewFactory;
import app.common.adapter.ItemClickHandler;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Subscriber;
import flow.text.compare.strings.ActNameChecker;

/**
 * 账户界面Activity
 */
public class BalanceInfoAct extends BaseEnjoyListActivity<CashFlowItem> implements View.OnClickListener, ItemClickHandler<ListItem> {

    public CashFlowBaseBinding binding;

    public String imMsgId;//消息ID

    public String currencyName;//默认选中的币种

    /**
     * Shared state: requestData fills it, buildAccountItems turns it into pager items, and the
     * withdraw and exchange screens receive it whole as a serializable extra.
     */
    public ArrayList<CashAccountInfo> accountList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 599 is the request code used by every screen this activity starts for a result, so any
        // of them returning RESULT_OK reloads accounts and then flows.
        if(requestCode == 599 && RESULT_OK == resultCode){
            requestData();
        }
    }

    @Override
    public String getPageTitle() { return getString(R.string.a5); }

    @Override
    public void onClick(View v){
        int id = v.getId();
        // When isFastClick() reports true, the click is dropped before any screen is started.
        if(BindingAdapters.isFastClick()){
            return;
        }

        // Withdrawing needs at least one account; with a null or empty list a toast is shown and
        // nothing is started.
        if(id == R.id.a2j){
            //点击提现按钮，跳转提现页面
            if(accountList == null || accountList.size() == 0){
                BindingAdapters.showToast(R.string.q7);
                return;
            }

            Bundle params = new Bundle();
            // Passes the info of the account currently shown in the pager, which onComplete or
            // onPageSelected has set.
            params.putSerializable("account_info_key",selectedAccount.info);
            params.putSerializable("account_list_key",accountList);
            IntentHelper.startActivityForResult(this,WithdrawAct.class, params,599);

            return;
        }

        // The exchange screen gets only the account list, with no preselected account, and also
        // returns through request code 599.
        if(id == R.id.yr){

            Bundle params = new Bundle();
            params.putSerializable("account_list_key",accountList);
            IntentHelper.startActivityForResult(this,CurrencyExchangeAct.class, params,599);
            return;
        }

    }

    //获取用户资产请求列表
    @Override
    public void requestData(){
        // The observer's handleData stores the accounts, and onComplete then redraws the pager and
        // starts the flow request, so the flows always follow the freshest account list.
        ResponseObserver<CommonResult<List<CashAccountInfo>>> responseObserver =
                new ResponseObserver<CommonResult<List<CashAccountInfo>>>() {
                    @Override
                    public void handleData(CommonResult<List<CashAccountInfo>> result) {
                        if (result != null && result.isSuccess()) {
                            //获取用户资产列表
                            if (result.model != null && result.model.size() > 0) {
                                accountList.clear();
                                accountList.addAll(result.model);
                            }
                        }

                    }

                    @Override
                    public void onComplete(){
                        // currencyName comes from the launch extra. It picks the first account
                        // whose currency matches, then is cleared so later refreshes keep the
                        // user's own selectedIndex. For example, "USD" matched at the third
                        // account sets selectedIndex to 2.
                        if(!TextUtils.isEmpty(currencyName)){
                            int aIndex = 0;
                            for(CashAccountInfo itemInfo : accountList){
                                if(TextUtils.equals(currencyName,itemInfo.currency)){
                                    selectedIndex = aIndex;
                                    break;
                                }
                                aIndex++;
                            }
                            currencyName = "";
                        }

                        // A fresh adapter is set instead of reusing the old one, so the ViewPager
                        // drops and re-instantiates every page for the new account list.
                        pagerAdapter = new AccountPagerAdapter(BalanceInfoAct.this);
                        pager.setAdapter(pagerAdapter);
                        pagerAdapter.items.clear();
                        pagerAdapter.items.addAll(buildAccountItems());
                        pagerAdapter.notifyDataSetChanged();
                        pager.setCurrentItem(selectedIndex,true);

                        // selectedAccount is only replaced when accounts exist; with none,
                        // loadFlows below returns early because nothing is selected.
                        if(accountList != null && accountList.size() > 0){
                            selectedAccount = pagerAdapter.getItem(selectedIndex);
                        }
                        // false: the refresh after an account load shows no loading indicator of
                        // its own.
                        loadFlows(false);

                    }

                    @Override
                    public void handleError(Throwable e) {
                        hideLoading();
                    }
                };
        BindingAdapters.apiFactory.create(MaltApi.class)
                .getCashAccounts()
                .observeOn(Schedulers.io())
                .compose(new ApiRequestFactory<>())
                .subscribe((Subscriber) responseObserver);
        addObserver(responseObserver);
    }

    //Activity标题栏的菜单加载
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.c, menu);

        MenuItem icbcItem = menu.findItem(R.id.oa);
        // The R.id.oa item is shown only when BindingAdapters.isIcbcEnabled() is true; otherwise
        // it keeps whatever visibility the menu resource gives it.
        if(BindingAdapters.isIcbcEnabled()){
            icbcItem.setVisible(true);
        }
        return true;
    }

    /**
     * Pager position of the selected account, kept across refreshes and used to restore the page
     * after requestData.
     */
    public int selectedIndex = 0;

    //Activity标题栏的Menu按钮响应事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(BindingAdapters.isFastClick()){
            return true;
        }

        if(id == R.id.oa){
            IntentHelper.startActivity(this,ICBCAccountAct.class);
        }

        return super.onOptionsItemSelected(item);
    }

    //对象列表项的单击响应事件
    @Override
    public void onItemClick(View view, ListItem item){
        if(BindingAdapters.isFastClick()){
            return ;
        }

        // Only a click on the child view R.id.a0l inside a cash-flow row opens the receive screen;
        // other clicks on the row do nothing here.
        if(item instanceof CashFlowItem){
            CashFlowItem aItem = (CashFlowItem)item;
            if(view.getId() == R.id.a0l){
                //启动跳转到接收页面
                Bundle params = new Bundle();
                ReceiveCashReq aReq = new ReceiveCashReq();
                // The receive request carries only the flow id of the clicked row.
                aReq.flowId = aItem.info.id;
                params.putSerializable("BEAN_MODEL", aReq);
                IntentHelper.startActivityForResult(this, CashReceiveAct.class, params,599);
            }
        }
    }


    /**
     * Kept as one instance and bound to the layout once; loadFlows copies the in and out amounts
     * into it and rebinds.
     */
    public CashFlowRsp flowSummary = new CashFlowRsp();

    /**
     * Replaced on each account load in onComplete, so code holding an older reference sees stale
     * items.
     */
    public AccountPagerAdapter pagerAdapter;

    public CashAccountItem selectedAccount;

    public ViewPager pager;


    /**
     * Months newest first, built once in initView; its index matches the spinner positions.
     */
    public List<MonthInfo> monthList = new ArrayList<>();

    /**
     * Month sent to the cash-flow request; starts as the current month.
     */
    public MonthInfo selectedMonth;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Both extras are optional: a message id triggers loadMessage at the end, and a currency
        // name preselects an account after the first load.
        imMsgId = getExtra(String.class,"im_msg_id");
        currencyName = getExtra(String.class,"currency_name_key");

        binding = DataBindingUtil.setContentView(this, R.layout.aa);
        binding.withdrawButton.setOnClickListener(this);
        binding.exchangeButton.setOnClickListener(this);

        UserInfo userInfo = BindingAdapters.getCurrentUser();
        binding.setUserInfo(userInfo);//用户信息
        binding.setFlowSummary(flowSummary);//用户资产汇总信息

        pager = binding.pager;
        // The first pager fill happens before any request, so it uses whatever accountList holds
        // at that point, normally nothing.
        pagerAdapter = new AccountPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        pagerAdapter.items.clear();
        pagerAdapter.items.addAll(buildAccountItems());
        pagerAdapter.notifyDataSetChanged();
        //切换当前币种类型
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i) {
            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected also updates selectedIndex, so the same page is restored after
                // the next account reload.
                if(position < 0){
                    return;
                }
                //刷新当前流水数据
                selectedIndex = position;
                selectedAccount = pagerAdapter.items.get(position);
                reloadFlows();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The refresh layout is stored in the base class field named adapter. Pull-to-refresh and
        // load-more are turned off below because all flows of a month come in one request.
        adapter = (RefreshLayout)findViewById(R.id.qr);

        setupRecyclerView();
        //下拉刷新
        adapter.setEnableRefresh(false);
        //上拉加载
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setEnableOverScrollBounce(true);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onRefresh(RefreshLayout layout){
                BalanceInfoAct.this.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout){
                int aPage = BalanceInfoAct.this.page;
                BalanceInfoAct.this.loadMore();
            }
        });
        //准备月度选择器数据
        Calendar aMonth = Calendar.getInstance();
        // Current month as a "yyyy-MM" key; the loop below stops when the walking month reaches
        // it.
        String cmonth = DateFormats.format(aMonth.getTime(),"yyyy-MM");
        //初始化期初月
        aMonth.set(2020, 10, 1);
        // Key of the fixed first month the list starts from (Calendar months are zero-based).
        String fmonth = DateFormats.format(aMonth.getTime(),"yyyy-MM");

        // Walks forward one month at a time, inserting each at index 0 so the list ends newest
        // first. If the current month is three months after the start, the loop adds three entries
        // and the current month is added after it, for four in all. If the current month were
        // before the start, the keys would never match.
        while (!ActNameChecker.isSameName(cmonth,fmonth)){
            MonthInfo aMinfo = new MonthInfo();
            aMinfo.month = fmonth;
            aMinfo.monthStr = AppStrings.formatMonth(aMonth.getTime());
            monthList.add(0,aMinfo);

            aMonth.add(Calendar.MONTH,1);
            fmonth = DateFormats.format(aMonth.getTime(),"yyyy-MM");
        }

        // The current month is added outside the loop because the loop stops before reaching it;
        // it also becomes the default selection.
        MonthInfo nMinfo = new MonthInfo();
        nMinfo.month = cmonth;
        nMinfo.monthStr = AppStrings.formatMonth(new Date());
        monthList.add(0,nMinfo);
        selectedMonth = nMinfo;

        binding.monthSpinner.setItems(monthList);
        // The spinner position is used directly as an index into monthList, since both were filled
        // from the same list.
        binding.monthSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<MonthInfo>)(view, position, id, item) -> {
            selectedMonth = monthList.get(position);
            reloadFlows();
        });

        if(!TextUtils.isEmpty(imMsgId)){
            loadMessage(imMsgId);
        }
    }

    //标记消息已读
    public void loadMessage(String messageId){
        // Sends markBusinessMsgRead for the message id from the launch extra; the observer's
        // handlers do nothing with the response or the error.
        final Flowable<CommonResponse> request =
                BindingAdapters.apiFactory.create(ApiService.class)
                        .markBusinessMsgRead(messageId)
                        .observeOn(Schedulers.io())
                        .compose(new ApiRequestFactory<CommonResponse>());

        ResponseObserver<CommonResponse> responseObserver = new ResponseObserver<CommonResponse>(){
            @Override
            public void handleData(CommonResponse response){
            }

            @Override
            public void handleError(Throwable error){

            }
        };
        request.subscribe((Subscriber) responseObserver);
        addObserver(responseObserver);
    }

    //加载金额流水信息
    public void reloadFlows(){
        // true: a page or month change shows the loading indicator while flows load.
        loadFlows(true);
    }


    /**
     * Pager adapter for account cards. With one account it inflates a full-width layout; with more
     * it inflates cards that are narrower than the page, so the neighbour card shows at the edge.
     */
    public static class AccountPagerAdapter extends BaseListAdapter<CashAccountItem>{
        public int edgePadding = 0;

        public AccountPagerAdapter(Context ctx){
            super(ctx);
            // Eight dp in pixels, added only on the outer side of the first and last cards.
            edgePadding = DensityUtil.dp2px(context, 8f);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position){
            CashAccountItem item = items.get(position);
            // A single account uses a different layout with no edge padding, matching getPageWidth
            // returning 1.0 for that case.
            if(getCount() == 1){
                CashAccountFragmentBinding binding = CashAccountFragmentBinding.inflate(inflater,container,false);
                binding.setItem(item);
                container.addView(binding.getRoot());
                return binding.getRoot();
            }

            CardItemBinding binding = CardItemBinding.inflate(inflater,container, false);
            binding.setItem(item);

            // The first card is padded on the left and the last on the right, so the row has
            // margins at both ends. Middle cards get zero padding because views can be inflated
            // fresh for any position.
            if(position == 0){
                binding.cardContainer.setPadding(edgePadding,0,0,0);
            }else if(position == getCount() - 1){
                binding.cardContainer.setPadding(0,0,edgePadding,0);
            }else{
                binding.cardContainer.setPadding(0,0,0,0);
            }

            container.addView(binding.getRoot());

            return binding.getRoot();
        }

        @Override
        public float getPageWidth(int position) {
            // With several accounts each page takes the screen width minus 16dp as a fraction. If
            // 16dp were 48px on a 1080px screen, the rate would be 1 - 48/1080, about 0.956.
            if(getCount() == 1){
                return 1.0f;
            }

            float dpWidth = DensityUtil.dp2px(context,16f);
            float rate = 1.0f - dpWidth/DensityUtil.screenWidth;
            return rate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            // instantiateItem always returns the inflated root view, so the object here is that
            // view and is removed directly.
            if(object instanceof View){
                container.removeView((View)object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object){
            // Identity check works because each page's key object is its own root view.
            return view == object;
        }
    }

    //设置Activity的列表
    public void setupRecyclerView(){
        recyclerView = (RecyclerView)findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerDecoration(this,R.drawable.j6,false,false));

        // Anonymous subclass of the wrapper adapter; rows are built by ItemViewFactory, and clicks
        // go to this activity's onItemClick.
        dataSource = new BaseWrapperAdapter<CashFlowItem>(){};
        dataSource.itemViewFactory = new ItemViewFactory(this);
        recyclerView.setAdapter(dataSource);
        dataSource.clickHandler = this;

        // The empty view is attached to the recycler view; showFlows calls updateListState when a
        // month has no flows.
        setEmptyView(AppStrings.createEmptyViewAlt(this,recyclerView));
    }

    /**
     * Left empty because loadFlows loads a whole month at once, and paging is disabled on the
     * refresh layout.
     */
    @Override
    public void loadPage(int page){
        //不分页加载
    }

    //加载金额流水信息
    public void loadFlows(boolean showloading){
        // Does nothing until an account with a currency is selected, which is the case before the
        // first account load finishes.
        if(selectedAccount == null || selectedAccount.info == null ||
                TextUtils.isEmpty(selectedAccount.info.currency)){
            return;
        }

        if(showloading){
            showLoading(500);
        }

        // Both month and currency are sent as strings; a missing month sends an empty string,
        // since selectedAccount is already known to be non-null here.
        addObserver(BindingAdapters.apiFactory.create(MaltApi.class)
                .getCashFlow(selectedMonth!=null?selectedMonth.month:"",selectedAccount!=null?selectedAccount.info.currency:"")
                .observeOn(Schedulers.io())
                .compose(new ApiRequestFactory<>())
                .subscribeWith(
                        new ResponseObserver<CommonResult<CashFlowRsp>>(){
                            @Override
                            public void handleData(CommonResult<CashFlowRsp> result){
                                if(result != null && result.isSuccess()){
                                    if(result.model != null){
                                        // Only the two totals are copied into the bound summary
                                        // object, and the binding is set again so the layout shows
                                        // the new amounts.
                                        flowSummary.inAmount = result.model.inAmount;
                                        flowSummary.outAmount = result.model.outAmount;
                                        binding.setFlowSummary(BalanceInfoAct.this.flowSummary);
                                        showFlows(result.model.cashFlows);
                                    }

                                }
                                // The loading indicator is hidden after success, after a failed
                                // result and in handleError, so it never stays up after a reply.
                                BalanceInfoAct.this.hideLoading();
                            }

                            @Override
                            public void handleError(Throwable error){
                                BalanceInfoAct.this.hideLoading();
                            }
                        }
                ));
    }

    //向适配器添加数据信息
    public void showFlows(List<CashFlowInfo> flows){
        // Old rows are cleared first, so a month with no flows shows an empty list instead of the
        // previous month's rows.
        dataSource.resetItems(false);
        if(flows == null || flows.size() == 0){
            updateListState();
            dataSource.notifier.notifyChanged();
        }else{
            for(CashFlowInfo info:flows){
                dataSource.addItem(new CashFlowItem(info),false);
            }
            // Items are added without single notifications and then refreshed with one
            // notifyChanged call.
            dataSource.notifier.notifyChanged();
            ensureDataObserver();
        }
    }

    /**
     * Builds a new item list from accountList each time, so the pager never shares item objects
     * with an earlier adapter.
     */
    public final List<CashAccountItem> buildAccountItems(){
        ArrayList<CashAccountItem> ret = new ArrayList<>();
        for(CashAccountInfo item:accountList){
            ret.add(new CashAccountItem(item));
        }
        return ret;
    }

}
