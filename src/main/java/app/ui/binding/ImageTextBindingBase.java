/*
 * Abstract data-binding base for another image-and-text layout; its constructor receives the image
 * and text views that the concrete binding maps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public ImageTextBindingBase(Object obj, View view, int i, ImageView imageView, WeFontTextView weFontTextView) {
        super(obj, view, i);
    }
}
