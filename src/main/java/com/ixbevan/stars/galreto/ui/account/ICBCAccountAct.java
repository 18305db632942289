package com.ixbevan.stars.galreto.ui.account;

import android.os.Bundle;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.util.common.helper.CacheKeys;
import app.cash.callback.IcbcAccountCallback;
import app.api.MaltApi;
import app.ui.binding.BankAccountBaseBinding;

import u2ca.u2ce.u2c8_2;
import common.util.BindingAdapters;

import u2cf.u2bb.u2bd;

public class ICBCAccountAct extends BaseEnjoyActivity  {

	public BankAccountBaseBinding binding;

	@Override
	public void initView(Bundle savedInstanceState)
	{
		binding = u2c8_2.ʻ(this, R.layout.b3);
		showLoading(500);

		u2bd observable = CacheKeys.cached(BindingAdapters.apiClient.create(MaltApi.class).getPersonalBankCard().ʼ(u2cf.u2bb.u1d35.u2bc.ʻ()));
		IcbcAccountCallback callback = new IcbcAccountCallback(this);
		observable.ʻ(callback);
		track(callback);
	}

	@Override
	public String getPageTitle()
	{
		return getString(R.string.my);
	}
}
