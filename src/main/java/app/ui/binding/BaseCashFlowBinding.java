/*
 * Abstract data-binding base for an image grid cell. The constructor stores the thumbnail image
 * view and the item layout. The public fields hold the variables that ImageItemBinding sets and
 * reads on clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.NameItem;

public abstract class BaseCashFlowBinding extends ViewDataBinding {
    public BaseCashFlowBinding(Object obj, View view, int j, ImageView imageView, RelativeLayout linearLayout) {
        super(obj, view, j);
        this.thumbImage = imageView;
        this.itemLayout = linearLayout;
    }

    public ItemClickHandler clickHandler;
    public ItemModel longClickHandler;
    public NameItem imageItem;

    public final ImageView thumbImage;

    public final RelativeLayout itemLayout;
}
