/*
 * Wraps an AlertDialog around a digits-only EditText. OK passes the raw typed text to onConfirm,
 * untrimmed and possibly empty, and Cancel passes this NumberDialog to onCancel.
 */
package core.ui.base.widget.dialog;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

// Asks for a number: OK hands the typed text to onConfirm, Cancel calls onCancel.
public class NumberDialog {
    public final AlertDialog dialog;
    public final EditText input;

    public NumberDialog(Activity activity, Function1 onConfirm, Function1 onCancel) {
        input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setCancelable(false) stops back presses and outside taps from closing it, so only the
        // two buttons end it.
        dialog = new AlertDialog.Builder(activity)
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> onConfirm.invoke(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> onCancel.invoke(this))
                .create();
    }

    public void setValue(String value) {
        input.setText(value);
        // Puts the cursor after the new text; a null value throws on length().
        input.setSelection(value.length());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
