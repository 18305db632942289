/*
 * Lets the user choose an address from a three-wheel popup picker opened by tapping one row. While
 * no city list is held, a tap starts a background load through CityLoader instead of showing the
 * picker. Once addresses holds data, the picker is built lazily once and configured again each
 * time it is shown. It is shown only when it is not already on screen.
 */
package com.ixbevan.stars.galreto.ui.address;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.List;

import app.address.city.CityLoader;
import app.network.subscribe.CallbackSubscriber;
import app.network.subscribe.ResultMapper;
import app.address.model.CityItem;
import app.picker.city.wheel.lib.widget.AddressPicker;
import app.picker.city.wheel.lib.widget.wheel.adapter.AddressAdapter;
import app.picker.city.wheel.lib.widget.wheel.adapter.WheelTextAdapter;

import common.util.BindingAdapters;

/**
 * 地址管理界面
 */
public class AddressActivity extends BaseEnjoyActivity implements View.OnClickListener {
    public LinearLayout pickerLayout;
    public AddressPicker addressPicker;
    public List<CityItem> addresses;
    private Handler handler = new Handler();

    public TextView addressText;

	/**
	 * Static accessor that exposes the activity's context field to code holding only an
	 * AddressActivity reference.
	 */
	public static Context getContext(AddressActivity activity)
	{
		return activity.context;
	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		setContentView(R.layout.bo);

		pickerLayout = (LinearLayout) findViewById(R.id.m6);
		addressText = (TextView) findViewById(R.id.wq);
		pickerLayout.setOnClickListener(this);
	}

	@Override
	public String getPageTitle()
	{
		return getString(R.string.as);
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (BindingAdapters.isFastClick())
		{
			return;
		}

		if (id == R.id.m6)
		{
			// A null or empty list means cities are not available yet, so the else branch loads
			// them rather than opening an empty picker.
			if (addresses != null && addresses.size() > 0)
			{
				// The picker and its style settings are created once and reused for later taps.
				if (addressPicker == null)
				{
					addressPicker = new AddressPicker(this, addresses);
					addressPicker.textColor = getResources().getColor(R.color.h0);
					addressPicker.textSize = 17;
					addressPicker.visibleItems = 7;
					addressPicker.cyclic = false;
					addressPicker.onSelectListener = new AddressPicker.OnSelectListener()
					{
					};
				}
				// Skipping this block while the popup is visible avoids resetting the wheels under
				// the user; each new showing rebuilds the first wheel's adapter from the picker's
				// items and reapplies the visible count and cyclic settings to all three wheels.
				if (!addressPicker.isShowing())
				{
					WheelTextAdapter adapter = new AddressAdapter<>(addressPicker.context, addressPicker.items);
					addressPicker.firstWheel.setViewAdapter(adapter);
					addressPicker.firstWheel.setVisibleItems(addressPicker.visibleItems);
					addressPicker.secondWheel.setVisibleItems(addressPicker.visibleItems);
					addressPicker.thirdWheel.setVisibleItems(addressPicker.visibleItems);
					addressPicker.firstWheel.setCyclic(addressPicker.cyclic);
					addressPicker.secondWheel.setCyclic(addressPicker.cyclic);
					addressPicker.thirdWheel.setCyclic(addressPicker.cyclic);
					adapter.textColor = addressPicker.textColor;
					adapter.textSize = addressPicker.textSize;
					// Data is set up and the selection updated before the popup appears at the
					// bottom of the parent view.
					addressPicker.setUpData();
					addressPicker.updateSelection();
					addressPicker.popupWindow.showAtLocation(addressPicker.parentView, Gravity.BOTTOM, 0, 0);
				}
			}
			else
			{
				CityLoader callback = new CityLoader(this);
				// The loader is emitted on IO and transformed there by ResultMapper; the result is
				// delivered on the main thread to a CallbackSubscriber wrapping the same loader.
				io.reactivex.Flowable.just(callback)
								.subscribeOn(io.reactivex.schedulers.Schedulers.io())
								.map(new ResultMapper())
								.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
								.subscribe(new CallbackSubscriber(callback));
			}
		}
	}
}
