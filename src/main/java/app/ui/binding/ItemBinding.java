/*
 * Abstract base that keeps four views supplied by a subclass constructor and exposes item and
 * handler as public fields; the observable field count goes straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.GoodsItem;

public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final RadioButton radioButton;
    public final WeFontTextView label;
    /**
     * Plain fields: assigning them directly marks nothing for rebinding.
     */
    public GoodsItem item;
    public ItemClickHandler handler;
    public ItemBinding(Object component, View root, int fieldCount, LinearLayout container, ImageView icon, RadioButton radioButton, WeFontTextView label) {
        super(component, root, fieldCount);
        this.container = container;
        this.icon = icon;
        this.radioButton = radioButton;
        this.label = label;
    }
}
