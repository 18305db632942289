/*
 * Builds the binding for a layout that has no variables and no observed fields. The constructor
 * looks up four views, hands them to AvatarHeaderBinding, tags the root with this binding and
 * queues one rebind. dirtyFlags is the only state, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

public class AvatarCardBinding extends AvatarHeaderBinding 
{

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These ids put views into slots 1 to 3 of the array that mapBindings returns; slot 0 is
		// filled from the layout's binding tag.
		sViewsWithIds.put(R.id.a1q, 1);
		sViewsWithIds.put(R.id.k7, 2);
		sViewsWithIds.put(R.id.zf, 3);
	}

	public long dirtyFlags;

	public AvatarCardBinding(DataBindingComponent bindingComponent, View root) 
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	// The views are looked up once and then handed on to the base class.
	private AvatarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		super(bindingComponent, root, 0, (CircleImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
		// All bits start set; invalidateAll below narrows this to 0x1 before the constructor
		// returns.
		dirtyFlags = -1;

		contentLayout.setTag(null);

		// Lets the binding be found again from its root view.
		root.setTag(com.belldigi.android.R.id.dataBinding, this);

		invalidateAll();

	}

	@Override
	public void executeBindings() 
	{
		synchronized(this) 
		{
			dirtyFlags = 0;

		}
	}

	@Override
	public boolean hasPendingBindings() 
	{
		synchronized(this) 
		{
			if (dirtyFlags != 0) 
			{
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() 
	{
		synchronized(this) 
		{
			// The single bit keeps hasPendingBindings true until executeBindings runs.
			dirtyFlags = 0x1L;
		}

		requestRebind();

	}

	@Override
	public boolean setVariable(int variableId, Object variable) 
	{
		// No variables exist, so every id is reported as set and nothing is stored.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		return false;
	}

}
