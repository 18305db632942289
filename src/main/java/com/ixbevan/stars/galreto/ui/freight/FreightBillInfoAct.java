/*
 * Shows one freight bill. initView reads the freight number from the launch extras, builds the
 * container list and calls loadFreightDetail. That method fetches the bill through MaltApi on the
 * io scheduler and fills both the data binding and the list of ContainerInfoItem rows. The fetched
 * FreightInfo is kept in freightInfo and passed, together with freightNo, to the screens opened
 * from onClick. Editors started with request code 600 that return RESULT_OK make onActivityResult
 * call requestData, which repeats the same fetch. When an im_msg_id extra is present,
 * markBusinessMsgRead is also called with it.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.ContainerDTO;
import com.lornelio.malt.api.model.FreightInfo;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;

import app.api.ApiService;
import app.api.MaltApi;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;
import app.ui.binding.item.ContainerInfoItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import app.ui.binding.FreightInfoBaseBinding;
import app.list.recycler.adapter.BaseWrapperAdapter;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * 货件详情
 */
public class FreightBillInfoAct extends BaseEnjoyListActivity<ContainerInfoItem> implements View.OnClickListener {
	/**
	 * Holds the last bill returned by a successful fetch. It stays null until then, so a tap
	 * before the first load puts null into the bundles built in onClick.
	 */
	public FreightInfo freightInfo;
	public FreightInfoBaseBinding binding;
	public String imMsgId;
	public String freightNo;

	/**
	 * Both result-returning overloads launch with request code 85 and store the number under
	 * freight_no_key, which is the key initView reads back.
	 */
	public static void start(Activity context, String freightNo) {
		Bundle args = new Bundle();
		args.putString("freight_no_key", freightNo);
		IntentHelper.startActivityForResult(context, FreightBillInfoAct.class, args, 85);
	}

	public static void start(Fragment context, String freightNo) {
		Bundle args = new Bundle();
		args.putString("freight_no_key", freightNo);
		IntentHelper.startFragmentActivityForResult(context, FreightBillInfoAct.class, args, 85);
	}

	/**
	 * Launches without expecting a result, using the same extra key as the other overloads.
	 */
	public static void start(Context context, String freightno) {
		Bundle args = new Bundle();

		args.putString("freight_no_key", freightno);

		IntentHelper.startActivity(context, FreightBillInfoAct.class, args);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only code 600, which the three editors in onClick use, reloads the bill, and only when
		// the editor reports RESULT_OK.
		if (requestCode == 600 && resultCode == RESULT_OK) {
			requestData();
		}
	}

	@Override
	public void onClick(View v) {
		// A click is dropped when isFastClick reports true, so none of the screens below opens.
		if (BindingAdapters.isFastClick()) {
			return;
		}
		if (v.getId() == R.id.fc) {
			Bundle args = new Bundle();
			args.putString("freight_no_key", freightNo);
			args.putSerializable("freight_info_key", freightInfo);

			IntentHelper.startActivityForResult(this, CreateFreightStepAct2.class, args, 600);
		} else if (v.getId() == R.id.a1_) {
			Bundle args = new Bundle();
			args.putString("freight_no_key", freightNo);
			args.putSerializable("freight_info_key", freightInfo);

			IntentHelper.startActivityForResult(this, CreateFreightStepAct3.class, args, 600);
		} else if (v.getId() == R.id.a1p) {
			Bundle args = new Bundle();
			args.putString("freight_no_key", freightNo);
			args.putSerializable("freight_info_key", freightInfo);

			IntentHelper.startActivityForResult(this, FreightTicketEditorAct.class, args, 600);
		} else if (v.getId() == R.id.a1o) {
			Bundle args = new Bundle();
			args.putString("freight_no_key", freightNo);
			args.putSerializable("freight_info_key", freightInfo);

			// Unlike the other three branches, this one starts without a request code, so coming
			// back from it does not reload the bill.
			IntentHelper.startActivity(this, FreightTicketInfoAct.class, args);
		}
	}


