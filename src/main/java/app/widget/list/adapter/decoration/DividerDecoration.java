/*
 * getItemOffsets reserves space above or below each row and onDraw paints the drawable into that
 * space using the same position rules, so the two must change together or dividers overlap rows or
 * leave gaps. The space is the drawable's intrinsic height, at least 1 pixel.
 */
package app.widget.list.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

// Divider drawable between the rows of a vertical list; optionally above the first row and below the last.
public class DividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final boolean showFirst;
    public final boolean showLast;

    public DividerDecoration(Context context, int drawableRes, boolean showFirst, boolean showLast) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    private int height() {
        // Drawables without an intrinsic height report -1; the floor turns that into a 1-pixel
        // line.
        return Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // count is the adapter's item count from state, not the number of children on screen.
        int count = state.getItemCount();
        outRect.top = position == 0 && showFirst ? height() : 0;
        // With 3 items and showLast false, positions 0 and 1 get bottom space and position 2 gets
        // none; with showLast true, all three do.
        outRect.bottom = position < count - 1 || showLast ? height() : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Dividers span the parent's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == 0 && showFirst) {
                // Drawn in the band reserved above the first row's top edge by getItemOffsets.
                divider.setBounds(left, child.getTop() - height(), right, child.getTop());
                divider.draw(canvas);
            }
            if (position < count - 1 || showLast) {
                // Drawn in the band just below the child's bottom edge.
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + height());
                divider.draw(canvas);
            }
        }
    }
}
