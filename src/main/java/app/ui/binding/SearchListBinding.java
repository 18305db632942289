/*
 * Base binding for a searchable list screen that exposes only the search input; the cancel view,
 * recycler view and title bar passed to the constructor are not kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;

public abstract class SearchListBinding extends androidx.databinding.ViewDataBinding {
    public final ForbidEmojiEditText searchInput;
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ForbidEmojiEditText searchInput, ImageView cancelView, RecyclerView recyclerView, TitleToolbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
    }
}
