/*
 * Abstract base that keeps a toolbar-style screen's header, four section layouts, divider and logo
 * image as final fields, plus a content string. Subclasses such as DetailTextBinding set content
 * through setContent and read it when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final View divider;
    public final LinearLayout fourthLayout;
    public final LinearLayout secondLayout;
    public final ImageView logoImage;
    public final LinearLayout headerLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout thirdLayout;
    /**
     * Not final: it is written by the subclass setter and read during executeBindings, so it holds
     * the last value set and stays null until then.
     */
    public String content;

    public ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, LinearLayout firstLayout, LinearLayout secondLayout
        , LinearLayout thirdLayout, LinearLayout fourthLayout, View divider, ImageView logoImage
        , TitleToolbar titleToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;



        this.logoImage = logoImage;
    }

    public abstract void setContent(String content);

}
