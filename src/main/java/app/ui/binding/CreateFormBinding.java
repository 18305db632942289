/*
 * Binds a form layout to an enabled flag, a max length and a title. The enabled ObservableBoolean
 * is registered in local slot 0, so a change to its value reaches onFieldChange and sets dirty bit
 * 1; the other setters set their own bits directly. executeBindings copies and clears the bits
 * under the lock. It then shows either the edit view or the form row depending on the enabled
 * value, sets the action text from the title, and styles that text from the max length.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class CreateFormBinding extends FormToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = (IncludedLayouts)null;
    /**
     * Holds views that have an id but no binding expression; the static block maps each id to its
     * slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    public CreateFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs once, before super, so the seven views it finds can be handed to the
        // base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CreateFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the edit field, 2 the form row, 3 the action text, 4 the toolbar, 5 the second
        // edit field and 6 the title text.
        super(bindingComponent, root, 2, (ForbidEmojiEditText)bindings[1], (ForbidEmojiEditText)bindings[5], (LinearLayout)bindings[2], (TitleToolbar)bindings[4], (WeFontTextView)bindings[6], (WeFontTextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.mEdit.setTag((Object)null);
        this.mRoot.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mTvAction.setTag((Object)null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is a full invalidation; every mask in executeBindings includes it, so each
            // bound view is refreshed.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int flagCode, Object o, int b) {
        // flagCode is the local field slot: 0 for the enabled observable and 1 for loading.
        switch(flagCode) {
            case 0:
                ObservableBoolean enabled = (ObservableBoolean)o;
                return this.onEnabledChanged(b);
            case 1:
                ObservableBoolean loading = (ObservableBoolean)o;
                return this.onLoadingChanged(b);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int index, Object o) {
        if (12 == index) {
            this.setMaxLength((Integer)o);
            return true;
        } else if (11 == index) {
            String hint = (String)o;
            return true;
        } else if (22 == index) {
            this.setEnabled((ObservableBoolean)o);
            return true;
        } else if (62 == index) {
            ObservableBoolean loading = (ObservableBoolean)o;
            return true;
        } else if (69 == index) {
            this.setTitle((String)o);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setEnabled(ObservableBoolean enabled) {
        // Registers the observable in slot 0 so later changes to its value call onFieldChange with
        // flagCode 0.
        this.updateRegistration(0, enabled);
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLoading(ObservableBoolean loading) {
    }

    @Override
    public void setHint(String hint) {
    }

    @Override
    public void setMaxLength(Integer maxLength) {
        this.mMaxLength = maxLength;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setTitle(String label) {
        this.mTitle = label;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    public final boolean onEnabledChanged(int sourceId) {
        // Only property id 0 sets the bit; any other id returns false and causes no rebind.
        if (sourceId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    public final boolean onLoadingChanged(int sourceId) {
        if (sourceId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while binding runs are kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer maxLength = this.mMaxLength;
        ObservableBoolean enabled = this.mEnabled;
        String label = this.mTitle;
        boolean isEnabled = false;
        boolean editVisible = false;
        int maxi = 0;
        // Mask 36 is max length set (4) or invalidation (32); a null max length unboxes to 0.
        if ((dirtyFlags & 36L) != 0L)
            maxi = ViewDataBinding.safeUnbox(maxLength);

        // Mask 33 is enabled set or changed (1) or invalidation (32). A null observable counts as
        // false, so the edit view is visible and the form row not shown; an observable holding
        // true gives the reverse.
        if ((33L & dirtyFlags) != 0L) {
            if (enabled != null)
                isEnabled = enabled.get();

            editVisible = !isEnabled;
        }

        if ((33L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.mEdit, editVisible);
            BindingAdapters.setShown(this.mRoot, isEnabled);
        }

        // Mask 48 is title set (16) or invalidation (32).
        if ((48L & dirtyFlags) != 0L)
            TextBindingAdapter.setText(this.mTvAction, label);

        if ((dirtyFlags & 36L) != 0L)
            BindingAdapters.setTextStyle(this.mTvAction, maxi, 58, 42);

    }

    static {
        // These ids fill slots 4, 5 and 6, which the constructor casts to the toolbar, the second
        // edit field and the title text.
        sViewsWithIds.put(R.id.v6, 4);
        sViewsWithIds.put(R.id.gx, 5);
        sViewsWithIds.put(R.id.zo, 6);
    }
}
