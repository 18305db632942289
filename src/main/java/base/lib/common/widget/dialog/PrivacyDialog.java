/*
 * Builds a dialog from a fixed layout that back press and outside touches cannot close. Its two
 * buttons hand the dialog itself to the agree or disagree callback. The setters fill the title,
 * the tvTip text and the confirm button label once the constructor has set the content view.
 */
package base.lib.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belldigi.android.R;

import kotlin.jvm.functions.Function1;

// First-run privacy agreement: title, policy text (tvMsg), a note, disagree and agree buttons.
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Activity activity, final Function1 onAgree, final Function1 onDisagree) {
        super(activity, R.style.o3);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        // This code never dismisses the dialog, so closing it is left to the callbacks, which
        // receive the dialog as their argument.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback's return value is ignored. Only the side effects of invoke matter.
                onAgree.invoke(PrivacyDialog.this);
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDisagree.invoke(PrivacyDialog.this);
            }
        });
    }

    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    /**
     * Writes into the tvTip view of the layout.
     */
    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tvTip)).setText(message);
    }

    public void setConfirmText(String text) {
        ((TextView) findViewById(R.id.btnConfirm)).setText(text);
    }
}
