/*
 * Base binding for a pull-to-refresh list screen that keeps only the SmartRefreshLayout as a
 * field; the recycler view and title bar passed to the constructor are not stored here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleToolbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
