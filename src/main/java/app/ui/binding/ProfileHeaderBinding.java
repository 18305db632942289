/*
 * Binds a UserInfo variable to a profile header and loads its display avatar into the avatar view.
 * setUserInfo stores the user, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2
 * for a full refresh, and executeBindings snapshots the flags and reloads the image when either
 * bit is set. The user is a plain variable, not an observable, so changes inside it show only
 * after setUserInfo is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class ProfileHeaderBinding extends UserProfileBinding3 {


	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v6, 2);
		sViewsWithIds.put(R.id.qs, 3);
		sViewsWithIds.put(R.id.a2w, 4);
		sViewsWithIds.put(R.id.a2x, 5);
		sViewsWithIds.put(R.id.ar, 6);
		sViewsWithIds.put(R.id.bo, 7);
		sViewsWithIds.put(R.id.bl, 8);
		sViewsWithIds.put(R.id.bm, 9);
		sViewsWithIds.put(R.id.ze, 10);
	}
	public final LinearLayout rootLayout;
	// bit mask of the bindings still to run
	public long mDirtyFlags = -1L;
	public ProfileHeaderBinding(DataBindingComponent bindingCompoent, View root) {
		// Eleven slots: the root at 0, a tagged view at 1, and the id-mapped views at 2 to 10.
		this(bindingCompoent, root, mapBindings(bindingCompoent, root, 11, sIncludes, sViewsWithIds));
	}
	private ProfileHeaderBinding(DataBindingComponent bindingCompoent, View root, Object[] bindings) {
		super(bindingCompoent, root, 0, (LinearLayout) bindings[6],
				(LinearLayout) bindings[8],
				(LinearLayout) bindings[9],
				(LinearLayout) bindings[7],
				(CircleImageView) bindings[1],
				(LinearLayout) bindings[3],
				(TitleToolbar) bindings[2],
				(WeFontTextView) bindings[10],
				(LinearLayout) bindings[4],
				(LinearLayout) bindings[5]);
		// Clears the avatar view's binding tag once it has been mapped.
		this.avatarView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(com.belldigi.android.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UserInfo userInfo = null;
		String userInfoDisplayAvatarUrl = null;
		
		userInfo = this.userInfo;
		
		// Mask 0x3 covers both the user bit and the full-refresh bit. A null user leaves the URL
		// null, and loadImage is called with null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (userInfo != null) {
				userInfoDisplayAvatarUrl = userInfo.getDisplayAvatar();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.loadImage(this.avatarView, userInfoDisplayAvatarUrl);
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
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
			// Id 5 is the user variable. Other ids are not handled and return false.
			case 5 :
				setUserInfo((UserInfo) variable);
				return true;
		}
		return false;
	}



	@Override
	public void setUserInfo(UserInfo userInfo) {
		// No updateRegistration is made, because the user object is not observed.
		this.userInfo = userInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	
}
