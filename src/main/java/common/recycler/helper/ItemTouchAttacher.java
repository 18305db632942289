package common.recycler.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Snaps a list to whole rows and reports the row that settles in place.
public class ItemTouchAttacher extends LinearSnapHelper {

    public interface Listener {
        void updateScrollIndex();
    }

    public final Function1<Integer, Unit> onSnap;

    public ItemTouchAttacher(Function1<Integer, Unit> onSnap) {
        this.onSnap = onSnap;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snap = findSnapView(view.getLayoutManager());
                if (snap != null) {
                    onSnap.invoke(view.getLayoutManager().getPosition(snap));
                }
            }
        });
    }
}
