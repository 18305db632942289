package app.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belldigi.android.R;

// The spinner dialog shown while a request runs.
public class LoadingDialog {

    public final AlertDialog alertDialog;
    public final ObjectAnimator progress;
    public final TextView messageView;

    public LoadingDialog(Context context, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        messageView = view.findViewById(R.id.loading_message);
        progress = ObjectAnimator.ofFloat(view.findViewById(R.id.loading_progress), View.ROTATION, 0f, 360f);
        progress.setDuration(1000);
        progress.setRepeatCount(ValueAnimator.INFINITE);
        progress.setInterpolator(new LinearInterpolator());
        alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(cancelable)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
    }
}
