/*
 * Draws a drawable as horizontal lines between RecyclerView rows. getItemOffsets reserves the
 * drawable's intrinsic height above the first row when showFirst is set, and below each row that
 * hasLineBelow accepts. onDraw paints the drawable into those same gaps, spanning the list's width
 * inside its left and right padding.
 */
package app.list.recycler.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class LineItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public boolean showFirst;
    public boolean showLast;

    public LineItemDecoration(Context context, int drawableRes, boolean showFirst, boolean showLast) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    public boolean hasLineBelow(int position, int count) {
        // A negative position gets no line, as getChildAdapterPosition reports for a child with no
        // adapter position. Otherwise every row but the last gets one, and the last also does when
        // showLast is set. Example: count 4 with showLast false gives lines under positions 0, 1
        // and 2.
        return position >= 0 && (position < count - 1 || showLast);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int height = divider.getIntrinsicHeight();
        // Top space goes only to position 0 with showFirst; bottom space follows hasLineBelow.
        outRect.set(0, showFirst && position == 0 ? height : 0, 0,
                hasLineBelow(position, state.getItemCount()) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = divider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same tests as getItemOffsets, so each line lands in the gap reserved for
            // it: just above the first child's top, or just below a child's bottom.
            if (showFirst && position == 0) {
                divider.setBounds(left, child.getTop() - height, right, child.getTop());
                divider.draw(c);
            }
            if (hasLineBelow(position, state.getItemCount())) {
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + height);
                divider.draw(c);
            }
        }
    }
}
