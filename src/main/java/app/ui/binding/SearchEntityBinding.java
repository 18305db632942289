/*
 * Binds a SearchEntityInfo and four observable values (expanded, count, selected and followed)
 * onto a search-result layout. The entity fills the avatar and three text fields, and each
 * observable drives the text, visibility or enabled state of its own views. Setters for the
 * observables register them under local ids 0 to 3, so later changes arrive through onFieldChange,
 * which sets the same dirty bit the setter would. executeBindings snapshots and clears the flags
 * under the lock, computes values for each set bit group, and then writes them to the views in one
 * batch.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchEntityBinding extends SearchResultBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids without expressions fill slots 12 to 21 of the 22-slot bindings array. Slots 0 to 11
        // hold the root and the views bound by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 12);
        sViewsWithIds.put(R.id.wf, 13);
        sViewsWithIds.put(R.id.a34, 14);
        sViewsWithIds.put(R.id.l6, 15);
        sViewsWithIds.put(R.id.a04, 16);
        sViewsWithIds.put(R.id.a36, 17);
        sViewsWithIds.put(R.id.r5, 18);
        sViewsWithIds.put(R.id.wg, 19);
        sViewsWithIds.put(R.id.a1c, 20);
        sViewsWithIds.put(R.id.zi, 21);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final WeFontTextView titleText;
    public final RelativeLayout contentContainer;

    // dirty bits: 0x1 expanded, 0x2 count, 0x4 selected, 0x8 followed, 0x10 search entity, 0x20 invalidate all
    public long mDirtyFlags = -1L;
    public SearchEntityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 22-slot array. The 4 passed to the base constructor is the number
        // of observables this binding can register, matching local ids 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SearchEntityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (CircleImageView) bindings[3], (ImageView) bindings[15], (RecyclerView) bindings[10],
                (RelativeLayout) bindings[18], (TitleToolbar) bindings[12], (RelativeLayout) bindings[13],
                (WeFontTextView) bindings[19], (WeFontTextView) bindings[21], (WeFontTextView) bindings[11],
                (WeFontTextView) bindings[9], (WeFontTextView) bindings[16], (WeFontTextView) bindings[6],
                (WeFontTextView) bindings[5], (WeFontTextView) bindings[4], (WeFontTextView) bindings[20],
                (WeFontTextView) bindings[8], (View) bindings[14], (View) bindings[7], (View) bindings[17]);
        // Tags are cleared on the mapped views. The root is tagged with this binding so the
        // binding can be found from its view.
        this.mAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (WeFontTextView) bindings[1];
        this.titleText.setTag(null);
        this.contentContainer = (RelativeLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.mList.setTag(null);
        this.mLevelText.setTag(null);
        this.mFansText.setTag(null);
        this.mLikesText.setTag(null);
        this.mFollowText.setTag(null);
        this.mMessageText.setTag(null);
        this.mDescriptionText.setTag(null);
        this.mDivider.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Replaces the -1 initial flags with only the invalidate-all bit and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps bits set by a concurrent setter or field
            // change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field declarations
        int countValue = 0;
        boolean textViewAndroidTextSelected = false;
        java.lang.String countValueFansTextAndroidStringY0FormatCountValue = null;
        java.lang.String stringOfItemDescription = null;
        boolean textViewAndroidTextSelectedBooleanPrimitiveTextTitleTextAndroidStringAw = false;
        SearchEntityInfo searchEntity = mSearchEntity;
        boolean stringUtilsIsEmptyItemBranch = false;
        java.lang.String cparentShopName = null;
        java.lang.String itemName = null;
        ObservableBoolean selected = mChecked;
        ObservableBoolean followed = mFollowed;
        boolean followedPrimitive = false;
        java.lang.String itemAvatar = null;
        ObservableBoolean isExpanded = mExpanded;
        ObservableInt countValue1 = mCount;

        // read Selected.get()
        boolean selectedPrimitive = false;
        // Selected.get() ? R.string.aw : R.string.ax
        java.lang.String textViewAndroidTextSelectedSelectedTextAttentTextUnattent = null;
        // !Followed.get()
        boolean followedPrimitiveFollowedNot = false;

            // 0x30 means the entity bit or invalidate-all. With a null entity every string stays
            // null, so TextUtils.isEmpty returns true and setGone on mFollowText receives true.
            if (( dirtyFlags & 0x30L) != 0) {
                if (searchEntity != null) {
                    // read SearchEntity.name
                    itemName = searchEntity.name;
                    stringOfItemDescription = searchEntity.getDescription();
                    // read SearchEntity.enterpriseEnName
                    cparentShopName = searchEntity.enterpriseEnName;
                    itemAvatar = searchEntity.avatar;
                }


                stringUtilsIsEmptyItemBranch = TextUtils.isEmpty(cparentShopName);
            }
        if ((dirtyFlags & 0x21L) != 0) {
                // A null expanded observable leaves the value false.
                if (isExpanded != null) {
                    // read IsExpanded.get()
                    textViewAndroidTextSelected = isExpanded.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (countValue1 != null) {
                // read CountValue.get()
                countValue = countValue1.get();
            }
            // The count is the format argument to R.string.y0. A null observable formats 0, and a
            // count of 12 yields getString(y0, 12).
            countValueFansTextAndroidStringY0FormatCountValue = mFansText.getResources().getString(R.string.y0, countValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {


            // A null selected observable counts as not selected.
            if (selected != null) {
                // read Selected.get()
                selectedPrimitive = selected.get();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (selectedPrimitive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // The flag is true when the item is not selected. For selected true, the flag is
                // false, titleText gets R.string.aw, and false is passed to setVisible for
                // mFansText, mDescriptionText and mDivider. For not selected, the text is
                // R.string.ax and setVisible receives true.
                textViewAndroidTextSelectedBooleanPrimitiveTextTitleTextAndroidStringAw = (selectedPrimitive) == (false);
                textViewAndroidTextSelectedSelectedTextAttentTextUnattent = ((textViewAndroidTextSelectedBooleanPrimitiveTextTitleTextAndroidStringAw) ? (titleText.getResources().getString(R.string.ax)) : (titleText.getResources().getString(R.string.aw)));
        }
        if ((dirtyFlags & 0x28L) != 0) {


            if (followed != null) {
                // read Followed.get()
                followedPrimitive = followed.get();
            }

            // mLevelText is enabled only when not followed. A null observable counts as not
            // followed, so mLevelText stays enabled and setGone on mList receives false.
            followedPrimitiveFollowedNot = !followedPrimitive;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Each view write uses the same mask as the computation of its value, so views whose
            // inputs did not change are not rewritten.
            BindingAdapters.setGone(this.contentContainer, textViewAndroidTextSelected);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.loadImage(this.mAvatar, itemAvatar);
            TextBindingAdapter.setText(this.mLikesText, stringOfItemDescription);
            TextBindingAdapter.setText(this.mFollowText, cparentShopName);
            BindingAdapters.setGone(this.mFollowText, stringUtilsIsEmptyItemBranch);
            TextBindingAdapter.setText(this.mMessageText, itemName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // mList gets the followed value itself, while mLevelText gets its negation.
            BindingAdapters.setGone(this.mList, followedPrimitive);
            this.mLevelText.setEnabled(followedPrimitiveFollowedNot);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextBindingAdapter.setText(this.mFansText, countValueFansTextAndroidStringY0FormatCountValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextBindingAdapter.setText(this.titleText, textViewAndroidTextSelectedSelectedTextAttentTextUnattent);
            // All three views share one flag, so they are shown or hidden together as selection
            // changes.
            BindingAdapters.setVisible(this.mFansText, textViewAndroidTextSelectedBooleanPrimitiveTextTitleTextAndroidStringAw);
            BindingAdapters.setVisible(this.mDescriptionText, textViewAndroidTextSelectedBooleanPrimitiveTextTitleTextAndroidStringAw);
            BindingAdapters.setVisible(this.mDivider, textViewAndroidTextSelectedBooleanPrimitiveTextTitleTextAndroidStringAw);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the invalidate-all bit alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        super.requestRebind();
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
    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not handle. A value of the wrong type for a known
        // id fails the cast.
        if (14 == variableId) {
            setExpanded((ObservableBoolean) variable);
        }
        else if (35 == variableId) {
            setSearchEntity((SearchEntityInfo) variable);
        }
        else if (83 == variableId) {
            setCountValue((ObservableInt) variable);
        }
        else if (87 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else if (78 == variableId) {
            setFollowed((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(ObservableBoolean Expanded) {
        // updateRegistration moves the change listener from any previous observable to this one
        // under local id 0, so later changes reach onFieldChange case 0.
        updateRegistration(0, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSearchEntity(SearchEntityInfo SearchEntity) {
        // The entity is not registered, so edits made to it after this call appear only after
        // another setter call or invalidateAll.
        this.mSearchEntity = SearchEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCountValue(ObservableInt CountValue) {
        // Registered under local id 1, so later changes reach onFieldChange case 1.
        updateRegistration(1, CountValue);
        this.mCount = CountValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setSelected(ObservableBoolean Selected) {
        // Registered under local id 2, so later changes reach onFieldChange case 2.
        updateRegistration(2, Selected);
        this.mChecked = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setFollowed(ObservableBoolean Followed) {
        // Registered under local id 3, so later changes reach onFieldChange case 3.
        updateRegistration(3, Followed);
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for expanded, 1 for count, 2 for
        // selected and 3 for followed. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onOpenFlagChanged(fieldId);
        case 1 :
            return onCountFlagChanged(fieldId);
        case 2 :
            return onSelectedFlagChanged(fieldId);
        case 3 :
            return onEnabledFlagChanged(fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    public final boolean onOpenFlagChanged(int fieldId) {
        // Returning true tells the base class a rebind is needed; any other fieldId reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountFlagChanged(int fieldId) {
        // Sets the count bit 0x2, the same bit setCountValue sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedFlagChanged(int fieldId) {
        // Sets the selected bit 0x4, the same bit setSelected sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledFlagChanged(int fieldId) {
        // Sets the followed bit 0x8, the same bit setFollowed sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
