/*
 * Declares the view holder for a box-dimension form: five emoji-filtering edit fields for length,
 * width, height, weight and remark, plus unit and title text views, and abstract setters that a
 * concrete binding implements to push the unit, box model and code into those views. The
 * constructor hands the root and field count to ViewDataBinding and keeps the views as final
 * fields, so those references never change after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.BoxSizeModel;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class BoxSizeBinding extends ViewDataBinding {

    public final ForbidEmojiEditText lengthEdit;
    public final WeFontTextView titleText;
    public final ForbidEmojiEditText widthEdit;
    public final ForbidEmojiEditText heightEdit;
    public final WeFontTextView unitText;
    public final ForbidEmojiEditText weightEdit;
    public final ForbidEmojiEditText remarkEdit;
    public BoxSizeModel boxSize;
    public String code;
    public String name;

    public BoxSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ForbidEmojiEditText lengthEdit, ForbidEmojiEditText widthEdit
        , ForbidEmojiEditText heightEdit, ForbidEmojiEditText weightEdit
        , ForbidEmojiEditText remarkEdit, TitleToolbar toolbar, WeFontTextView lengthLabel
        , WeFontTextView widthLabel, WeFontTextView heightLabel, WeFontTextView weightLabel
        , WeFontTextView remarkLabel, WeFontTextView unitText
        , WeFontTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lengthEdit = lengthEdit;
        this.widthEdit = widthEdit;
        this.heightEdit = heightEdit;
        this.unitText = unitText;



        this.weightEdit = weightEdit;
        this.remarkEdit = remarkEdit;
        this.titleText = titleText;
    }

    /**
     * These three setters are the only entry points this type gives callers for supplying data;
     * what each one updates is defined by the implementing subclass.
     */
    public abstract void setUnitText(String unitText);

    public abstract void setBoxSize(BoxSizeModel boxSize);

    public abstract void setCodeText(String codeText);

}
