/*
 * Binds a LabelItem's text to an image view and a text view, and sends clicks on the root layout,
 * the image and the text to an ItemClickHandler. Setters record each change as a bit in item5 and
 * request a rebind. executeBindings then reads and clears those bits under the same lock and
 * updates only the views whose inputs changed. The three click listeners report back through
 * handleClick with a source id. handleClick reads the current presenter and label at click time,
 * so a new presenter needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.item.LabelItem;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class BankItemBinding extends PortCountryBaseBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Dirty bits, as in the flag mapping at the end: 0x1 presenter, 0x2 item, 0x4 full rebind. The
     * field starts at -1 and invalidateAll replaces that with 0x4 during construction; every
     * access is inside synchronized(this).
     */
    public long item5 = -1L;
    public final ConstraintLayout item4;
    public final android.view.View.OnClickListener mboundView6;
    public final android.view.View.OnClickListener item1;
    public final android.view.View.OnClickListener item;

    public BankItemBinding(DataBindingComponent baseName, View bundleData) {
        // mapBindings collects 3 views: slot 0 is the root ConstraintLayout, slot 1 the image and
        // slot 2 the text view, matching the casts in the private constructor.
        this(baseName, bundleData, ViewDataBinding.mapBindings(baseName, bundleData, 3, includes, viewsWithIds));
    }
    private BankItemBinding(DataBindingComponent baseName, View userEmail, Object[] valueRegex) {
        super(baseName, userEmail, 0
            , (android.widget.ImageView) valueRegex[1]
            , (com.ixbevan.stars.views.WeFontTextView) valueRegex[2]
            );
        this.flag.setTag(null);
        this.item4 = (androidx.constraintlayout.widget.ConstraintLayout) valueRegex[0];
        this.item4.setTag(null);
        this.countryName.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        userEmail.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        mboundView6 = new BindingClickListener(this, 3);
        // Source ids come back through handleClick: executeBindings puts id 1 on the root layout,
        // id 2 on the image and id 3 on the text view.
        item1 = new BindingClickListener(this, 1);
        item = new BindingClickListener(this, 2);
        // Must come last, once every view field is set, so the first executeBindings attaches the
        // listeners and the text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the presenter and id 4 the item; any other id returns false so the caller knows
        // the value was not taken.
        if (3 == variableId) {
            setPresenter((ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setItem((LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (item5 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, which also drops the -1 start value.
            item5 = 0x4L;
        }
        requestRebind();
    }

    public void setPresenter(ItemClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 alone triggers no view work in executeBindings, because clicks read
            // this.presenter directly.
            item5 |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItem(LabelItem item) {
        this.label = item;
        synchronized(this) {
            item5 |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit that a setter sets mid-pass for the
            // next pass.
            dirtyFlags = item5;
            item5 = 0;
        }
        boolean javaLangStringTextIsEmpty = false;
        java.lang.String javaLangStringText = null;
        app.ui.binding.item.LabelItem item = this.label;

        // 0x6 is item or full rebind. Example: after setItem alone, dirtyFlags is 0x2; 0x2 & 0x6 =
        // 0x2 re-reads the text, and 0x2 & 0x4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.text
                    javaLangStringText = item.text;
                }


                // read TextUtils.isEmpty(item.text)
                javaLangStringTextIsEmpty = android.text.TextUtils.isEmpty(javaLangStringText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on a full rebind, since the listener objects never change.
            this.flag.setOnClickListener(this.item);
            this.item4.setOnClickListener(item1);
            this.countryName.setOnClickListener(mboundView6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.flag, javaLangStringText);
            // The same emptiness result, true for a null or empty text and so also for a null
            // item, is passed to setGone for both views.
            BindingAdapters.setGone(this.flag, javaLangStringTextIsEmpty);
            TextBindingAdapter.setText(this.countryName, javaLangStringText);
            BindingAdapters.setGone(this.countryName, javaLangStringTextIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Every source id does the same thing: with a presenter set, it gets the clicked view and
        // the current label; with none, the click is dropped.
        switch(sourceId) {
            case 1: {
                ItemClickHandler presenter = this.presenter;
                app.ui.binding.item.LabelItem item = this.label;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                ItemClickHandler presenter = this.presenter;
                app.ui.binding.item.LabelItem item = this.label;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                ItemClickHandler presenter = this.presenter;
                app.ui.binding.item.LabelItem item = this.label;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
