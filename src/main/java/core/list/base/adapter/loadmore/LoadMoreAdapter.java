package core.list.base.adapter.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// The "loading more" footer of a list; subclasses name its layout.
public abstract class LoadMoreAdapter {
    public final Context context;

    public LoadMoreAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLoadMoreLayoutResource();

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getLoadMoreLayoutResource(), parent, false);
    }
}
