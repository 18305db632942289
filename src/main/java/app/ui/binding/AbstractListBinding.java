/*
 * Declares an abstract data-binding base for a list screen. Its constructor receives the search
 * input, content layout, list, refresh layout, toolbar and empty-text views, and passes the
 * binding component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractListBinding extends ViewDataBinding {

    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount, ForbidEmojiEditText inputView, LinearLayout contentLayout, RecyclerView listView, SmartRefreshLayout refreshLayout, TitleToolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
