/*
 * Shows download progress for an update. createCallback opens a non-cancellable
 * UpdateProgressDialog in mode 3 with the version, size and description, then returns a
 * DownloadListener that drives both that dialog and notification 101101. onStart posts the
 * notification and onProgress updates it when the whole percentage changes. onSuccess replaces it
 * with a tappable notification that opens the APK installer, and onFailure removes it and shows a
 * retry dialog. lastProgress is kept on the prompt object and holds the last percentage shown.
 */
package app.permission.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.belldigi.android.R;

import java.io.File;

import app.cash.util.AppStrings;
import common.util.BindingAdapters;
import androidx.core.app.NotificationCompat;
import app.library.update.core.callback.DialogPrompt;
import app.library.update.core.callback.DownloadListener;
import app.library.update.core.model.Result;
import app.library.update.core.runtime.AppRuntime;

public class UpdatePrompt extends DialogPrompt {


    public int lastProgress;

    @Override
    public DownloadListener createCallback(Result result, Activity activity) {
        UpdateProgressDialog dialog = new UpdateProgressDialog(activity);
        dialog.setMode(3);
        // The format string takes the version and the floored size, for example "V2.0.1" and 15.3.
        String size = activity.getString(R.string.ze, result.toVersion, result.size);
        dialog.sizeView.setText(size);
        String desc = result.updateDesc.replace("\\n", "\n");
        dialog.descriptionView.setText(desc);
        // The progress dialog cannot be cancelled whether or not the update is forced; it closes
        // only on success or failure.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        BindingAdapters.showDialog(dialog);
        return new DownloadListener() {
            @Override
            public void onStart() {
                String title = activity.getString(R.string.za);
                String text = activity.getString(R.string.z9);
                Context context = activity;
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Android O and later require a channel before notifying. Creating it again with
                // the same appUpdate id does not add a second channel.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    NotificationChannel channel = new NotificationChannel("appUpdate","版本更新",NotificationManager.IMPORTANCE_LOW);
                    channel.enableLights(true);
                    channel.setShowBadge(true);
                    manager.createNotificationChannel(channel);
                }
                NotificationCompat.Builder builder = NotificationFactory.buildNotification(context, R.mipmap.b,title,text);
                builder.setDefaults(Notification.DEFAULT_SOUND);
                // Every stage posts under the same id 101101, so each notify replaces the previous
                // download notification.
                manager.notify(101101, builder.build());
            }

            @Override
            public void onSuccess(File file) {
                BindingAdapters.dismissDialog(dialog);
                String title = activity.getString(R.string.z6);
                String text = activity.getString(R.string.zd);
                Context context = activity;
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(101101);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Uri contentUri;
                Uri uri;
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context,"com.belldigi.android.fileprovider",file);
                    contentUri = uri;
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                    contentUri = uri;
                }

                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so
                // the tap opens the newly downloaded file.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                NotificationCompat.Builder builder = NotificationFactory.buildNotification(context, R.mipmap.b,title,text);
                builder.setContentIntent(pendingIntent);
                Notification n = builder.build();

                builder.setAutoCancel(true);
                // The built notification is set to auto-cancel directly through its flags, so
                // tapping it also removes it.
                n.flags |= Notification.FLAG_AUTO_CANCEL;
                manager.notify(101101, n);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The progress dialog is closed before the retry dialog is shown, and the download
                // notification is then removed.
                BindingAdapters.dismissDialog(dialog);
                showRetryDialog();
                NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(101101);
            }

            @Override
            public void onProgress(long progress, long sum) {
                // For example, 512 of 2048 bytes gives 0.25 and then 25. The float result is
                // truncated toward zero, so 99.9 percent still shows 99.
                int p = (int) ((progress*1.0f/sum)*100);
                // Redraws only when the whole percentage changes, so a download updates the dialog
                // and notification at most about a hundred times.
                if(p!=lastProgress) {
                    dialog.versionView.setText(AppStrings.INSTANCE.app.getString(R.string.z5,p));
                    dialog.progressBar.setProgress(p);
                    lastProgress = p;
                    Context context = activity;
                    String text = p + "%";
                    int MAX = (int) sum;
                    int progress1 = (int) progress;
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder builder = NotificationFactory.buildNotification(context, R.mipmap.b,"开始下载新版本",text);
                    // A sum of -1 makes the notification bar indeterminate instead of showing a
                    // fraction.
                    boolean indeterminate = MAX==-1;
                    builder.setProgress(MAX, progress1, indeterminate);//设置最大进度
                    manager.notify(101101, builder.build());
                }
            }
        };
    }

    /**
     * Builds the retry dialog on the current activity. It cannot be cancelled for a forced update,
     * and its neutral button then exits the app instead of just closing.
     */
    public final void showRetryDialog(){
        new AlertDialog.Builder(AppRuntime.holder.currentActivity())
                .setCancelable(!result.forced)
                .setTitle(AppStrings.INSTANCE.app.getString(R.string.z8))
                .setMessage(AppStrings.INSTANCE.app.getString(R.string.z_))
                .setNeutralButton(AppStrings.INSTANCE.app.getString(result.forced ? R.string.z7 : R.string.db), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (result.forced)
                            AppRuntime.holder.exitApp();
                        else dialog.dismiss();
                    }
                })
                .setNegativeButton(AppStrings.INSTANCE.app.getString(R.string.text_update_cancel_download), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Delegates to the inherited onCancel of DialogPrompt.
                        onCancel();
                    }
                })
                .show();
    }

}
