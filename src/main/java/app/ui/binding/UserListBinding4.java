/*
 * Binds a card that holds a user list. Only the items list drives the views: executeBindings works
 * out, from whether items is null and its size, whether the recycler view or the empty text is
 * shown, and passes each result to BindingAdapters.setVisible. setItems stores the list, sets
 * dirty bit 0x2 and requests a rebind. The user passed to setUser is not stored, so the card
 * itself is never shown or hidden here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class UserListBinding4 extends UserListBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 is found through the R.id.bh id rather than a binding tag and becomes the
        // container argument.
        sViewsWithIds.put(R.id.bh, 3);
    }
    /**
     * Bits in use: 0x2 items set and 0x4 full invalidate; no setter here sets 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialCardView mboundView0;

    public UserListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        // Registers this binding on the root so the library can retrieve it from the view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidate recomputes both
                // visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // setters

    @Override
    public void setItems(@Nullable List Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 99 returns true but changes nothing, because setUser keeps no value; id 68 stores the
        // list; other ids return false.
        switch (variableId) { 
            case 99 : {
                setUser(((UserInfo) variable));
                return true;
            }
            case 68 : {
                setItems(((List) variable));
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a setItems that runs during this pass leave
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // field declarations
        int itemsCount = 0;
        boolean itemsCountGreaterThan0 = false;
        boolean itemsCountEquals0 = false;
        boolean itemsNullItems = false;
        boolean itemsNotNullItems = false;
        java.util.List items = this.items;
        // value reads
        if ((dirtyFlags & 0x6l) != 0) {
                    // read items == null
            itemsNullItems = (items) == (null);
            // read items != null
            itemsNotNullItems = !itemsNullItems;
                // Derived bits live only in this local copy: 0x10 and 0x20 for null items, 0x8 and
                // 0x40 for a non-null list.
                if(itemsNullItems) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
                if(itemsNotNullItems) {
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x20l;
                }
        }

        // A null list never sets 0x48, so its size is never read and both count flags stay false.
        if ((dirtyFlags & 0x48l) != 0) {
                    // read items.count
            itemsCount = (items != null) ? items.size() : 0;
                    // read items.count > 0
            itemsCountGreaterThan0 = ((dirtyFlags & 0x40l) != 0) && itemsCount > 0;
                    // read items.count == 0
            itemsCountEquals0 = ((dirtyFlags & 0x8l) != 0) && itemsCount == 0;
        }

        // items != null ? items.count > 0 : false
        boolean recyclerViewVisible = false;
        // items == null ? true : items.count == 0
        boolean emptyTextVisible = false;
        if((dirtyFlags & 0x6l) != 0) {
            // Examples: five items show the list and hide the empty text; an empty or null list
            // hides the list and shows the empty text.
            recyclerViewVisible = itemsNotNullItems ? itemsCountGreaterThan0 : false;
            emptyTextVisible = itemsNullItems ? true : itemsCountEquals0;
        }

        if ((dirtyFlags & 0x6l) != 0) {
            BindingAdapters.setVisible(this.recyclerView, recyclerViewVisible);
            BindingAdapters.setVisible(this.emptyText, emptyTextVisible);
        }
    }
}
