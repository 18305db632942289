package lib.app.core.tasks;

import com.ixbevan.stars.ui.BaseEnjoyListFragment;

// Posted when the next page starts loading: keeps load-more on while the list loads automatically.
public class LoadMoreTask implements Runnable {

    private final BaseEnjoyListFragment<?> fragment;

    public LoadMoreTask(BaseEnjoyListFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.adapter != null) {
            fragment.adapter.setEnableLoadMore(fragment.isAutoLoad());
        }
    }
}
