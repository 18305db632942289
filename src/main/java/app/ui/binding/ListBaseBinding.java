/*
 * Abstract base that holds the refresh layout, title toolbar and title text of a list layout, each
 * set once from the views the subclass constructor passes in. localFieldCount goes straight to
 * ViewDataBinding, which sizes its observable registrations from it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final TitleToolbar toolbar;
	public final WeFontTextView titleText;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerList, SmartRefreshLayout refreshLayout, TitleToolbar toolbarTop, WeFontTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbarTop;
	    this.titleText = titleText;
    }
}
