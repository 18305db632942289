/*
 * Shows a user's avatar, name and sex value. executeBindings reads the UserInfo held in mUser and
 * pushes its avatar URL to avatarImage, its name to nameText2 and its getSex value to phoneText.
 * setUser stores the user, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for a
 * full refresh. Both bits share the single mask 0x3, so any change updates all three views at
 * once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class UserInfoBinding extends UserProfileBinding2 {


	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v6, 4);
		sViewsWithIds.put(R.id.a30, 5);
		sViewsWithIds.put(R.id.a2z, 6);
		sViewsWithIds.put(R.id.a2v, 7);
		sViewsWithIds.put(R.id.q4, 8);
		sViewsWithIds.put(R.id.ml, 9);
	}
	public final LinearLayout containerLayout;
	public final TextView nameText2;
	public final TextView phoneText;
	// bit mask of the bindings still to run
	public long mDirtyFlags = -1L;
	public UserInfoBinding(DataBindingComponent bindingCompoent, View root) {
		// Ten slots: the root at 0, the three tagged views at 1 to 3, and the id-mapped views at 4
		// to 9.
		this(bindingCompoent, root, mapBindings(bindingCompoent, root, 10, sIncludes, sViewsWithIds));
	}
	private UserInfoBinding(DataBindingComponent bindingCompoent, View root, Object[] bindings) {
		super(bindingCompoent, root, 0, (ImageView) bindings[1],
				(TextView) bindings[9],
				(LinearLayout) bindings[8],
				(TitleToolbar) bindings[4],
				(LinearLayout) bindings[7],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[5]);
		this.avatarImage.setTag(null);
		this.containerLayout = (LinearLayout) bindings[0];
		this.containerLayout.setTag(null);
		this.nameText2 = (TextView) bindings[2];
		this.nameText2.setTag(null);
		this.phoneText = (TextView) bindings[3];
		this.phoneText.setTag(null);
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
		String userInfoAvatarUrl = null;
		String userInfoNameString = null;
		String userInfoSexString = null;
		
		// Read after the flags were cleared. A setUser call during this pass sets bit 0x1 again
		// and requests another pass.
		userInfo = this.mUser;
		
		// A null user leaves all three values null, and each adapter receives null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (userInfo != null) {
				userInfoAvatarUrl = userInfo.getAvatarUrl();
				userInfoNameString = userInfo.getName();
				userInfoSexString = userInfo.getSex();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.loadImage(this.avatarImage, userInfoAvatarUrl);
			TextBindingAdapter.setText(this.nameText2,
					userInfoNameString);
			TextBindingAdapter.setText(this.phoneText,
					userInfoSexString);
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
			// Id 5 is the user variable, the same id ProfileHeaderBinding uses for its UserInfo.
			case 5 :
				setUser((UserInfo) variable);
				return true;
		}
		return false;
	}



	@Override
	public void setUser(UserInfo user) {
		// No observable registration is made, so changes inside the user object are not tracked.
		this.mUser = user;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldCount is 0 and nothing registers an observable, so there is no change to
		// handle.
		return false;
	}

	
}
