/*
 * Abstract binding that keeps a toolbar, a refresh layout and two text views from a subclass
 * constructor. It also holds an ObservableBoolean that setRefreshing receives, and
 * RefreshToolbarListBinding implements that setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolbarRefreshBinding extends ViewDataBinding 
{


	public ObservableBoolean refreshing;

	public final WeFontTextView rightText;
	public final SmartRefreshLayout refreshLayout;
	public final TitleToolbar toolbar;
	public final WeFontTextView titleText;

	/**
	 * Arguments map by position: rightText comes first and titleText last.
	 */
	public ToolbarRefreshBinding(Object bindingComponent, View view, int localFieldCount, 
	WeFontTextView rightText, RecyclerView recycler, SmartRefreshLayout refreshLayout, TitleToolbar toolbar, WeFontTextView titleText) 
	{
		super(bindingComponent, view, localFieldCount);
		this.rightText = rightText;
		this.refreshLayout = refreshLayout;
		this.toolbar = toolbar;
		this.titleText = titleText;

	}

	public abstract void setRefreshing(ObservableBoolean refreshing);

}
