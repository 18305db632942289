/*
 * Abstract base for the in-store row binding. It keeps the root layout and three text views passed
 * by the subclass constructor. It also holds the item and click handler as mutable fields, which
 * the subclass setters assign and which its executeBindings and click handler read.
 */
package app.ui.binding;

public abstract class ShipmentInfoBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.ixbevan.stars.views.WeFontTextView pcsText;
    public final com.ixbevan.stars.views.WeFontTextView weightText;
    public final com.ixbevan.stars.views.WeFontTextView volumeText;
    public app.ui.binding.item.InStoreSelectItem mInfo;
    public app.common.adapter.ItemClickHandler mPresenter;

    public ShipmentInfoBinding(java.lang.Object bindingComponent, android.view.View
            root, int localFieldCount, android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout
            rootLayout, com.ixbevan.stars.views.WeFontTextView pcsText, com.ixbevan.stars.views.WeFontTextView weightText,
                                          com.ixbevan.stars.views.WeFontTextView volumeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.pcsText = pcsText;
        this.weightText = weightText;
        this.volumeText = volumeText;
    }
}
