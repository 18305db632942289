/*
 * Long-click counterpart of the click adapter: it forwards each long click with a fixed source id
 * to a LongClickBindingContract and returns that callback's boolean, which Android takes as
 * whether the long click was consumed.
 */
package app.ui.binding.generated.callback;

import android.view.View;

public final class BindingLongClickListener implements View.OnLongClickListener {
    public final LongClickBindingContract mListener;
    public final int mSourceId;

    public BindingLongClickListener(LongClickBindingContract listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener.handleLongClick(mSourceId, callbackArg_0);
    }

    public interface LongClickBindingContract {
        boolean handleLongClick(int sourceId, View callbackArg_0);
    }
}
