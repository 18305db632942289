/*
 * Binds a user profile header to two inputs: a UserInfo whose kycAuth flag picks one of two
 * drawables for vipIcon, and an avatar URL. The URL is loaded into avatarView through ImageLoader
 * with the NO_CACHE and NO_STORE policies, or replaced by a fallback image when it is empty.
 * Setters store their value, set bit 0x1 or 0x2 and request a rebind; invalidateAll sets 0x4, and
 * executeBindings applies only the parts whose bits are set. No observables are registered, so
 * onFieldChange always returns false.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.main.EarthHeader;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image.loader.CachePolicy;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequestBuilder;
import androidx.databinding.DataBindingComponent;

public class UserProfileBinding4 extends ProfileHeaderBinding2 {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * There are eighteen slots: slot 0 is the refresh layout, slots 1 and 2 are the tagged avatar
	 * and VIP views, and these ids fill slots 3 to 17.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.f4, 3);
		viewsWithIds.put(R.id.f3, 4);
		viewsWithIds.put(R.id.e2, 5);
		viewsWithIds.put(R.id.bu, 6);
		viewsWithIds.put(R.id.l0, 7);
		viewsWithIds.put(R.id.a2y, 8);
		viewsWithIds.put(R.id.a2u, 9);
		viewsWithIds.put(R.id.v5, 10);
		viewsWithIds.put(R.id.v4, 11);
		viewsWithIds.put(R.id.l3, 12);
		viewsWithIds.put(R.id.zk, 13);
		viewsWithIds.put(R.id.d3, 14);
		viewsWithIds.put(R.id.lj, 15);
		viewsWithIds.put(R.id.qp, 16);
		viewsWithIds.put(R.id.y5, 17);
	}
	public final ImageView vipIcon;

	public long dirtyFlags = -1L;
	public UserProfileBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
	}

	private UserProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are cast by slot position in the order the base constructor declares, so
		// reordering either side can swap views of the same type without any error.
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[6]
				, (WeFontTextView) bindings[14]
				, (CoordinatorLayout) bindings[5]
				, (RelativeLayout) bindings[4]
				, (EarthHeader) bindings[3]
				, (CircleImageView) bindings[1]
				, (ImageView) bindings[7]
				, (ImageView) bindings[12]
				, (ImageView) bindings[15]
				, (RecyclerView) bindings[16]
				, (SmartRefreshLayout) bindings[0]
				, (RelativeLayout) bindings[11]
				, (Toolbar) bindings[10]
				, (WeFontTextView) bindings[17]
				, (MaterialBadgeTextView) bindings[13]
				, (WeFontTextView) bindings[9]
				, (WeFontTextView) bindings[8]
		);
		this.avatarView.setTag(null);
		this.vipIcon = (ImageView) bindings[2];
		this.vipIcon.setTag(null);
		this.refreshLayout.setTag(null);
		root.setTag(com.belldigi.android.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = false;
		// Ids 5 and 52 match the ids the setters pass to notifyPropertyChanged; other ids return
		// false.
		if (5 == variableId) {
			handled = true;
			setUserInfo((UserInfo) value);
		} else if (52 == variableId) {
			handled = true;
			setAvatarUrl((String) value);
		}
		return handled;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		UserInfo userInfo = this.userInfo;
		boolean kycAuthGetUserInfo = false;
		String avatarUrl = this.avatarUrl;
		// Mask 5 is 0x1|0x4, so the VIP drawable is recomputed after setUserInfo or invalidateAll.
		// A null userInfo leaves kycAuth false and selects drawable fu; true selects ft.
		long userInfoDirty = dirtyFlags & 5;
		Drawable vipIconAndroidDrawableFtVipIconAndroidDrawableFu = null;

		if (userInfoDirty != 0) {
			if (userInfo != null) {
				// read userInfo.kycAuth
				kycAuthGetUserInfo = userInfo.isKycAuth();
			}
			if (userInfoDirty != 0) {
				dirtyFlags |= kycAuthGetUserInfo ? 0x10L : 0x8L;
			}
			vipIconAndroidDrawableFtVipIconAndroidDrawableFu = kycAuthGetUserInfo ? ViewDataBinding.getDrawableFromResource(vipIcon, R.drawable.ft) : ViewDataBinding.getDrawableFromResource(vipIcon, R.drawable.fu);
		}
		// Mask 6 is 0x2|0x4. After setUserInfo alone the flags are 0x1, so the avatar is left
		// untouched; setAvatarUrl or invalidateAll reloads it.
		long avatarUrlDirty = dirtyFlags & 6;

		if (avatarUrlDirty != 0) {
			// A null or empty URL skips the loader and shows eg directly, which is the same
			// resource used as the load's error image.
			if (!TextUtils.isEmpty(avatarUrl)) {
				ImageRequestBuilder request = ImageLoader.get().load(avatarUrl);
				// The request must not already carry an error drawable, because errorResId is set
				// next; if it does, this binding pass ends with an exception.
				if (request.errorDrawable != null) {
					throw new IllegalStateException("Error image already set.");
				}
				request.errorResId = R.drawable.eg;
				request.cachePolicy(CachePolicy.NO_CACHE, CachePolicy.NO_STORE);
				request.into(this.avatarView, null);
			} else {
				this.avatarView.setImageResource(R.drawable.eg);
			}
		}
		// The drawable is applied under the same mask used to compute it, so vipIcon changes only
		// when the drawable was recomputed.
		if (userInfoDirty != 0) {
			this.vipIcon.setImageDrawable(vipIconAndroidDrawableFtVipIconAndroidDrawableFu);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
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
		return false;
	}
	@Override
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Override
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(52);
		super.requestRebind();
	}
}
