/*
 * Adapts View.OnClickListener to a callback that also receives a fixed source id, so one binding
 * class can route clicks from several views through a single handleClick and tell them apart by
 * that id.
 */
package app.ui.binding.generated.callback;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    public final ClickCallback mListener;
    public final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
