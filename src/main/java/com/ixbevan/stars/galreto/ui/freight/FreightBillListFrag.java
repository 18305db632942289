/*
 * Shows one page of freight bills. The page index from the position_key argument is sent to
 * MaltApi.getFreightList, and the returned SimpleFreightInfo entries become FreightItem rows.
 * Pull-to-refresh is enabled and load-more is disabled; refresh and loadMore are inherited, and
 * requestData is the fetch this class supplies. A row tap goes through itemClickHandler to
 * onItemClick and opens FreightBillInfoAct for that bill's wayNo.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.SimpleFreightInfo;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.List;

import app.api.MaltApi;
import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;

import app.ui.binding.item.FreightItem;

import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.lib.toast.util.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import common.util.BindingAdapters;

import io.reactivex.schedulers.Schedulers;

public class FreightBillListFrag extends BaseEnjoyListFragment<FreightItem> implements ItemClickHandler, View.OnClickListener {
	/**
	 * Holds the page index, 0, 1 or 2, given by the hosting pager. It is also the value sent as
	 * the list filter.
	 */
	public int position;

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refetches only when a screen started with code 600 returns RESULT_OK.
		if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
			requestData();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read in onCreate so that it is set before any request made later in the view lifecycle.
		position = getArgument(Integer.class, "position_key");
	}

	@Override
	public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
		return inflator.inflate(R.layout.dm, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view with id qr is the refresh layout configured below, stored in the inherited
		// adapter field.
		adapter = view.findViewById(R.id.qr);

		initRecyclerView(view);
		adapter.setEnableRefresh(true);
		// Load-more stays off, and auto load follows isAutoLoad, which returns false, so the whole
		// list comes from one request.
		adapter.setEnableLoadMore(false);
		adapter.setEnableAutoLoadMore(isAutoLoad());
		adapter.setEnableOverScrollDrag(true);
		adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				refresh();
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				loadMore();
				if (page == 1) {
				}
			}
		});
	}

	@Override
	public boolean isAutoLoad() {
		return false;
	}

	@Override
	public void loadPage(int offset) {

	}

	@Override
	public void requestData() {
		// position + "" turns the index into the string the API takes, so tab 2 requests "2".
		addSubscription(BindingAdapters.apiClient.create(MaltApi.class).getFreightList(position + "")
				.subscribeOn(Schedulers.io())
				.compose(new ApiRequestFactory<>())
				.subscribeWith(new ResponseObserver<CommonResult<List<SimpleFreightInfo>>>() {
					@Override
					public void handleData(CommonResult<List<SimpleFreightInfo>> result) {
						if (result.isSuccess()) {
							showFreightList(result.model);
						} else {
							toastResultError(result);
						}
						// After a response, whether it succeeded or not, finishRefresh ends the
						// pull animation and stopRefreshing hides the loading indicator.
						finishRefresh();
						stopRefreshing(FreightBillListFrag.this);
					}

					@Override
					public void handleError(Throwable e) {
						// On a network or stream error, the localized message is toasted, and the
						// loading indicator and refresh animation are both ended as on the success
						// path.
						ToastUtil.showToast(getContext(), e.getLocalizedMessage());
						finishLoading(FreightBillListFrag.this);
						finishRefresh();
					}
				}));
	}

	/**
	 * Both static helpers only call hideLoading on the given fragment.
	 */
	public static void finishLoading(FreightBillListFrag fragment) {
		fragment.hideLoading();
	}

	public static void stopRefreshing(FreightBillListFrag fragment) {
		fragment.hideLoading();
	}

	@Override
	public void onItemClick(View view, AdapterItem item) {
		openDetail((FreightItem) item);
	}

	public void initRecyclerView(View root) {
		recyclerView = root.findViewById(R.id.qp);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		dataSource = new BaseWrapperAdapter<FreightItem>() {
		};
		// factory is set to the load-more adapter from AppStrings. Setting itemClickHandler to
		// this routes row taps to onItemClick.
		dataSource.factory = AppStrings.createLoadMoreAdapter();
		recyclerView.setAdapter(dataSource);
		dataSource.itemClickHandler = this;

		setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
	}

	@Override
	public void onClick(View v) {

	}

	public void openDetail(FreightItem item) {
		if (BindingAdapters.isFastClick()) {
			return;
		}
		// Uses the Fragment overload, so FreightBillInfoAct is started for a result with code 85.
		FreightBillInfoAct.start(this, item.info.wayNo);
	}

	public void showFreightList(List<SimpleFreightInfo> wayBillInfoList) {
		dataSource.clear(false);
		// A null or empty list leaves the adapter cleared, and updateListState runs before the
		// adapter is notified.
		if (wayBillInfoList != null && wayBillInfoList.size() > 0) {
			for (SimpleFreightInfo info : wayBillInfoList) {
				FreightItem item = new FreightItem(info);
				dataSource.add(item, false);
			} //for
			dataSource.adapter.notifyDataSetChanged();

		} else {
			updateListState();
			dataSource.adapter.notifyDataSetChanged();
		}
		// ensureDataObserver runs on both branches after the adapter has been notified.
		ensureDataObserver();
	}

}
