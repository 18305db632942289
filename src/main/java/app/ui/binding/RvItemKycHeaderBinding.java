/*
 * Binds a header card to a UserInfo and an ObservableBoolean loading flag. The user drives the
 * avatar image, the KYC badge, the visibility of the divider and shop name, and the nickname and
 * registered-name texts, while the loading flag switches between the content container and the
 * empty text. Bits in mDirtyFlags mark what changed (1 user, 2 loading, 4 everything), and
 * executeBindings applies only the matching groups. The loading flag is also observed:
 * updateRegistration ties it to local field 0, so a change to its value sets bit 2 through
 * onFieldChange without a new setter call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixbevan.stars.views.WeFontTextView;
import com.lornelio.malt.api.model.UserInfo;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class RvItemKycHeaderBinding extends UserInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final ImageView badge;
    @NonNull
    private final View divider;
    @NonNull
    private final WeFontTextView shopText;

    public RvItemKycHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected; indices 0 to 7 are cast in the order the superclass
        // constructor takes them, and the card, avatar, badge, divider and shop text are also kept
        // in private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemKycHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the loading flag is watched.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (WeFontTextView) bindings[5]
            , (TextView) bindings[6]
            , (WeFontTextView) bindings[7]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // this.root is a superclass field, distinct from the root parameter that setRootTag
        // receives below.
        this.root.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.badge = (ImageView) bindings[3];
        this.badge.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.emptyText.setTag(null);
        this.shopText = (WeFontTextView) bindings[7];
        this.shopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 satisfies both masks in executeBindings (5 for the user views, 6 for the
                // loading views), so one assignment refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 100 is userInfo and 40 is isLoading; any other id returns false.
        if (100 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (40 == variableId) {
            setIsLoading((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable ObservableBoolean IsLoading) {
        // Registers the new flag as observed field 0 before storing it, so later changes to its
        // value mark bit 2 through onChangeIsLoading.
        updateRegistration(0, IsLoading);
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0; any other id is ignored
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a concurrent setter's bit survives for the next
            // pass.
            mDirtyFlags = 0;
        }
        UserInfo userInfo = this.userInfo;
        ObservableBoolean isLoading = this.isLoading;
        boolean isLoadingGet = false;
        String userInfoDisplayAvatar = null;
        String userInfoNickname = null;
        String userInfoRegName = null;
        boolean userInfoIsKycAuth = false;
        boolean userInfoIsShop = false;

        // Mask 5 covers a new user or a full invalidate; with a null user the strings stay null
        // and both booleans false, which hides the badge, divider and shop text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userInfo != null) {
                    userInfoDisplayAvatar = userInfo.getDisplayAvatar();
                    userInfoNickname = userInfo.nickname;
                    userInfoRegName = userInfo.regName;
                    userInfoIsKycAuth = userInfo.isKycAuth();
                    userInfoIsShop = userInfo.isShop();
                }
        }
        // Mask 6 covers a new or changed flag or a full invalidate; a null flag counts as not
        // loading.
        if ((dirtyFlags & 0x6L) != 0) {
                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.avatar, userInfoDisplayAvatar);
            BindingAdapters.setVisible(this.badge, userInfoIsKycAuth);
            // The divider and the shop name share the isShop value, so they appear and disappear
            // together.
            BindingAdapters.setVisible(this.divider, userInfoIsShop);
            TextBindingAdapter.setText(this.nameText, userInfoNickname);
            TextBindingAdapter.setText(this.shopText, userInfoRegName);
            BindingAdapters.setVisible(this.shopText, userInfoIsShop);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two calls use opposite values, so exactly one of the container and the empty
            // text is visible at a time.
            BindingAdapters.setVisible(this.root, !isLoadingGet);
            BindingAdapters.setVisible(this.emptyText, isLoadingGet);
        }
    }

    /**
     * All bits are set at field initialisation; the constructor's invalidateAll then narrows this
     * to bit 4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
