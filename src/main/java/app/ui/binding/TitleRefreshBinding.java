/*
 * Abstract data-binding holder for a titled, refreshable list. It keeps the title text, refresh
 * layout and toolbar as final fields, does not store the list view argument, and declares
 * setRefreshing so a subclass can supply the refreshing-state observable.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TitleRefreshBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    public ObservableBoolean refreshingState;
    public final WeFontTextView titleText;
    public final SmartRefreshLayout refreshLayout;
    public final TitleToolbar toolbar;

    public TitleRefreshBinding(Object bindingComponent, View root, int localFieldCount
            , WeFontTextView titleText
            , RecyclerView listView
            , SmartRefreshLayout refreshLayout
            , TitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setRefreshing(ObservableBoolean Refreshing);
}
