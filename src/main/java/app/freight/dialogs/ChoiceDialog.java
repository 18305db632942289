/*
 * Bottom sheet offering two choices. Each of two views in the inflated layout reports a fixed
 * index to OnChoiceListener and then closes the sheet. The sheet is built once in the constructor,
 * and a touch outside it cancels it.
 */
package app.freight.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.common.util.DensityUtil;
import app.popup.BottomDialog;

import com.belldigi.android.R;

import common.util.BindingAdapters;

public class ChoiceDialog implements View.OnClickListener{
    public Activity activity;
    public BottomDialog dialog;
    public View contentView;
    public OnChoiceListener listener;

    public ChoiceDialog(Activity activity, OnChoiceListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The same 430dp value, converted to pixels for the device, is passed for both size
        // arguments of BottomDialog.
        int dialogWidth = DensityUtil.dp2px(this.activity, 430.0F);
        dialog = new BottomDialog(this.activity, dialogWidth, dialogWidth, R.style.k);
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.d3, null);
        contentView.findViewById(R.id.a0b).setOnClickListener(this);
        contentView.findViewById(R.id.yq).setOnClickListener(this);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().clearFlags(131080);
        dialog.getWindow().setSoftInputMode(18);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks that isFastClick flags are ignored entirely, so neither the listener nor the
        // dismiss runs.
        if (!BindingAdapters.isFastClick()) {
            if (id == R.id.a0b) {
                // The listener runs before dismissal. The dialog reference is then cleared, so
                // dismiss is called only while a dialog is still held.
                if (listener != null) {
                    listener.onChoice(0);
                }
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } else if (id == R.id.yq) {
                if (listener != null) {
                    listener.onChoice(1);
                }
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }
    }

    /**
     * Receives 0 for the first registered view and 1 for the second.
     */
    public interface OnChoiceListener {
        void onChoice(int choice);
    }
}
