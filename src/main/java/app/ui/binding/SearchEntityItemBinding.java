/*
 * Binds one search result row: avatar, name, enterprise name and location, all read from the
 * SearchEntityInfo inside a SearchEntityItem. Each setter stores its value, sets a bit in
 * mDirtyFlags (0x1 for the listener, 0x2 for the item) and requests a rebind, while invalidateAll
 * sets 0x4. executeBindings takes and clears those bits under the object lock and updates only the
 * views they cover. Clicks come back through BindingClickListener into handleClick, which reads
 * the listener and the item at click time.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.SearchEntityItem;
import app.ui.binding.generated.callback.BindingClickListener;

import com.lornelio.malt.api.model.SearchEntityInfo;
import com.ixbevan.stars.views.WeFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class SearchEntityItemBinding extends ItemBaseBinding2 implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView avatarView;

    public final WeFontTextView nameView;
    public final WeFontTextView enterpriseView;
    public final LinearLayout rootLayout;
    public final WeFontTextView locationView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately overwrites it
     * with 0x4, so the first pass rebinds all views and attaches the click listener.
     */
    public long mDirtyFlags = -1L;

    public SearchEntityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills five slots by binding tag: slot 0 is the root LinearLayout, and slots 1 to 4 are
        // the avatar, name, enterprise and location views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (WeFontTextView) bindings[2];
        this.nameView.setTag(null);
        this.enterpriseView = (WeFontTextView) bindings[3];
        this.enterpriseView.setTag(null);
        this.locationView = (WeFontTextView) bindings[4];
        this.locationView.setTag(null);
        // Storing this binding under the dataBinding id tag on the root lets the data binding
        // library find the binding from the view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener mCallback;

    /**
     * Bit 0x1 is tested by no branch of executeBindings; the new listener still takes effect
     * because handleClick reads the field on every click.
     */
    public void setListener(ItemClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 3 and 4 go to the typed setters. A value of the wrong type throws ClassCastException
        // from the cast, and any other id returns false.
        if (3 == variableId) {
            setListener((ItemClickHandler) value);
        } else if (4 == variableId) {
            setEntityInfo((SearchEntityItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg) {
        final ItemClickHandler listener = this.listener;
        final SearchEntityItem entityInfo = this.itemHolder;
        // With no listener the click is dropped, while a null item is still passed through.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg, entityInfo);
        }
    }


    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and zeroed inside the lock, so a setter called while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityInfoLocation = null;
        String entityInfoAvatarUrl = null;
        String entityInfoName = null;
        String entityInfoEnterpriseEnName = null;
        boolean entityInfoEnterpriseEnNameJavaLangObjectNull = false;
        final SearchEntityItem entityInfo = this.itemHolder;
        // This block runs for an item change (0x2) or a full invalidate (0x4). A null item or null
        // info leaves all four strings null, so the emptiness check below yields true.
        if ((dirtyFlags & 0x6L) != 0) {

            if (entityInfo != null) {
                // read entityInfo.info
                final SearchEntityInfo entityInfoInfo = entityInfo.info;
                // read entityInfo.info == null
                boolean entityInfoInfoJavaLangObjectNull = (entityInfoInfo) == (null);
                // read entityInfo.info != null
                final boolean entityInfoInfoJavaLangObjectNotNull = !entityInfoInfoJavaLangObjectNull;
                if (entityInfoInfoJavaLangObjectNotNull) {
                    // read entityInfo.info.getLocation()
                    entityInfoLocation = entityInfoInfo.getLocation();
                    // read entityInfo.info.name
                    entityInfoName = entityInfoInfo.name;
                    // read entityInfo.info.getAvatarUrl()
                    entityInfoAvatarUrl = entityInfoInfo.getAvatarUrl();
                    // read entityInfo.info.enterpriseEnName
                    entityInfoEnterpriseEnName = entityInfoInfo.enterpriseEnName;
                }
            }


            // read TextUtils.isEmpty(entityInfo.info.enterpriseEnName)
            entityInfoEnterpriseEnNameJavaLangObjectNull = TextUtils.isEmpty(entityInfoEnterpriseEnName);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first pass after
        // construction and is not attached again on item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImageUrl(this.avatarView, entityInfoAvatarUrl);
            TextBindingAdapter.setText(this.nameView, entityInfoName);
            TextBindingAdapter.setText(this.enterpriseView, entityInfoEnterpriseEnName);
            // The enterprise view's visibility follows the emptiness check. A null or ""
            // enterpriseEnName passes true to setGone, and a name such as "Ab" passes false.
            BindingAdapters.setGone(this.enterpriseView, entityInfoEnterpriseEnNameJavaLangObjectNull);
            TextBindingAdapter.setText(this.locationView, entityInfoLocation);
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
            // This assigns rather than ORs, so it replaces the -1 start value and any pending
            // bits. 0x4 falls inside both masks that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so it observes nothing and has no field
        // change to handle.
        return false;
    }

    public void setEntityInfo(SearchEntityItem entityInfo) {
        // Stores into the inherited itemHolder field, which both executeBindings and handleClick
        // read.
        this.itemHolder = entityInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
