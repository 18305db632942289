/*
 * Declares the common shape of a box binding: one ConstraintLayout root, one image, six text
 * labels, and public slots for a view model and a click handler. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and stores each view reference
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.ItemBaseItem;
import app.common.adapter.ItemClickHandler;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class InStoreBoxBaseBinding extends ViewDataBinding {
    /**
     * Public and non-final, so the model and handler can be reassigned after construction; both
     * start as null.
     */
    public ItemBaseItem mViewModel;
    public ItemClickHandler mHandler;

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final WeFontTextView labelOne;
    public final WeFontTextView labelTwo;
    public final WeFontTextView labelThree;
    public final WeFontTextView labelFour;
    public final WeFontTextView labelFive;
    public final WeFontTextView labelSix;


    public InStoreBoxBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, ImageView imageView
        , WeFontTextView labelOne, WeFontTextView labelTwo
        , WeFontTextView labelThree, WeFontTextView labelFour
        , WeFontTextView labelFive, WeFontTextView labelSix) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
