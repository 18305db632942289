package common.recycler.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.recycler.adapter.BaseWrapperAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Reports the row that settles in a picker wheel's selection band when the list stops: the first row when the
// list is at its top, otherwise the row after the first visible one (the first row sits below a one-row margin).
public class ItemTouchAttacher {

    public interface Listener {
        void updateScrollIndex();
    }

    public final Function1<Integer, Unit> onSnap;

    public ItemTouchAttacher(Function1<Integer, Unit> onSnap) {
        this.onSnap = onSnap;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int position = view.canScrollVertically(-1)
                        ? ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition() + 1 : 0;
                // the padding rows after the last currency are not choices
                int count = view.getAdapter() instanceof BaseWrapperAdapter
                        ? ((BaseWrapperAdapter<?>) view.getAdapter()).items.size() : view.getAdapter().getItemCount();
                if (count > 0) {
                    onSnap.invoke(Math.min(position, count - 1));
                }
            }
        });
    }
}
