package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.item.LabelItem;
import common.util.BindingAdapters;
import lib.databinding.BindingComponent;
import lib.databinding.DataBindingTags;
import support.databinding.adapters.TextBindingAdapter;

public class BankItemBinding extends PortCountryBaseBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.u2bf includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public long item5 = -1L;
    public final ConstraintLayout item4;
    public final android.view.View.OnClickListener mboundView6;
    public final android.view.View.OnClickListener item1;
    public final android.view.View.OnClickListener item;

    public BankItemBinding(BindingComponent baseName, View bundleData) {
        this(baseName, bundleData, ViewDataBinding.ʻ(baseName, bundleData, 3, includes, viewsWithIds));
    }
    private BankItemBinding(BindingComponent baseName, View userEmail, Object[] valueRegex) {
        super(baseName, userEmail, 0
            , (android.widget.ImageView) valueRegex[1]
            , (com.ixbevan.stars.views.WeFontTextView) valueRegex[2]
            );
        this.item2.setTag(null);
        this.item4 = (androidx.constraintlayout.widget.ConstraintLayout) valueRegex[0];
        this.item4.setTag(null);
        this.itemText.setTag(null);
        userEmail.setTag(DataBindingTags.Ids.dataBinding, this);
        // listeners
        mboundView6 = new BindingClickListener(this, 3);
        item1 = new BindingClickListener(this, 1);
        item = new BindingClickListener(this, 2);
        ᴵ();
    }

    @Override
    public boolean ʻ(int variableId, Object variable) {
        boolean variableSet = true;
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
    public boolean ʻ(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean ᐧ() {
        synchronized(this) {
            if (item5 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void ᴵ() {
        synchronized(this) {
            item5 = 0x4L;
        }
        ᵎ();
    }

    public void setPresenter(ItemClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            item5 |= 0x1L;
        }
        ʻ(3);
        super.ᵎ();
    }
    public void setItem(LabelItem item) {
        this.mItem = item;
        synchronized(this) {
            item5 |= 0x2L;
        }
        ʻ(4);
        super.ᵎ();
    }

    @Override
    public void י() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = item5;
            item5 = 0;
        }
        boolean javaLangStringTextIsEmpty = false;
        java.lang.String javaLangStringText = null;
        app.ui.binding.item.LabelItem item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.text
                    javaLangStringText = item.text;
                }


                // read TextUtils.isEmpty(item.text)
                javaLangStringTextIsEmpty = android.text.TextUtils.isEmpty(javaLangStringText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.item2.setOnClickListener(this.item);
            this.item4.setOnClickListener(item1);
            this.itemText.setOnClickListener(mboundView6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.item2, javaLangStringText);
            BindingAdapters.setGone(this.item2, javaLangStringTextIsEmpty);
            TextBindingAdapter.setText(this.itemText, javaLangStringText);
            BindingAdapters.setGone(this.itemText, javaLangStringTextIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ItemClickHandler presenter = mPresenter;
                app.ui.binding.item.LabelItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                ItemClickHandler presenter = mPresenter;
                app.ui.binding.item.LabelItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                ItemClickHandler presenter = mPresenter;
                app.ui.binding.item.LabelItem item = mItem;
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
