/*
 * Abstract base for a refresh-list layout with a search box, a radio button and a count label. It
 * keeps the views as final fields and declares abstract setters for its two observable inputs, the
 * item count and the checked state. A subclass implements those setters to register the
 * observables and request rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    /**
     * Both start null and are assigned through setItemCount and setCheckedState in the subclass.
     */
    public ObservableInt itemCount;
    public ObservableBoolean checkedState;
    public final ForbidEmojiEditText searchEditText;
    public final RadioButton radioButton;
    public final SmartRefreshLayout refreshLayout;
    public final TitleToolbar toolbar;
    public final TextView hintText;
    public final WeFontTextView countText;

    public RefreshListBinding3(Object bindingComponent, View root, int localFieldCount
            , ForbidEmojiEditText searchEditText
            , RadioButton radioButton
            , RecyclerView list
            , SmartRefreshLayout refreshLayout
            , TitleToolbar toolbar
            , TextView hintText
            , WeFontTextView countText
    ) {
        // The RecyclerView argument is accepted but not kept in a field.
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.radioButton = radioButton;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.countText = countText;
    }

    public abstract void setItemCount(ObservableInt ItemCount);
    public abstract void setCheckedState(ObservableBoolean CheckedState);
}
