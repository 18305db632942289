// Stand-in for the sahooz country picker (com.sahooz.library.countrypicker): only the members this app calls.
package com.sahooz.library.countrypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Letter colours and size are fixed (black, cyan for the touched letter, 12sp); the library's XML
 * attributes for them are not read.
 */
public class SideBar extends View {
    public final ArrayList<String> indexes = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentIndex = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void addIndex(String index, int position) {
        indexes.add(position, index);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float cellHeight = (float) getHeight() / indexes.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textOffset = (cellHeight - metrics.descent - metrics.ascent) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            paint.setColor(i == currentIndex ? Color.CYAN : Color.BLACK);
            canvas.drawText(indexes.get(i), getWidth() / 2f, cellHeight * i + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            currentIndex = -1;
            invalidate();
            if (onLetterChangeListener != null) {
                onLetterChangeListener.onReset();
            }
            return true;
        }
        if (getHeight() > 0 && !indexes.isEmpty()) {
            int index = (int) (event.getY() / getHeight() * indexes.size());
            if (index >= 0 && index < indexes.size() && index != currentIndex) {
                currentIndex = index;
                invalidate();
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onLetterChange(indexes.get(index));
                }
            }
        }
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onReset();
    }
}
