/*
 * Binds a title and a subtitle string to two text views. setTitle and setSubtitle store the
 * string, set bit 0x1 or 0x2 in dirtyFlags and request a rebind, while invalidateAll sets 0x4.
 * executeBindings then writes only the views whose bits are set, passing the subtitle through
 * BindingAdapters.formatSubtitle first.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import common.util.BindingAdapters;

public class TitleSubtitleBinding2 extends ItemTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    public final WeFontTextView titleView;
    public final LinearLayout root;
    public final WeFontTextView subtitleView;
    // update flags
    public long dirtyFlags = -1;

    public TitleSubtitleBinding2(DataBindingComponent component, View root) {
        // Collects the three views of the layout by index: 0 the outer LinearLayout, 1 title, 2
        // subtitle.
        this(component, root, mapBindings(component, root, 3, includes, viewIds));
    }

    private TitleSubtitleBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange always returns false.
        super(component, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (WeFontTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (WeFontTextView) bindings[2];
        this.subtitleView.setTag(null);
        // Here root is the constructor's View parameter, which shadows the LinearLayout field of
        // the same name.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 91 is the title and 84 the subtitle; any other id returns false.
        if (91 == variableId) {
            setTitle((String) value);
        } else if (84 == variableId) {
            setSubtitle((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String subtitle;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter call made during the pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.title;
        subtitle = this.subtitle;
        // Bit 0x4 is in both masks, so a full refresh sets both views. For example, setSubtitle
        // alone leaves 0x2: titleFlag is 0 and subtitleFlag is 2, so only the subtitle is
        // formatted and written.
        final long titleFlag = dirtyFlags & 0x5L;
        final long subtitleFlag = dirtyFlags & 0x6L;
        if (subtitleFlag != 0) {
            // Only the local copy is formatted; the field keeps the raw string, so each pass
            // formats from the original.
            subtitle = BindingAdapters.formatSubtitle(subtitle);
        }
        if (titleFlag != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if (subtitleFlag != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x4, which both masks include.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
