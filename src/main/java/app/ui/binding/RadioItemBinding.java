/*
 * Abstract base for a radio-style row binding. It keeps the row layout, icon and radio button
 * passed in by a subclass constructor, along with item and click-handler variables that stay
 * mutable so that subclass setters can replace them.
 */
package app.ui.binding;

public abstract class RadioItemBinding extends androidx.databinding.ViewDataBinding {
    public app.ui.binding.item.GoodsSwitchItem mItem;
    public app.common.adapter.ItemClickHandler mPresenter;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.RadioButton selectRadio;

    public RadioItemBinding(java.lang.Object bindingComponent, android.view
            .View root, int localFieldCount, android.widget.RelativeLayout rootLayout, android.widget.LinearLayout titleLayout, android.widget
            .ImageView iconImage, android.widget.RadioButton selectRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.selectRadio = selectRadio;
    }
}
