/*
 * Wraps an AppCompat AlertDialog around the dialog_loading layout, keeping the message view and a
 * rotation animator for the progress view. The second constructor runs the first, hides the
 * progress view and adds OK and Cancel buttons. Their callbacks receive this wrapper, not the
 * platform dialog.
 */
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
        // 0 to 360 degrees every 1000 ms, repeated forever on a linear curve, gives an even spin
        // with no slowdown where turns join.
        progress = ObjectAnimator.ofFloat(view.findViewById(R.id.loading_progress), View.ROTATION, 0f, 360f);
        progress.setDuration(1000);
        progress.setRepeatCount(ValueAnimator.INFINITE);
        progress.setInterpolator(new LinearInterpolator());
        alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(cancelable)
                .create();
        // Outside taps never close it; the back key does only when cancelable is true.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    // The confirm form: the message with OK and Cancel, each handing this dialog to its action.
    public LoadingDialog(android.app.Activity activity, kotlin.jvm.functions.Function1 onConfirm,
                         kotlin.jvm.functions.Function1 onCancel) {
        // Not cancelable, so this form closes only through its buttons, which AlertDialog
        // dismisses after running the listener, or through dismiss.
        this(activity, false);
        ((View) progress.getTarget()).setVisibility(View.GONE);
        alertDialog.setButton(android.content.DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok),
                (d, which) -> onConfirm.invoke(this));
        alertDialog.setButton(android.content.DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel),
                (d, which) -> onCancel.invoke(this));
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public void setTitle(String title) {
        alertDialog.setTitle(title);
    }

    public void setConfirmText(final String text) {
        // Buttons exist only once the dialog is shown, so the label is set from a show listener.
        // This replaces any earlier show listener and takes effect at the next show.
        alertDialog.setOnShowListener(d -> alertDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setText(text));
    }
}
