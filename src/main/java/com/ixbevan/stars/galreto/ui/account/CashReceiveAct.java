/*
 * Collects a cash-receive request on one screen and submits it to the server. initView binds a
 * ReceiveCashReq (taken from the launching intent or created empty) to the layout, starts a
 * dictionary fetch and loads the country list. Clicks open the country picker or an image picker,
 * and their results write into the shared request and image-path fields. The menu action checks
 * the required fields, then either compresses and uploads the chosen images or calls submitRequest
 * directly. pickTarget carries which image slot a click chose through the optional permission
 * prompt to the picker result.
 */
package com.ixbevan.stars.galreto.ui.account;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.IDBean;
import com.lornelio.malt.api.model.ReceiveCashReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import top.zibin.luban.Luban;

import app.util.common.helper.CacheKeys;
import app.cash.callback.DictLoadCallback;
import app.cash.callback.VoucherUploadCallback;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.network.subscribe.ApiRequestFactory;
import app.network.subscribe.ResponseSubscriber;
import app.lib.toast.util.ToastUtil;
import app.api.ApiService;
import app.api.MaltApi;
import app.api.remote.core.json.CurrencyInfoFormatter;
import app.ui.binding.AbstractReceiveCashBinding;
import com.sahooz.library.countrypicker.Language;

import common.util.BindingAdapters;

import io.reactivex.Flowable;

public class CashReceiveAct extends BaseEnjoyActivity implements View.OnClickListener {

	/**
	 * Only index 0 is ever checked, both in checkStoragePermission and in
	 * onRequestPermissionsResult.
	 */
	public final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/**
	 * Bound to the layout in initView, then changed by the country picker result and the relation
	 * spinner, and sent as-is by submitRequest.
	 */
	public ReceiveCashReq request;

	public AbstractReceiveCashBinding binding;
	public Country country;
	// 选择图片的目标：1 为第一张，2 为第二张
	public int pickTarget = 0;

	public List<IDBean> relations = new ArrayList<>();

	/**
	 * Static entry point that lets code holding only the activity hand over relation JSON; it just
	 * forwards to loadRelations.
	 */
	public static void applyRelations(CashReceiveAct act, String json)
	{
		act.loadRelations(json);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != RESULT_OK)
		{
			return;
		}

