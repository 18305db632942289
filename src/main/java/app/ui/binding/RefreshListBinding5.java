/*
 * Abstract binding that keeps only the SmartRefreshLayout passed by a subclass constructor;
 * UserRefreshBinding extends it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding 
{


	public final SmartRefreshLayout refreshLayout;

	public RefreshListBinding5(Object bindingComponent, View view, int localFieldCount, 
	RecyclerView recycler, SmartRefreshLayout refreshLayout) 
	{
		super(bindingComponent, view, localFieldCount);
		this.refreshLayout = refreshLayout;

	}

}
