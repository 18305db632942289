/*
 * Detects the soft keyboard showing and hiding on an activity. It watches layout passes of the
 * activity's content view and compares the root view height with the window's visible height.
 * keyboardShown remembers the last state, so the callback fires only when that state changes.
 * Nothing is reported until listen registers the layout listener. callback is read on each event,
 * so it can be set before or after listen.
 */
package app.input.filter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixbevan.stars.galreto.app.AndroidApp;

import net.base.util.DisplayUtils;

public class KeyboardVisibilityListener {
    public View contentView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean keyboardShown = false;

    public Callback callback;

    /**
     * Computed once when the class loads, from the application context, so that context must
     * already exist by then. This height gap is the line between keyboard and no keyboard.
     */
    public final static int minKeyboardHeight = DisplayUtils.dp2px(AndroidApp.getAppContext(), 100.0);

    public void listen(Activity activity) {
        View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        this.contentView = contentView;

        layoutListener = () -> {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            View rootView = contentView.getRootView();
            int height = rootView.getHeight();
            // Example: a root height of 2000 px with a visible frame from 0 to 1200 leaves a gap
            // of 800, which is above the threshold, so the keyboard counts as shown. A gap at or
            // under the threshold counts as hidden.
            if (height - (r.bottom - r.top) > minKeyboardHeight) {
                // if more than 100dp, its probably a keyboard...
                if (!keyboardShown) {
                    keyboardShown = true;
                    if (callback != null)
                        callback.onKeyboardChanged(true);
                }
            } else if (keyboardShown) {
                keyboardShown = false;
                if (callback != null)
                    callback.onKeyboardChanged(false);
            }
        };
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
    }

    public interface Callback {

        void onKeyboardChanged(boolean isShown);

    }
}
