/*
 * Shows one entry record: its details come from the server, and its QR code image is drawn on the
 * device from the entry number. initView reads the entry number and an optional message id from
 * the intent, sets the layout and starts loadQrCode. If a message id is present, it also marks
 * that message as read. Tapping the container opens TransportDriverAct with the current record,
 * and a successful return under request 600 reloads the record.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.InStoreQrCode;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.binding.AbstractInStoreQrCodeBinding;
import app.lib.toast.util.ToastUtil;
import app.network.subscribe.ApiRequestFactory;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import app.input.filter.ResponseObserver;
import app.api.MaltApi;
import app.api.ApiService;
import org.reactivestreams.Subscriber;

public class InStoreQrCodeAct extends BaseEnjoyActivity implements View.OnClickListener {
    public AbstractInStoreQrCodeBinding binding;
    public String inStoreNo, imMsgId;
    public InStoreQrCode qrCode;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen started with request 600 in onClick triggers a
        // reload.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            loadQrCode();
        }
    }

    @Override
    public void onClick(View v) {
        if(BindingAdapters.isFastClick())
            return;
        if (v.getId() == R.id.m9) {
            Bundle bundle = new Bundle();
            bundle.putString("in_store_no_key", inStoreNo);
            // Passes the last loaded record, which is still null until the first successful
            // loadQrCode.
            bundle.putSerializable("in_store_qr_code_key", qrCode);
            IntentHelper.startActivityForResult(this, TransportDriverAct.class, bundle, 600);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        inStoreNo = getExtra(String.class, "in_store_no_key");
        imMsgId = getExtra(String.class, "im_msg_id");
        binding = (AbstractInStoreQrCodeBinding) DataBindingUtil.setContentView(this, R.layout.b4);
        binding.container.setOnClickListener(this);
        loadQrCode();
        // The read mark is sent only when the screen was opened with a non-empty message id.
        if(!TextUtils.isEmpty(imMsgId)) {
            sendImMsg(imMsgId);
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.na);
    }

    public void loadQrCode() {
        showLoading(500);
        Flowable request = BindingAdapters.apiClient.create(MaltApi.class).getInStore(inStoreNo)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleError(Throwable throwable) {
                // Errors skip onComplete, so the loading indicator must also be hidden here.
                hideLoading();
                ToastUtil.show(InStoreQrCodeAct.this, throwable.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                // On a normal finish the indicator is hidden here instead of in handleData,
                // covering both the success and the failure result.
                hideLoading();
            }

            @Override
            public void handleData(Object data) {
                CommonResult result = (CommonResult) data;
                if(result.isSuccess()) {
                    qrCode = (InStoreQrCode) result.model;
                    // Details are bound from the response, while the image is encoded from
                    // inStoreNo, so the QR code shows the entry number itself.
                    binding.setQrCode(qrCode);
                    ((ImageView) findViewById(R.id.qr_code_image)).setImageBitmap(qrCodeOf(inStoreNo, 360));
                } else {
                    // A failed result leaves earlier details and image in place and shows the
                    // server message centered.
                    ToastUtil.show(InStoreQrCodeAct.this, result.msgInfo, "CENTER");
                }
            }
        };
        request.subscribe((Subscriber) observer);
        addObserver(observer);
    }


    /** The entry number as a QR code image (the backend sends no picture of it). */
    public static Bitmap qrCodeOf(String text, int size) {
        try {
            // Produces a size × size matrix of dark and light modules scaled to the requested
            // pixel size.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Fills the bitmap one pixel at a time, so for size 360 that is 129,600
                    // setPixel calls: black where the matrix is set, white elsewhere.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // Returns null when encoding fails; setImageBitmap(null) then leaves the ImageView
            // blank.
            return null;
        }
    }

    /**
     * Marks the message read through ApiService. Neither callback changes the screen, so a failure
     * goes unnoticed by the user.
     */
    public void sendImMsg(String imMsgId) {
        Flowable request = BindingAdapters.apiClient.create(ApiService.class).markBusinessMsgRead(imMsgId)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleError(Throwable throwable) {

            }

            @Override
            public void handleData(Object data) {
                CommonResponse response = (CommonResponse) data;
            }
        };
        request.subscribe((Subscriber) observer);
        addObserver(observer);
    }
}
