/*
 * Shows a seconds countdown in place of the view's text. start saves the text, disables the view
 * and runs a tick that shows the seconds left and posts itself again one second later. At zero,
 * stop cancels pending ticks, restores the saved text and enables the view again.
 */
package com.ixbevan.stars.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView {
    /**
     * Saved only when no count is running, so a restart keeps the original text rather than a
     * shown "5s".
     */
    private CharSequence normalText;
    private int secondsLeft;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace of start(3): the view shows 3s, 2s and 1s one second apart, and the text comes
            // back on the next tick; start(0) restores it at once.
            if (secondsLeft <= 0) {
                stop();
                return;
            }
            setText(secondsLeft + "s");
            secondsLeft--;
            postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(int seconds) {
        if (!counting) {
            normalText = getText();
        }
        // Cancels a pending tick, so a restart leaves only one chain of ticks.
        removeCallbacks(tick);
        counting = true;
        secondsLeft = seconds;
        setEnabled(false);
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
        if (counting) {
            counting = false;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks are dropped on detach, while the counting flag and the disabled state stay
        // as they are.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
