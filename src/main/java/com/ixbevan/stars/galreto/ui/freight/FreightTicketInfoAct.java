/*
 * Shows four fixed export rows for one freight order, whose number comes from the "freight_no_key"
 * extra. Tapping a row passes a fast-click guard and a storage permission check, then opens a
 * choice dialog that picks PDF or Excel. exportFile uses the row's type to call one of four export
 * endpoints and hands the response to a callback built with this activity. downloadFile, also
 * reachable through the static downloadFileFor, queues the returned URL on the Fetch instance
 * built in initView and saves it into the public Downloads folder. initView must run before any
 * download, because fetcher is created there.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.FreightInfo;
import com.lornelio.malt.api.model.TicketDownloadInfo;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;
import com.tonyodev.fetch2.Request;

import java.util.Objects;

import app.api.MaltApi;
import app.popup.BottomDialog;
import app.cash.util.AppStrings;
import app.freight.dialogs.ChoiceDialog;
import app.freight.dialogs.FreightTicketLoadCallback;
import app.freight.dialogs.FreightTicketQueryCallback;
import app.freight.dialogs.FreightTicketRefreshCallback;
import app.freight.dialogs.FreightTicketSubmitCallback;
import app.ui.binding.item.TicketDownloadItem;
import app.input.filter.ResponseObserver;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.PrioritySort;
import com.tonyodev.fetch2.util.FetchDefaults;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Logger;
import com.tonyodev.fetch2core.DefaultStorageResolver;
import com.tonyodev.fetch2core.FileServerDownloader;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.rx.schedule.helper.UiCacheBean;
import app.ui.binding.InStoreQrCodeBindingBase;
import app.network.subscribe.ApiRequestFactory;
import app.util.common.net.UserAgentBuilder;
import app.lib.toast.util.ToastUtil;

import androidx.databinding.DataBindingUtil;
import androidx.core.app.ActivityCompat;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;

public class FreightTicketInfoAct extends BaseEnjoyListActivity<TicketDownloadItem> implements ItemClickHandler {

    /**
     * Set from the intent extra in initView and sent as the order key with every export request
     * and with the details reload.
     */
    public String freightNo;

    /**
     * Holds a single permission; checkStoragePermission checks only index 0 but passes the whole
     * array when it asks for access.
     */
    public final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Created in initView; downloadFile casts it to FetchImpl, so it depends on
     * Fetch.Impl.getInstance returning that implementation.
     */
    public Fetch fetcher;

    /**
     * Static entry point into downloadFile for code that holds a reference to the activity.
     */
    public static void downloadFileFor(FreightTicketInfoAct act, CommonResult result) {
        act.downloadFile(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details are reloaded only for request code 600 with RESULT_OK; a cancelled result or
        // any other code is ignored.
        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            loadFreightDetails();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // No export is resumed here, so after granting storage access the user must tap the row
        // again to reach the dialog.
        if (grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        freightNo = getExtra(String.class, "freight_no_key");
        FreightInfo freightInfo = getExtra(FreightInfo.class, "freight_info_key");

        // The layout must be set before initRecyclerView, which looks up the list view by id
        // inside it.
        InStoreQrCodeBindingBase  mContentView = DataBindingUtil.setContentView(this, R.layout.av);
        initRecyclerView();

        Context appContext = getApplicationContext();
        // Library defaults are gathered into locals so they can be passed to the configuration
        // below; only the storage resolver gets this app's user agent.
        Downloader connector = FetchDefaults.defaultDownloader;
        NetworkType networkType = FetchDefaults.defaultNetworkType;
        Logger logger = FetchDefaults.defaultLogger;
        FileServerDownloader fileServerConnector = FetchDefaults.defaultFileServerDownloader;
        String userAgent = UserAgentBuilder.build(appContext);
        DefaultStorageResolver storageResolver = new DefaultStorageResolver(appContext, userAgent);
        PrioritySort sortOrder = FetchDefaults.defaultPrioritySort;
        // logging is switched off; the default tag is replaced by the namespace
        if (logger instanceof FetchLogger) {
            FetchLogger defaultLog = (FetchLogger) logger;
            defaultLog.setEnabled(false);
            if (Objects.equals(defaultLog.tag, "fetch2")) {
                defaultLog.tag = "LibGlobalFetchLib";
            }
        } else {
            ((FetchLogger) logger).setEnabled(false);
        }
        // The namespace string is the same text written into the logger tag above.
        FetchConfiguration fetcherConfig = new FetchConfiguration(
                appContext,
                "LibGlobalFetchLib",
                1,
                2000L,
                false,
                connector,
                networkType,
                logger,
                true,
                true,
                fileServerConnector,
                false,
                true,
                storageResolver,
                null,
                null,
                null,
                sortOrder,
                null,
                300000L,
                true,
                -1,
                true,
                null,
                null
        );
        // The download path goes through this one instance, so a download started before initView
        // has run would find it null.
        fetcher = Fetch.Impl.getInstance(fetcherConfig);
    }

    @Override
    public void requestData() {
        // The four rows carry types 0 to 3, and exportFile uses that number to choose the
        // endpoint. Each addItem passes false, and the list is redrawn once by the
        // notifyDataSetChanged call after the fourth row.
        dataSource.addItem(new TicketDownloadItem(new TicketDownloadInfo(
                        getString(R.string.l9),
                        0)),
                false);
        dataSource.addItem(new TicketDownloadItem(new TicketDownloadInfo(
                        getString(R.string.kj),
                        1)),
                false);
        dataSource.addItem(new TicketDownloadItem(new TicketDownloadInfo(
                        getString(R.string.kp),
                        2)),
                false);
        dataSource.addItem(new TicketDownloadItem(new TicketDownloadInfo(
                        getString(R.string.l0),
                        3)),
                false);
        dataSource.adapter.notifyDataSetChanged();
        // The rows are built locally with no network call, so the loading indicator is hidden
        // right away.
        hideLoading();
    }

    @Override
    public void loadPage(int page) {

    }

    /**
     * Queries the in-store endpoint for freightNo. Only a failed response is shown, as a centered
     * toast; the success data is not applied to the screen. The loader is hidden on completion or
     * on error.
     */
    public void loadFreightDetails() {
        showLoading(500);
        Flowable request = BindingAdapters.apiClient.create(MaltApi.class).getInStore(freightNo)
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver o = new ResponseObserver() {

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void handleData(Object data) {
                CommonResponse result = (CommonResult) data;
                if (!result.isSuccess()) {
                    ToastUtil.show(FreightTicketInfoAct.this, result.msgInfo, "CENTER");
                }
            }

            @Override
            public void handleError(Throwable e) {
                hideLoading();
                ToastUtil.show(FreightTicketInfoAct.this, e.getLocalizedMessage());
            }
        };
        request.subscribe((Subscriber) o);
        addSubscription(o);
    }

    /**
     * Returns true below API 23, where storage is granted at install time, or when access is
     * already granted. Otherwise it asks for the permission with code 6699 and returns false, and
     * the caller abandons the tap.
     */
    public boolean checkStoragePermission() {
        boolean pass = false;
        // check permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission(storagePermissions[0]);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, storagePermissions, 6699);
            } else
                pass = true;
        } else
            pass = true;
        return pass;
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.qp);
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.j6, false, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataSource = new BaseWrapperAdapter<TicketDownloadItem>() {};
        // Routes row taps to onItemClick.
        dataSource.clickHandler = this;
        recyclerView.setAdapter(dataSource);
        setEmptyView(AppStrings.createEmptyView(this, recyclerView));
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.l4);
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        // The cast holds because requestData adds only TicketDownloadItem rows.
        TicketDownloadItem ticketItem = (TicketDownloadItem) item;
        showExportDialog(ticketItem);
    }

    public void showExportDialog(TicketDownloadItem ticketItem) {
        if (BindingAdapters.isFastClick()) {
            return;
        }

        // Returns here while the permission request is pending; the dialog does not open
        // afterwards on its own.
        if (!checkStoragePermission()) {
            return;
        }
        // Choice 0 exports as PDF and any other choice as Excel.
        ChoiceDialog dialog = new ChoiceDialog(this, p -> {
            if (p == 0)
                exportFile(ticketItem.info.type, true);
            else
                exportFile(ticketItem.info.type, false);
        });
        BottomDialog bottomDialog = dialog.dialog;
        // The dialog is shown only when both its dialog and its content view exist.
        if (bottomDialog != null && dialog.contentView != null) {
            bottomDialog.show();
        }
    }

    /**
     * The pdf flag becomes the format string "PDF" or "EXCEL". Example: type 1 with pdf false
     * calls getExportBoxBill(freightNo, "EXCEL") and hands the result to
     * FreightTicketRefreshCallback. Types outside 0 to 3 match no case and do nothing.
     */
    public final void exportFile(int type, boolean pdf) {
        String pdfType = pdf ? "PDF" : "EXCEL";
        switch (type) {
            case 0:
//                导出整单发票
                Flowable invoiceRequest = UiCacheBean.wrap(BindingAdapters.apiClient.create(MaltApi.class).getExportInvoice(freightNo, pdfType)
                        .subscribeOn(Schedulers.io()));
                // Each case wraps its request the same way, subscribes a callback built with this
                // activity, and registers that callback with addSubscription.
                FreightTicketLoadCallback loadCallback = new FreightTicketLoadCallback(this);
                invoiceRequest.subscribe((Subscriber) loadCallback);
                addSubscription(loadCallback);
                break;
            case 1:
//                装箱单
                Flowable boxBillRequest = UiCacheBean.wrap(BindingAdapters.apiClient.create(MaltApi.class).getExportBoxBill(freightNo, pdfType)
                        .subscribeOn(Schedulers.io()));

                FreightTicketRefreshCallback refreshCallback = new FreightTicketRefreshCallback(this);
                boxBillRequest.subscribe((Subscriber) refreshCallback);
                addSubscription(refreshCallback);
                break;
            case 2:
//                导出整单货物合同
                Flowable contractRequest = UiCacheBean.wrap(BindingAdapters.apiClient.create(MaltApi.class).getExportContract(freightNo, pdfType)
                        .subscribeOn(Schedulers.io()));
                FreightTicketSubmitCallback submitCallback = new FreightTicketSubmitCallback(this);
                contractRequest.subscribe((Subscriber) submitCallback);
                addSubscription(submitCallback);
                break;
            case 3:
//                导出货物物具体信息(详细)
                Flowable contractDetailRequest = UiCacheBean.wrap(BindingAdapters.apiClient.create(MaltApi.class).getExportContractDetail(freightNo, pdfType)
                        .subscribeOn(Schedulers.io()));
                FreightTicketQueryCallback queryCallback = new FreightTicketQueryCallback(this);
                contractDetailRequest.subscribe((Subscriber) queryCallback);
                addSubscription(queryCallback);
                break;
        }
    }

    /**
     * Runs only for a successful result; result.model is taken as the download URL. The file keeps
     * the URL's last path segment inside the public Downloads folder. For example, a model whose
     * path ends in "/files/ticket.pdf" is saved as the Downloads path plus "/ticket.pdf".
     */
    public final void downloadFile(CommonResult<String> result) {
        if (result != null && result.isSuccess()) {
            Uri fileUri = Uri.parse(result.model);
            String directory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).toString();
            String fileName = directory + "/" + fileUri.getLastPathSegment();

            Request req = new Request(result.model, fileName);

            req.setPriority(Priority.HIGH);
            req.setNetworkType(NetworkType.ALL);

            // Sends the session token so the file server accepts the download the same way it
            // accepts the API calls.
            req.addHeader("Authorization", BindingAdapters.getToken());

            // Both Fetch callbacks below hide this loader again.
            showLoading(500);

            ((FetchImpl) fetcher).enqueue(req,
                    (Func<Request>) request -> {
                        // The success callback receives the enqueued Request and reports the full
                        // target path through string l3.
                        hideLoading();
                        BindingAdapters.toastText(getString(R.string.l3,
                                directory + "/" + fileUri.getLastPathSegment()));
                    },
                    (Func<Error>) download -> {
                        hideLoading();
                        // Shows the Fetch Error enum constant's name as the message.
                        BindingAdapters.toastText(download.name());
                    }
            );
        } else {
            // A null or unsuccessful result goes to the shared error toast instead.
            toastResultError(result);
        }
    }
}
