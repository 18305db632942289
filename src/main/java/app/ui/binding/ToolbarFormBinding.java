/*
 * Declares the variables and views of a toolbar-topped form with a list, filter spinners and state
 * views. Five ObservableBoolean fields carry refreshing and the empty, error, content and progress
 * states, and title carries the text; they are filled only through abstract setters that a
 * subclass implements. The constructor receives every bound view in a fixed positional order and
 * keeps those that have a field here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    // Variables
    public ObservableBoolean isRefreshing;
    public ObservableBoolean showEmpty;
    public ObservableBoolean showError;
    public ObservableBoolean showContent;
    public ObservableBoolean showProgress;
    /**
     * Title is a plain String, not an observable, so a new value reaches the views only through
     * setTitle and not through change notifications.
     */
    public String title;

    // Views
    @NonNull
    public final WeFontTextView actionView;
    @NonNull
    public final WeFontTextView backView;
    @NonNull
    public final RelativeLayout body;
    @NonNull
    public final WeFontTextView cancelView;
    @NonNull
    public final WeFontTextView countView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final RelativeLayout form;
    @NonNull
    public final WeFontTextView errorView;
    @NonNull
    public final RelativeLayout filter;
    @NonNull
    public final MaterialSpinner filterSpinner;
    @NonNull
    public final WeFontTextView hintView;
    @NonNull
    public final RelativeLayout empty1st;
    @NonNull
    public final WeFontTextView titleView;
    @NonNull
    public final WeFontTextView subtitleView;
    @NonNull
    public final WeFontTextView labelView;
    @NonNull
    public final MaterialSpinner secondSpinner;

    // setters
    public abstract void setShowProgress(@Nullable ObservableBoolean showProgress);
    public abstract void setShowEmpty(@Nullable ObservableBoolean showEmpty);
    public abstract void setShowError(@Nullable ObservableBoolean showError);
    public abstract void setShowContent(@Nullable ObservableBoolean showContent);
    public abstract void setTitle(@Nullable String title);

    /**
     * This setter feeds the isRefreshing field even though the names differ; a subclass has to map
     * between them itself.
     */
    public abstract void setRefreshing(@Nullable ObservableBoolean refreshing);
    /**
     * Subclasses must pass the views in exactly this order. Most arguments share the
     * WeFontTextView type, so a swapped pair still compiles but binds the wrong view.
     */
    public ToolbarFormBinding(Object _bindingComponent, View _root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.RelativeLayout body
        , android.widget.RelativeLayout footer
        , android.widget.RelativeLayout form
        , android.widget.RelativeLayout filter
        , android.widget.RelativeLayout empty1st
        , com.ixbevan.stars.tabbar.TitleToolbar toolbar
        , com.ixbevan.stars.views.WeFontTextView titleView
        , com.ixbevan.stars.views.WeFontTextView subtitleView
        , com.ixbevan.stars.views.WeFontTextView errorView
        , com.ixbevan.stars.views.WeFontTextView actionView
        , com.ixbevan.stars.views.WeFontTextView backView
        , com.ixbevan.stars.views.WeFontTextView tipView
        , com.ixbevan.stars.views.WeFontTextView cancelView
        , com.jaredrummler.materialspinner.MaterialSpinner filterSpinner
        , com.ixbevan.stars.views.WeFontTextView hintLabel
        , com.ixbevan.stars.views.WeFontTextView hintView
        , com.ixbevan.stars.views.WeFontTextView countLabel
        , com.ixbevan.stars.views.WeFontTextView countView
        , com.ixbevan.stars.views.WeFontTextView labelView
        , com.ixbevan.stars.views.WeFontTextView unitView
        , com.ixbevan.stars.views.WeFontTextView summaryView
        , com.ixbevan.stars.views.WeFontTextView noteView
        , com.jaredrummler.materialspinner.MaterialSpinner secondSpinner
        , com.ixbevan.stars.views.WeFontTextView confirmView
        , com.ixbevan.stars.views.WeFontTextView resetView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        // Field order differs from parameter order, so each assignment matches its argument by
        // name rather than by position.
        this.list = list;
        this.body = body;
        this.footer = footer;
        this.form = form;
        this.filter = filter;
        this.empty1st = empty1st;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
        this.actionView = actionView;
        this.backView = backView;
        this.cancelView = cancelView;
        this.filterSpinner = filterSpinner;
        this.hintView = hintView;
        this.countView = countView;
        this.labelView = labelView;
        this.secondSpinner = secondSpinner;
    }
}
