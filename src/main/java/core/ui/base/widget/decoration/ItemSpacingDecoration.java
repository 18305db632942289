package core.ui.base.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// Puts the same offsets, held in bounds, around every row.
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds = new Rect();

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(bounds);
    }
}
