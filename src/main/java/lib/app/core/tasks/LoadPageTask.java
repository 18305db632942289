package lib.app.core.tasks;

import com.ixbevan.stars.ui.BaseEnjoyListActivity;

// Posted when the next page starts loading: keeps load-more on while the list loads automatically.
public class LoadPageTask implements Runnable {

    private final BaseEnjoyListActivity<?> activity;

    public LoadPageTask(BaseEnjoyListActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.adapter != null) {
            activity.adapter.setEnableLoadMore(activity.isAutoLoad());
        }
    }
}