	@Override
	public void initView(Bundle savedInstanceState) {
		freightNo = getExtra(String.class, "freight_no_key");
		imMsgId = getExtra(String.class, "im_msg_id");
		// The content view is bound first because the listener registrations below and initList
		// need the inflated views.
		binding = DataBindingUtil.setContentView(this, R.layout.at);

		binding.goodsCountTxt.setOnClickListener(this);
		binding.extraInfoTxt.setOnClickListener(this);
		binding.logContainer.setOnClickListener(this);
		binding.detailLabel.setOnClickListener(this);
		binding.buyerNameTxt.setOnClickListener(this);

		// initList must run before loadFreightDetail because the response handler writes into
		// dataSource.
		initList();
		loadFreightDetail();
		// The mark-read call is made only when the screen was opened with a non-empty im_msg_id
		// extra.
		if (!TextUtils.isEmpty(imMsgId)) {
			loadFreight(imMsgId);
		}
	}

	public void loadFreight(String msgId) {
		// Both handlers of this call are empty, so its outcome has no effect on the screen.
		Flowable<CommonResponse> obj = BindingAdapters.apiClient.create(ApiService.class).markBusinessMsgRead(msgId)
				.subscribeOn(Schedulers.io())
				.compose(new ApiRequestFactory<>());
		ResponseObserver<CommonResponse> observer = new ResponseObserver<CommonResponse>() {
			@Override
			public void handleData(CommonResponse model) {

			}

			@Override
			public void handleError(Throwable e) {

			}
		};
		obj.subscribe(observer);
		addSubscription(observer);
	}


	@Override
	public void requestData() {
		loadFreightDetail();
	}

	@Override
	public void loadPage(int offset) {

	}

	public void initList() {
		recyclerView = findViewById(R.id.qp);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		dataSource = new BaseWrapperAdapter<ContainerInfoItem>() {
		};
		recyclerView.setAdapter(dataSource);
		// The empty view is attached to the list before any data arrives.
		setEmptyView(AppStrings.createEmptyView(this, recyclerView));
	}

	@Override
	public String getPageTitle() {
		return getString(R.string.ki);
	}

	public void loadFreightDetail() {
		showLoading(500);
		Flowable<CommonResult<FreightInfo>> obj = BindingAdapters.apiClient.create(MaltApi.class).getFreightInfo(freightNo)
				.subscribeOn(Schedulers.io())
				.compose(new ApiRequestFactory<>());
		ResponseObserver<CommonResult<FreightInfo>> observer = new ResponseObserver<CommonResult<FreightInfo>>() {
			@Override
			public void onComplete() {
				// The loading indicator shown at the start of the fetch is hidden when the stream
				// completes.
				hideLoading();
			}

			@Override
			public void handleData(CommonResult<FreightInfo> model) {
				if (model.isSuccess()) {
					freightInfo = model.model;
					binding.setFreightInfo(model.model);

					// When containers is null, the rows from the previous load stay on screen.
					// Otherwise the list is cleared and rebuilt, with each item added with false
					// and the adapter notified once after the loop.
					if (model.model.containers != null) {
						dataSource.clear(false);
						for (ContainerDTO cargoDTO : model.model.containers) {
							ContainerInfoItem item = new ContainerInfoItem(cargoDTO);
							dataSource.add(item, false);
						} //for
						dataSource.adapter.notifyDataSetChanged();
					} //if
				} else {
					// A failed result shows its msgInfo in a centred toast and leaves the earlier
					// binding and rows unchanged.
					ToastUtil.showToast(FreightBillInfoAct.this, model.msgInfo, "CENTER");
				}
			}

			@Override
			public void handleError(Throwable e) {
				ToastUtil.showToast(FreightBillInfoAct.this, e.getLocalizedMessage());
			}
		};
		obj.subscribe(observer);
		addSubscription(observer);
	}

}
