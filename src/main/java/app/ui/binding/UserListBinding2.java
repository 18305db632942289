/*
 * Binds a card whose visibility depends on a user and whose body shows either a list or an info
 * message. The setters store the user or list, set a dirty bit, notify listeners and request a
 * rebind; executeBindings later snapshots and clears the bits under the object lock and updates
 * only views whose inputs changed. The card follows user.isGb(), the RecyclerView shows only for a
 * non-empty list, and the info text shows for a missing or empty list. No observable fields are
 * registered, so only the setters or invalidateAll cause work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class UserListBinding2 extends UserListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 3 is the only slot placed by id; it becomes the LinearLayout passed to the parent
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): userList
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): userList == null is false
        flag 4 (0x10L): userList == null is true
        flag 5 (0x20L): userList != null is false
        flag 6 (0x40L): userList != null is true
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final MaterialCardView rootCard;

    static {
        sViewsWithIds.put(R.id.bh, 3);
    }

    public UserListBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3, match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.recyclerView.setTag(null);
        this.infoText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Replaces the initial -1 flags with the invalidate-all bit so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 99 and 68 are accepted; a wrong value type fails the cast, and any other id
        // returns false without changing state.
        if (99 == variableId) {
            setUser((UserInfo) variable);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setUser(UserInfo user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setUserList(List userList) {
        this.userList = userList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, matching the locked updates in
            // the setters.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo user = this.user;
        List userList = this.userList;

        // Defaults are a hidden list and a shown info text; userIsGb is read only for the user bit
        // or a full invalidate, and a null user gives false.
        boolean recyclerViewVisible = false;
        // read user.isGb()
        boolean userIsGb = (dirtyFlags & 0x5L) != 0 && user != null ? user.isGb() : false;
        boolean infoTextVisible = true;
        boolean userListJavaLangObjectNull = false;
        boolean userListJavaLangObjectNotNull = false;
        boolean userListSizeAboveZero = false;
        boolean userListSizeZero = false;

        if ((dirtyFlags & 0x6L) != 0) {

            userListJavaLangObjectNull = userList == null;
            userListJavaLangObjectNotNull = userList != null;
            // These checks add branch bits: 0x10 or 0x8 for a null or non-null list, and 0x40 or
            // 0x20 for the reverse test, which the size step below reads.
            if((dirtyFlags & 0x6L) != 0) {
                if(userListJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userListJavaLangObjectNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x48 is set only for a non-null list, so size() is read only then; a list of 3 gives
        // userListSizeAboveZero true and userListSizeZero false.
        if ((dirtyFlags & 0x48L) != 0) {
            int userListSize = 0;
            if (userList != null) {
                // read userList.size()
                userListSize = userList.size();
            }
            userListSizeAboveZero = (dirtyFlags & 0x40L) != 0 && userListSize > 0;
            userListSizeZero = (dirtyFlags & 0x8L) != 0 && userListSize == 0;
        }
        // Worked cases: a null list keeps infoTextVisible true and recyclerViewVisible false, an
        // empty list gives true and false, and three items give false and true.
        if ((dirtyFlags & 0x6L) != 0) {
            // the info text shows while the list is missing or empty
            if (!userListJavaLangObjectNull) {
                infoTextVisible = userListSizeZero;
            }
            if (userListJavaLangObjectNotNull) {
                recyclerViewVisible = userListSizeAboveZero;
            }
        }
        else {
            infoTextVisible = false;
        }
        // The user's value is applied only for its own bit or a full invalidate, so a list change
        // leaves the card's visibility alone.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVisible(this.rootCard, userIsGb);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisible(this.recyclerView, recyclerViewVisible);
            BindingAdapters.setVisible(this.infoText, infoTextVisible);
        }
    }
}
