/*
 * Binds a refreshable list layout that has no bound expressions: variable id 7 is accepted, and
 * executeBindings only clears the dirty flags. The base class exposes the refresh layout, toolbar
 * and title text taken from the mapped views. invalidateAll sets 0x2 and onFieldChange can set
 * 0x1, and hasPendingBindings reports true while either bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding4 extends ListBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.v6, 1);
		viewsWithIds.put(R.id.wc, 2);
		viewsWithIds.put(R.id.qp, 3);
	}

	public long dirtyFlags = -1L;
	public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	/**
	 * Slot 0 is cast to the refresh layout, and slots 1 to 3 come from the id map above. Only the
	 * refresh layout has a tag to clear.
	 */
	private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (RecyclerView) bindings[3]
				, (SmartRefreshLayout) bindings[0]
				, (TitleToolbar) bindings[1]
				, (WeFontTextView) bindings[2]
		);
		this.refreshLayout.setTag(null);
		root.setTag(com.belldigi.android.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = false;	if (7 == variableId) {
			// the variable is accepted but not bound in this layout
			ObservableBoolean refreshing = (ObservableBoolean) value;
			handled = true;
		}
		return handled;
	}

	public final boolean markDirtyField(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Clearing the flags under the lock is all this pass does, so hasPendingBindings turns false
	 * afterward without any view being touched.
	 */
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				ObservableBoolean observable = (ObservableBoolean) object;
				return markDirtyField(fieldId);
		}
		return false;
	}
}
