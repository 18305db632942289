/*
 * Shows a bottom-sheet dialog with a text input and a confirm view, built entirely in the
 * constructor and shown by the caller through the public dialog field. Tapping the confirm view
 * passes the typed text to the listener, then dismisses and drops the dialog.
 */
package app.freight.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belldigi.android.R;

import app.popup.BottomDialog;
import app.common.util.DensityUtil;
import common.util.BindingAdapters;

public class FreightAddressDialog implements View.OnClickListener {
    public BottomDialog dialog;
    public EditText input;
    public Activity activity;
    public InputConfirmListener listener;
    public TextView titleView;
    public View contentView;

    public FreightAddressDialog(Activity activity, InputConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The same 430 dp, converted to pixels for the current screen density, is passed as both
        // height arguments to the bottom dialog.
        int height = DensityUtil.dpToPx(activity, 430);
        dialog = new BottomDialog(activity, height, height, R.style.k);
        contentView = LayoutInflater.from(activity).inflate(R.layout.cy, null);
        titleView = (TextView) contentView.findViewById(R.id.z4);
        input = (EditText)contentView.findViewById(R.id.gf);
        contentView.findViewById(R.id.a0u).setOnClickListener(this);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Clearing these flags lets the dialog window take focus, so the EditText can bring up the
        // soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The window resizes around the keyboard instead of being covered by it, and the keyboard
        // starts hidden.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Rapid repeated taps return early, so one burst of taps confirms once.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        if (id == R.id.a0u) {
            if(listener != null) listener.onConfirm(input.getText().toString());
            // After dismissal the field is null, so this instance cannot be shown again; a new
            // dialog object is needed.
            if(dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    /**
     * The dialog always passes exactly one string, the input text, even though the method takes
     * varargs.
     */
    public interface InputConfirmListener {
        void onConfirm(String...addr);
    }
}
