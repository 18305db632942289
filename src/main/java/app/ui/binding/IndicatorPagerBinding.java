/*
 * Wraps a layout holding a magic indicator and a view pager, with no bound variables. Constructing
 * it maps the five views and stores the binding on the root. The rebind cycle only clears the
 * dirty flags, because no view has an expression to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

public class IndicatorPagerBinding extends MagicIndicatorPagerBinding {


	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v6, 1);
		sViewsWithIds.put(R.id.ds, 2);
		sViewsWithIds.put(R.id.ly, 3);
		sViewsWithIds.put(R.id.dt, 4);
	}
	public final ConstraintLayout rootLayout;
	
	// bit mask of the bindings still to run
	public long mDirtyFlags = -1L;
	public IndicatorPagerBinding(DataBindingComponent bindingCompoent, View root) {
		// Five slots: the root at 0 and the four id-mapped views at 1 to 4.
		this(bindingCompoent, root, mapBindings(bindingCompoent, root, 5, sIncludes, sViewsWithIds));
	}
	private IndicatorPagerBinding(DataBindingComponent bindingCompoent, View root, Object[] bindings) {
		super(bindingCompoent, root, 0, (MagicIndicator) bindings[2],
				(ViewPager) bindings[4],
				(View) bindings[3],
				(TitleToolbar) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(com.belldigi.android.R.id.dataBinding, this);
		// Sets 0x1 so a first pass is pending until executeBindings runs.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		// There is nothing to update, so clearing the flags is the whole pass; afterwards
		// hasPendingBindings returns false.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without storing the value.
		return true;
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldCount is 0 and nothing registers an observable, so there is no change to mark
		// dirty.
		return false;
	}

	
}
