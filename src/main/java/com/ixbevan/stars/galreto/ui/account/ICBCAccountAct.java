/*
 * Shows the user's personal bank card screen by inflating the layout, showing a loading indicator
 * and requesting the card data in the background, with IcbcAccountCallback handling the result.
 */
package com.ixbevan.stars.galreto.ui.account;

import android.os.Bundle;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.util.common.helper.CacheKeys;
import app.cash.callback.IcbcAccountCallback;
import app.api.MaltApi;
import app.ui.binding.BankAccountBaseBinding;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;

public class ICBCAccountAct extends BaseEnjoyActivity  {

	public BankAccountBaseBinding binding;

	@Override
	public void initView(Bundle savedInstanceState)
	{
		binding = DataBindingUtil.setContentView(this, R.layout.b3);
		showLoading(500);

		// The request runs on IO through CacheKeys.cached, and the callback is added to the
		// activity's subscriptions.
		Flowable observable = CacheKeys.cached(BindingAdapters.apiClient.create(MaltApi.class).getPersonalBankCard().subscribeOn(io.reactivex.schedulers.Schedulers.io()));
		IcbcAccountCallback callback = new IcbcAccountCallback(this);
		observable.subscribe(callback);
		addSubscription(callback);
	}

	@Override
	public String getPageTitle()
	{
		return getString(R.string.my);
	}
}
