/*
 * Binds a BoxSizeModel and two strings onto a box-size form. The model's length, width, weight and
 * remark go into four edit fields, one string becomes the title text, and the other is formatted
 * into the unit label through a string resource. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later takes and clears all bits under the lock and
 * rewrites only the views whose bit, or the invalidate-all bit, is set. Several setter calls can
 * therefore be applied by a single pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BoxSizeModel;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class BoxSizeEditBinding extends BoxSizeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 7 to 13 of the bindings array. Slots
     * 0 to 6 hold the root layout and the six views that do carry expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 7);
        sViewsWithIds.put(R.id.vu, 8);
        sViewsWithIds.put(R.id.w1, 9);
        sViewsWithIds.put(R.id.fp, 10);
        sViewsWithIds.put(R.id.w3, 11);
        sViewsWithIds.put(R.id.w4, 12);
        sViewsWithIds.put(R.id.w5, 13);
    }
    // views
    public final LinearLayout formLayout;


    // dirty bits: 0x1 box size, 0x2 title text, 0x4 code text, 0x8 invalidate all
    public long mDirtyFlags = -1L;
    public BoxSizeEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into a 14-slot array, which the private constructor
        // casts into the base class's view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BoxSizeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ForbidEmojiEditText) bindings[5], (ForbidEmojiEditText) bindings[3],
                (ForbidEmojiEditText) bindings[10], (ForbidEmojiEditText) bindings[2], (ForbidEmojiEditText) bindings[4],
                (TitleToolbar) bindings[7], (WeFontTextView) bindings[8], (WeFontTextView) bindings[9],
                (WeFontTextView) bindings[11], (WeFontTextView) bindings[12], (WeFontTextView) bindings[13],
                (WeFontTextView) bindings[6], (WeFontTextView) bindings[1]);
        // Tags are cleared on every mapped view. The root is then tagged with this binding so the
        // binding can be found from its view.
        this.lengthEdit.setTag(null);
        this.widthEdit.setTag(null);
        this.weightEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.formLayout = (LinearLayout) bindings[0];
        this.formLayout.setTag(null);
        this.unitText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);

        // Replaces the -1 initial flags, which have every bit set, with only the invalidate-all
        // bit. It then schedules the first full pass, so every view gets its values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass marks its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field declarations
        BoxSizeModel boxSize = this.boxSize;
        java.lang.String boxSizeBoxLengthABoxLengthBBoxLengthC = null;
        java.lang.String boxSizeBoxRemarkABoxRemarkBBoxRemarkC = null;
        java.lang.String codeText = this.code;
        java.lang.String uUnNameWRdBoxWidthFormatKey = null;
        java.lang.String boxSizeBoxWeightABoxWeightBBoxWeightC = null;
        java.lang.String boxSizeBoxWidthABoxWidthBBoxWidthC = null;
        java.lang.String nameText = this.name;

            // 0x9 means the box-size bit or invalidate-all. With a null model the four strings
            // stay null, and null is passed to every edit field.
            if (( dirtyFlags & 0x9L) != 0) {
                if (boxSize != null) {
                    // read BoxSize.boxLength
                    boxSizeBoxLengthABoxLengthBBoxLengthC = boxSize.getBoxLength();
                    boxSizeBoxRemarkABoxRemarkBBoxRemarkC = boxSize.getBoxRemark();
                    // read BoxSize.boxWeight
                    boxSizeBoxWeightABoxWeightBBoxWeightC = boxSize.getBoxWeight();
                    // read BoxSize.boxWidth
                    boxSizeBoxWidthABoxWidthBBoxWidthC = boxSize.getBoxWidth();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means the code bit or invalidate-all. The code string is the format argument to
            // R.string.f6, and the result goes into the unit label.
            uUnNameWRdBoxWidthFormatKey = unitText.getResources().getString(R.string.f6, codeText);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa means the name bit or invalidate-all.
            TextBindingAdapter.setText(this.titleText, nameText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.unitText, uUnNameWRdBoxWidthFormatKey);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.lengthEdit, boxSizeBoxLengthABoxLengthBBoxLengthC);
            TextBindingAdapter.setText(this.widthEdit, boxSizeBoxWidthABoxWidthBBoxWidthC);
            TextBindingAdapter.setText(this.weightEdit, boxSizeBoxWeightABoxWeightBBoxWeightC);
            TextBindingAdapter.setText(this.remarkEdit, boxSizeBoxRemarkABoxRemarkBBoxRemarkC);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit alone satisfies every
                // mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not handle, so the caller knows the variable was
        // not applied. A value of the wrong type for a known id fails the cast.
        if (77 == variableId) {
            setBoxSize((BoxSizeModel) variable);
        }
        else if (100 == variableId) {
            setUnitText((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCodeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoxSize(BoxSizeModel BoxSize) {
        this.boxSize = BoxSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding of the change, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setUnitText(java.lang.String UnitText) {
        // The value is stored in name, which executeBindings writes into titleText when bit 0x2 is
        // set.
        this.name = UnitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setCodeText(java.lang.String CodeText) {
        this.code = CodeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is registered as observable, so field changes never mark anything
        // dirty.
        return false;
    }
}
