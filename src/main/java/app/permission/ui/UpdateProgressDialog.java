/*
 * Full-width dialog for the update flow with three modes. Modes 1 and 2 show prompts whose buttons
 * forward clicks to the public listener fields, and mode 3 hides the header and shows the download
 * progress area. The constructor inflates the layout once and keeps references to its views.
 * Callers set forced before setMode, because modes 1 and 2 read it for cancel rules. Listener
 * fields are read only when a click happens, so they may be set after setMode.
 */
package app.permission.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belldigi.android.R;

import app.cash.util.AppStrings;

public class UpdateProgressDialog extends Dialog {
    /*版本更新弹窗*/
    public TextView titleView;
    public TextView confirmButton;
    public TextView versionView;
    public TextView descriptionView;
    public TextView sizeView;
    public LinearLayout contentLayout;
    public ProgressBar progressBar;
    /**
     * Must be set before setMode(1) or setMode(2); false lets back and outside touches cancel the
     * dialog.
     */
    public boolean forced;

    /**
     * Called from the title view in mode 2.
     */
    public View.OnClickListener dismissListener;
    /**
     * Called from the confirm button in both mode 1 and mode 2.
     */
    public View.OnClickListener negativeListener;
    /**
     * Called from the title view in mode 1.
     */
    public View.OnClickListener cancelListener;

    public UpdateProgressDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(R.color.fs);
        View view = View.inflate(getContext(), R.layout.cf, null);
        titleView = view.findViewById(R.id.ek);
        contentLayout = view.findViewById(R.id.md);
        progressBar = view.findViewById(R.id.ps);

        versionView = view.findViewById(R.id.a0h);

        confirmButton = view.findViewById(R.id.a2p);


        titleView = view.findViewById(R.id.ek);
        sizeView = view.findViewById(R.id.a2r);
        descriptionView = view.findViewById(R.id.a2q);

        LinearLayout ll_progressbar = view.findViewById(R.id.mg);
        // The 0 to 100 range matches the whole percentage that UpdatePrompt passes to setProgress.
        progressBar.setMax(100);
        progressBar.setProgress(0);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // The content is set on the window in the constructor, so findViewById calls in setMode
        // already find these views.
        getWindow().setContentView(view);

    }

    @Override
    public void show() {
        // Applies the full-width, wrap-height size again after super.show so the window keeps that
        // size once it is displayed.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public  void setMode(int mode){
        // In mode 1 a forced dialog cannot be cancelled and uses a different title and button
        // text; both variants send confirm to negativeListener and title to cancelListener.
        if(mode==1) {
            if (forced) {
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                confirmButton.setText(R.string.zf);
                titleView.setText(R.string.z4);
            } else {
                titleView.setText(R.string.ee);
                confirmButton.setText(R.string.db);
                setCanceledOnTouchOutside(true);
                setCancelable(true);

            }
            confirmButton.setOnClickListener(new ConfirmClickListener(this));
            titleView.setOnClickListener(new CancelClickListener(this));
        } else if(mode==2){
            findViewById(R.id.m7).setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(AppStrings.INSTANCE.app.getString(R.string.zb));
            setCancelable(!forced);
            setCanceledOnTouchOutside(!forced);
            titleView.setOnClickListener(new DismissClickListener(this));
            confirmButton.setOnClickListener(new NegativeClickListener(this));
            contentLayout.setVisibility(View.GONE);
        } else if(mode==3){
            findViewById(R.id.m7).setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty hook that ForceUpdateDialog calls after setting the description; a subclass may
     * override it.
     */
    public void onPrepare(){ }
}
