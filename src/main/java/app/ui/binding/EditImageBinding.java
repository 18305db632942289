/*
 * Abstract binding that keeps a search input and two icons from the views a subclass passes in,
 * plus an ObservableBoolean that setEditable receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EditImageBinding extends ViewDataBinding 
{


	public ObservableBoolean enabled;

	public final ImageView backIcon;
	public final ImageView clearIcon;
	public final ForbidEmojiEditText searchInput;

	/**
	 * Arguments map by position, so editText becomes searchInput.
	 */
	public EditImageBinding(Object bindingComponent, View view, int localFieldCount, 
	ForbidEmojiEditText editText, ImageView backIcon, ImageView clearIcon, RecyclerView list, SmartRefreshLayout refreshLayout) 
	{
		super(bindingComponent, view, localFieldCount);
		this.backIcon = backIcon;
		this.clearIcon = clearIcon;
		this.searchInput = editText;

	}

	/**
	 * EditImageListBinding implements this and registers the value as observed field 0.
	 */
	public abstract void setEditable(ObservableBoolean enabled);

}
