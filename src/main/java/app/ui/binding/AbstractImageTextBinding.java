/*
 * Abstract base for an image-and-text item binding: it keeps the image and text views passed to
 * its constructor and exposes mItemData and mHandler as public variable fields, which
 * ImageTextItemBinding's setters assign and its bind and click code read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.TitleItem;
import app.common.adapter.ItemClickHandler;

import com.ixbevan.stars.views.WeFontTextView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final WeFontTextView textView;


        // variables
        public TitleItem mItemData;
        public ItemClickHandler mHandler;


    public AbstractImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , WeFontTextView textView
    ) {
        super(bindingComponent, root,localFieldCount);
            this.imageView = imageView;
            this.textView = textView;
    }

}
