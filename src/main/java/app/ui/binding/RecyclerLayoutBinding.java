package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleToolbar toolbar;

    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
