/*
 * Binds a TextFlagItem model to a row made of a ForbidEmojiEditText, an image and a remove view,
 * and also writes edits back: the text watcher copies the field's text into model.text on each
 * change. setHandler and setModel store their value, set a dirty bit and request a rebind.
 * executeBindings consumes the bits later. It attaches the listeners only on the first pass,
 * marked by bit 8 from invalidateAll, and refreshes visibility and text when model bit 4 or bit 8
 * is set. Image clicks go through handleClick to the handler, together with whatever model is
 * current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.ForbidEmojiEditText;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.TextFlagItem;
import app.ui.binding.generated.callback.BindingClickListener;
import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;

public class ForbidEmojiEditBinding extends ImageBaseBinding implements BindingClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public final View.OnClickListener imageClickListener;

    public final ForbidEmojiEditText editText;
    /**
     * Fires only after executeBindings attaches it. It reads the model when each change happens,
     * so an edit made while no model is set is dropped, not kept for later.
     */
    public TextChangeListener textWatcher = new TextChangeListener() {
        @Override
        public void onChange() {
            final String content = TextBindingAdapter.getTextString(editText);
            final TextFlagItem viewModel1 = model;
            final boolean isModelValid = (viewModel1 != null);
            if (isModelValid) {
                viewModel1.text = content;
            }

        }
    };
    public final LinearLayout container;
    private final View removeText;
    /**
     * Bit 1 marks the handler, bit 4 the model and bit 8 the full first pass. The -1 start is
     * overwritten with 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ForbidEmojiEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views. Their array index decides which field receives each one
        // in the private constructor: 0 container, 1 editText, 2 imageView, 3 removeText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForbidEmojiEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.editText = (ForbidEmojiEditText) bindings[1];
        this.editText.setTag(null);
        this.removeText = (View) bindings[3];
        this.removeText.setTag(null);
        // Stores this binding on the root view under the dataBinding id key.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.imageClickListener = new BindingClickListener(this, 1);
        // Sets bit 8 so the first executeBindings both attaches the listeners and reads the model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else if (2 == variableId) {
            // 该变量只做类型转换，布局中不使用
            ItemModel itemModel = (ItemModel) variable;
        } else if (4 == variableId) {
            setModel((TextFlagItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        final ItemClickHandler handler1 = handler;
        final TextFlagItem tmpItem1 = model;
        final boolean handlerIsNotNull = handler1 != null;
        // A null handler drops the click without any effect. The model may be null and is passed
        // on unchanged.
        if (handlerIsNotNull) {
            handler1.onItemClick(view, tmpItem1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 初始化局部变量
        boolean tmpItem0IntType = false;
        String textOfTmpItemToString = null;
        TextFlagItem tmpItem = this.model;

        // Mask 12 covers model bit 4 and first-pass bit 8, while handler bit 1 on its own reads
        // nothing here. With a null model, the defaults false and null are applied below.
        if ((dirtyFlags & 12L) != 0L) {
            // 检查 tmpItem 是否为 null，并获取其属性
            if (tmpItem != null) {
                tmpItem0IntType = tmpItem.flag;
                textOfTmpItemToString = tmpItem.text;
            }
        }

        // Runs only on the first pass. After setModel alone the flags are 4, and 4 & 8 is 0, so
        // the watcher and click listener are not attached again.
        if ((dirtyFlags & 8L) != 0L) {
            imageView.setOnClickListener(imageClickListener);
            TextBindingAdapter.setTextWatcher(editText, null, null, null, textWatcher);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // The image and the remove view share model.flag for their visibility.
            BindingAdapters.setVisible(this.imageView, tmpItem0IntType);
            BindingAdapters.setVisible(this.removeText, tmpItem0IntType);
            TextBindingAdapter.setText(editText, textOfTmpItemToString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (dirtyFlags == 0L) {
                pending = false;
            } else {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 8 alone. That still
            // runs every block, because 8 falls inside mask 12.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setHandler(ItemClickHandler Handler) {
        handler = Handler;
        synchronized (this) {
            // Bit 1 is in neither mask of executeBindings. The new handler still takes effect,
            // because handleClick reads the field at click time.
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setModel(TextFlagItem Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the superclass, so no observable field ever triggers a
        // rebind here.
        return false;
    }
}
