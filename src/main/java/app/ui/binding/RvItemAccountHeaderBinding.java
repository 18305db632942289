/*
 * Binds an account header card to a UserInfo, an observed ObservableBoolean and a list. The user's
 * KYC state feeds setVisible for the container and the user's nickname goes to subtitleText. The
 * flag drives iconImage's selected state, and a non-empty list feeds setVisible for the
 * RecyclerView and divider. Setters store a value, set one dirty bit and request a rebind; only
 * the flag is observed, via local field 0. executeBindings clears the bits under the lock and
 * updates the views whose masks match, with 0x8 standing for everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.google.android.material.card.MaterialCardView;
import com.ixbevan.stars.views.WeFontTextView;
import com.lornelio.malt.api.model.UserInfo;

import java.util.List;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class RvItemAccountHeaderBinding extends UserCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are found by resource id; the private constructor casts them to
        // WeFontTextView and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.om, 5);
        sViewsWithIds.put(R.id.bh, 6);
    }
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final View divider;
    @NonNull
    private final WeFontTextView subtitleText;

    public RvItemAccountHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemAccountHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed flag, registered under id 0 in
        // setSelected.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (WeFontTextView) bindings[5]
            , (TextView) bindings[6]
            , (WeFontTextView) bindings[7]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.recyclerView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.subtitleText = (WeFontTextView) bindings[7];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0x9, 0xa, 0xc), so the next pass rewrites all views.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException; the
        // raw List cast checks no elements.
        boolean variableSet = true;
        if (99 == variableId) {
            setUser((UserInfo) variable);
        }
        else if (73 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else if (68 == variableId) {
            setUserList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        // Not observed: a changed nickname or KYC state inside the same UserInfo shows only after
        // setUser runs again.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable ObservableBoolean Selected) {
        // Re-registers the observer on the new flag under local field 0, dropping the old one, so
        // set() on it reaches onChangeSelected.
        updateRegistration(0, Selected);
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setUserList(@Nullable List UserList) {
        // Only emptiness is bound, and it is computed at bind time, so adding to the same list
        // needs another setUserList call before the views change.
        this.userList = UserList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        // fieldId 0 is the whole-object notice from ObservableBoolean.set; it sets bit 0x2 and
        // returns true so a rebind follows.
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
            // Taking and clearing the bits under the lock means that changes made during the pass
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo user = this.user;
        ObservableBoolean selected = this.selected;
        List userList = this.userList;
        boolean selectedGet = false;
        boolean userIsKycAuth = false;
        String userNickname = null;
        boolean userListNotEmpty = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null user, isKycAuth stays false and the nickname null, so setVisible
                // gets true for the container and subtitleText receives null.
                if (user != null) {
                    userIsKycAuth = user.isKycAuth();
                    userNickname = user.nickname;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (selected != null) {
                    selectedGet = selected.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Both null and an empty list give false; a list of size 2, for example, gives
                // true for recyclerView and divider.
                userListNotEmpty = userList != null && userList.size() > 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setVisible(this.container, !userIsKycAuth);
            TextBindingAdapter.setText(this.subtitleText, userNickname);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null selected flag reads as false, so iconImage is unselected.
            this.iconImage.setSelected(selectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisible(this.recyclerView, userListNotEmpty);
            BindingAdapters.setVisible(this.divider, userListNotEmpty);
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8; it is accessed only
     * under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