		// 601 is the request code passed to PickActivity in onClick; a null parsed country leaves
		// the request unchanged.
		if (requestCode == 601)
		{
			Country country = Country.fromJson(data.getStringExtra("country"));
			if (country == null)
			{
				return;
			}
			request.countryCode = country.code;
			request.countryName = country.name;

			binding.setCountry(country);
			binding.setUserCode(country.flag);
		}
		else if (requestCode == 34)
		{
			// 34 is the request code used by openImagePicker.
			if (data == null || data.getData() == null)
			{
				ToastUtil.showToast(this, R.string.of);
				return;
			}

			Uri uri = data.getData();
			String imagePath = BindingAdapters.getPathFromUri(this, uri);
			if (!TextUtils.isEmpty(imagePath))
			{
				// With pickTarget 1 the path fills the front slot and avatarView, with 2 the back
				// slot and flagView; any other value drops the path.
				if (pickTarget == 1)
				{
					frontImagePath = imagePath;
					BindingAdapters.loadImage(binding.avatarView, frontImagePath);
				}
				else if (pickTarget == 2)
				{
					backImagePath = imagePath;
					BindingAdapters.loadImage(binding.flagView, backImagePath);
				}

			}
			else
			{
				BindingAdapters.showToast(R.string.of);
			}
			// Reset after every image result, so a later result without a fresh click stores
			// nothing.
			pickTarget = 0;
		}
	}

	@Override
	public void onClick(View v)
	{

		int id = v.getId();
		// The fast-click guard runs before any branch, so a rapid second tap does nothing.
		if (BindingAdapters.isFastClick())
		{
			return;
		}

		if (id == R.id.ku)
		{
			// Set before the permission check, because when permission must be requested the
			// picker opens later from onRequestPermissionsResult and the result still needs this
			// slot.
			pickTarget = 1;
			if (checkStoragePermission())
			{
				openImagePicker();
			}
		}
		else if (id == R.id.kv)
		{
			pickTarget = 2;
			if (checkStoragePermission())
			{
				openImagePicker();
			}
		}
		else if (id == R.id.t5)
		{
			PickActivity.startForResult(CashReceiveAct.this, true, 601);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.m, menu);
		return true;
	}

	@Override
	public void onDestroy()
	{
		// Drops the static country list filled by Country.load in initView.
		Country.countries.clear();
		super.onDestroy();
	}


	@Override
	public String getPageTitle()
	{
		return getString(R.string.dj);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (BindingAdapters.isFastClick())
		{
			return true;
		}

		switch (item.getItemId())
		{
		case R.id.iu:
			// Remitter is checked before country name, so at most one check fails per tap; either
			// failure ends the action without sending anything.
			if (BindingAdapters.checkEmpty(request.remitter, R.string.di))
			{
				return true;
			}
			else if (BindingAdapters.checkEmpty(request.countryName, R.string.dm))
			{
				return true;
			}

			MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
			List<String> fileList = new ArrayList<>();
			// Only slots that have a path are uploaded. For example, with just a back image the
			// list holds one file.
			if (!TextUtils.isEmpty(frontImagePath))
			{
				fileList.add(frontImagePath);
			}
			if (!TextUtils.isEmpty(backImagePath))
			{
				fileList.add(backImagePath);
			}

			if (fileList.size() > 0)
			{
				// Compression with Luban runs on the io scheduler. The multipart parts are then
				// built and the upload started on the main thread.
				addSubscription(Flowable.just(fileList).observeOn(io.reactivex.schedulers.Schedulers.io())
								 .map(files -> {
									 Luban.Builder builder1 = Luban.with(CashReceiveAct.this);
									 builder1.load(files);
									 return builder1.get();
								 })
								 .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
								 .subscribe(files -> {
									 for (File file : files)
									 {
										 RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
										 // Every compressed file uses the same form field name
										 // "files", under its own file name.
										 builder.addFormDataPart("files", file.getName(), fileBody);
									 }

									 showLoading();
									 Flowable observable = CacheKeys.cached(BindingAdapters.apiClient.create(ApiService.class)
																								 .uploadFiles(builder.build())
																								 .subscribeOn(io.reactivex.schedulers.Schedulers.io()));

									 VoucherUploadCallback callback = new VoucherUploadCallback(CashReceiveAct.this);
									 observable.subscribe(callback);
									 addSubscription(callback);
								 }, throwable -> ToastUtil.showText(CashReceiveAct.this, throwable.getLocalizedMessage())));
			}
			else
			{
				// With no images there is nothing to upload, so the request is sent at once.
				submitRequest();
			}

			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Only the first grant result is read, which matches the single permission requested with
		// code 68.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			if (requestCode == 68)
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					if (checkSelfPermission(storagePermissions[0]) == PackageManager.PERMISSION_GRANTED)
					{
						openImagePicker();
					}
					else
					{
						ToastUtil.showToast(this, R.string.a1d);
					}
				}
				else
				{
					openImagePicker();
				}
			}
		}
	}

	/**
	 * Image paths picked for the two slots; they stay null until a picker result fills them and
	 * are read when the menu action runs.
	 */
	public String backImagePath;
	public String frontImagePath;

	@Override
	public void initView(Bundle savedInstanceState)
	{
		request = getExtra(ReceiveCashReq.class, "BEAN_MODEL");
		if (request == null)
		{
			// Falls back to an empty request when the intent carries no "BEAN_MODEL" extra.
			request = new ReceiveCashReq();
		}

		binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.ad);

		country = new Country();
		binding.setReceiveCash(request);
		binding.setCountry(country);

		Flowable observable = CacheKeys.cached(BindingAdapters.apiClient.create(ApiService.class)
																	.getBaseDicts()
																	.subscribeOn(io.reactivex.schedulers.Schedulers.io()));

		DictLoadCallback callback = new DictLoadCallback(this);
		// The callback is also registered with addSubscription, like every other request on this
		// screen.
		observable.subscribe(callback);
		addSubscription(callback);

		binding.countryNameView.setOnClickListener(this);
		binding.avatarView.setOnClickListener(this);
		binding.flagView.setOnClickListener(this);

		try
		{
			// A load failure is only printed, so the screen still opens, but the country picker
			// may have no entries.
			Country.load(this, Language.SIMPLIFIED_CHINESE);
		}
		catch (IOException | JSONException e)
		{
			e.printStackTrace();
		}
	}

	@TargetApi(23)
	public boolean checkStoragePermission()
	{
		// Before API 23 the permission is treated as granted. From API 23 on, a missing grant
		// starts a request and returns false, and the flow continues in
		// onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			if (checkSelfPermission(storagePermissions[0]) == PackageManager.PERMISSION_GRANTED)
			{
				return true;
			}
			androidx.core.app.ActivityCompat.requestPermissions(this, storagePermissions, 68);
			return false;
		}
		return true;
	}

	public final void openImagePicker()
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		intent.setType("image/*");

		IntentHelper.safeStartActivityForResult(this, intent, 34);
	}

	public final void loadRelations(String json)
	{
		// When parsing gives null, relations becomes null and the spinner keeps whatever items it
		// already had.
		List<IDBean> list = CurrencyInfoFormatter.fromJson(json, new com.google.gson.reflect.TypeToken<List<IDBean>>()
		{}.getType());
		relations = list;
		if (relations != null)
		{
			binding.countrySpinner.setItems(relations);
			binding.countrySpinner.setOnItemSelectedListener((spinnerFrom, position, id, item) -> {
				// The selected position indexes the same list given to the spinner, so
				// request.relation gets that entry's code.
				request.relation = relations.get(position).code;
			});
		}
	}

	public final void submitRequest()
	{
		showLoading();
		Flowable request1 = BindingAdapters.apiClient.create(MaltApi.class).receiveCash(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(new ApiRequestFactory());
		ResponseSubscriber callback = new ResponseSubscriber()
		{
			@Override
			public void showData(Object data)
			{
				CommonResponse resource = (CommonResponse) data;
				// A null response or one that is not successful shows the error and keeps the
				// screen open; success returns RESULT_OK to the caller and finishes.
				if (resource != null && resource.isSuccess())
				{
					setResult(RESULT_OK);
					finish();
				}
				else
				{
					toastResponseError(resource);
				}
			}

			@Override
			public void showError(Throwable throwable)
			{
				ToastUtil.showText(CashReceiveAct.this, throwable.getLocalizedMessage());
			}

			@Override
			public void onComplete()
			{
				// The loading indicator shown at the start is hidden here, when the stream
				// completes.
				hideLoading();
			}
		};
		request1.subscribe(callback);
		addSubscription(callback);
	}
}
