/*
 * Binds a picture cell. When the item's text is the marker "add_large", the cell shows a fixed add
 * drawable and the add view; any other text is loaded with Glide into a cropped, rounded
 * thumbnail. Setters store the click handler, the long-click model or the item, set a dirtyFlags
 * bit and request a rebind, and a full invalidation also attaches the listeners. Taps on the
 * container or the item layout go to the ItemClickHandler, and a long press on the container goes
 * to the ItemModel.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.yuyh.library.imgsel.widget.SquareRelativeLayout;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.NameItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingLongClickListener;
import app.common.util.DensityUtil;
import common.util.BindingAdapters;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.databinding.DataBindingComponent;

public class ImageItemBinding extends BaseCashFlowBinding implements BindingLongClickListener.LongClickBindingContract,
        BindingClickListener.ClickCallback {
    public final View.OnLongClickListener longClickListener;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener imageClickListener;

    public long dirtyFlags;
    /**
     * This view is shown only for the add marker and hidden otherwise.
     */
    private final View addText;

    public ImageItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (ImageView) objs[1], (RelativeLayout) objs[2]);
        this.dirtyFlags = -1L;
        this.thumbImage.setTag(null);
        this.imageContainer = (SquareRelativeLayout) objs[0];
        this.imageContainer.setTag(null);
        this.itemLayout.setTag(null);
        this.addText = (View) objs[3];
        this.addText.setTag(null);
        view.setTag(com.belldigi.android.R.id.dataBinding, this);

        // Ids 1 and 3 reach handleClick, and id 2 reaches handleLongClick.
        this.longClickListener = new BindingLongClickListener(this, 2);
        this.itemClickListener = new BindingClickListener(this, 3);
        this.imageClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemName = null;
        NameItem record = this.imageItem;

        boolean isFirstSelected = false;
        // bit 4: item changed, bit 8: everything invalidated
        long dirtyFlag1 = dirtyFlag & 12;
        if (dirtyFlag1 != 0) {
            itemName = (record != null) ? record.text : null;

            // This is true only for the exact add marker; null or any other text gives false.
            isFirstSelected = "add_large".equals(itemName);
        }
        if (dirtyFlag1 != 0) {
            // With a null or empty text no image is set, so the view keeps whatever drawable it
            // already had.
            if (!TextUtils.isEmpty(itemName)) {
                // "add_large" is the add button, anything else is loaded as an image
                if ("add_large".equals(itemName)) {
                    this.thumbImage.setImageResource(R.drawable.lm);
                } else {
                    // The disk cache keeps both the source and the transformed data, with no
                    // fade-in and a placeholder while loading. CenterCrop runs before
                    // RoundedCorners so the corners are cut on the cropped image, and dpToPx turns
                    // the 4 dp radius into pixels for this screen density.
                    RequestOptions options = ((RequestOptions) new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .placeholder(R.mipmap.b))
                            .apply(new RequestOptions()
                                    .transform(new Transformation[]{
                                            new CenterCrop(),
                                            new RoundedCorners(DensityUtil.dpToPx(this.thumbImage.getContext(), 4))
                                    }));

                    // into replaces any earlier Glide load into thumbImage, so a recycled cell
                    // does not show a stale image.
                    RequestBuilder builder = Glide.with(this.thumbImage.getContext()).asDrawable();
                    builder = builder.load(itemName);
                    builder.apply(options).into(this.thumbImage);
                }
            }

            // Example: the text "add_large" hides itemLayout and shows addText; any other text, or
            // none, does the reverse.
            BindingAdapters.setHidden(this.itemLayout, isFirstSelected);
            BindingAdapters.setHidden(this.addText, !isFirstSelected);
        }

        // Listeners are attached once on a full invalidation; the handler and the item are read
        // when the click arrives.
        if ((dirtyFlag & 8) != 0) {
            this.imageContainer.setOnClickListener(this.imageClickListener);
            this.imageContainer.setOnLongClickListener(this.longClickListener);
            this.itemLayout.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for ids 2, 3 and 4; any other id returns false.
        if (3 == i) {
            setClickHandler((ItemClickHandler) obj);
        } else if (2 == i) {
            setLongClickHandler((ItemModel) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setImageItem((NameItem) obj);
        }
        return true;
    }

    public void setClickHandler(ItemClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            // This setter uses bit 1, and the long-click setter uses bit 2. Both are outside the
            // 12 mask, so neither change redraws the cell.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setLongClickHandler(ItemModel model) {
        this.longClickHandler = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setImageItem(NameItem record) {
        this.imageItem = record;
        synchronized (this) {
            // Bit 4 makes the next executeBindings reapply the image and the visibility for this
            // item.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int i, View view) {
        // Ids 1 and 3 both pass the current item to the same handler, and the view argument tells
        // the container from the item layout. With no handler set, the tap does nothing.
        switch (i) {
            case 1:
                ItemClickHandler handler = this.clickHandler;
                NameItem record = this.imageItem;

                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.onItemClick(view, record);
                }
                return;
            case 3:
                ItemClickHandler handler1 = this.clickHandler;
                NameItem record1 = this.imageItem;

                boolean hasHandler1 = handler1 != null;
                if (hasHandler1) {
                    handler1.onItemClick(view, record1);
                }
                return;
            default:
        }
    }

    @Override
    public final boolean handleLongClick(int i, View view) {
        // There is only one long-click listener, so the id is ignored. Returning false when no
        // model is set leaves the long press unconsumed.
        ItemModel model = this.longClickHandler;
        NameItem record = this.imageItem;

        boolean hasHandler = model != null;
        if (hasHandler) {
            return model.onLongClick(view, record);
        }
        return false;
    }

    /**
     * There are no views located by id and no included layouts, so mapBindings finds all 4 views
     * by their tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public final SquareRelativeLayout imageContainer;
}
