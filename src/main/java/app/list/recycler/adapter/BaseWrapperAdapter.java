/*
 * RecyclerView adapter laying out header views first, then one data-bound row per item, then an
 * optional empty view. The view type tells these apart: the header at position p gets -1 - p, an
 * item gets its layout id, and the empty view gets Integer.MIN_VALUE. Negative types become plain
 * views; the rest are inflated with DataBinding and filled through reflection. The alias fields
 * share one item list and one Notifier. The mutators notify only when both their notify flag and
 * setNotifyEnabled allow it.
 */
package app.list.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;

// RecyclerView adapter for binding items: header views, then one row per item inflated from the item's layout, then the empty view.
public class BaseWrapperAdapter<T extends AdapterItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lies below any header type reachable in practice (-1, -2, and so on) and below layout ids,
     * which are positive.
     */
    private static final int TYPE_EMPTY = Integer.MIN_VALUE;

    /**
     * The one backing list: data, dataList and list are the same object, and changing it directly
     * under any name notifies nothing.
     */
    public final List<T> items = new ArrayList<>();
    public final List<T> data = items;
    public final List<T> dataList = items;
    public final List<T> list = items;

    /**
     * One Notifier under all these names; each of its methods ends in a full notifyDataSetChanged
     * with no check of setNotifyEnabled.
     */
    public final Notifier adapter = new Notifier();
    public final Notifier innerAdapter = adapter;
    public final Notifier inner = adapter;
    public final Notifier wrapped = adapter;
    public final Notifier wrapper = adapter;
    public final Notifier notifier = adapter;
    public final Notifier helper = adapter;
    public final Notifier changeNotifier = adapter;
    public final Notifier dataObserver = adapter;

    /**
     * onBindViewHolder passes clickHandler when set, else itemClickHandler, along with
     * longClickHandler; the binding's setters pick them up by type.
     */
    public ItemClickHandler<? super T> clickHandler;
    public ItemClickHandler<? super T> itemClickHandler;
    public ItemModel<? super T> longClickHandler;
    public Object itemClickListener;

    public Object factory;
    public Object itemFactory;
    public Object viewFactory;
    public Object itemViewFactory;
    public Object loadMoreAdapter;
    public Object createLoadMore;
    public Object footer;
    public Object loadingView;
    public Object emptyView;

    public int headerCount;
    /**
     * 1 lets the empty view show while there are no items; 0 hides it.
     */
    public int emptyState;

    private final List<View> headers = new ArrayList<>();
    /**
     * When false, the flag-taking mutators stay silent, but setEmptyView, setEnabled,
     * refreshItem(T), notifyDataChanged and Notifier still notify. Turning it back on replays
     * nothing; a full refresh brings the list up to date.
     */
    private boolean notifyEnabled = true;
    private boolean loading;

    public class Notifier {
        public void notifyDataSetChanged() {
            BaseWrapperAdapter.this.notifyDataSetChanged();
        }

        public void notifyChanged() {
            notifyDataSetChanged();
        }

        public void notifyChange() {
            notifyDataSetChanged();
        }

        public void refresh() {
            notifyDataSetChanged();
        }
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // calls each one-argument setter of the binding whose type takes one of the values
        public void bind(Object... values) {
            // getMethods includes inherited public setters. Each one-argument setter takes the
            // first value, in argument order, that is an instance of its parameter type. Object
            // setters are skipped because they would take anything. Null values and primitive
            // parameter types never pass isInstance, so those setters stay uncalled.
            for (Method method : binding.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().startsWith("set") || types.length != 1 || types[0] == Object.class) {
                    continue;
                }
                for (Object value : values) {
                    if (types[0].isInstance(value)) {
                        try {
                            method.invoke(binding, value);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // Reflection failures are rethrown unchecked, so one failing setter
                            // stops the whole bind.
                            throw new IllegalStateException(e);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // e.g. 2 headers and 3 items give 5; 2 headers, no items and the empty view shown give 3.
        return headers.size() + items.size() + (isEmptyShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // Position 0 gives -1 and position 1 gives -2; onCreateViewHolder reverses this with
            // -1 - viewType.
            return -1 - position;
        }
        int index = position - headers.size();
        return index < items.size() ? items.get(index).getLayoutId() : TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Negative means a header or the empty view; anything else is an item layout id.
        if (viewType < 0) {
            View view = viewType == TYPE_EMPTY ? (View) emptyView : headers.get(-1 - viewType);
            // A view can have only one parent, so it is detached from any earlier one first;
            // adding a view that still has a parent throws IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and empty rows get plain holders and nothing bound. For items the index is the
        // position minus the headers, e.g. position 4 with 2 headers binds items.get(2).
        if (holder instanceof BindingHolder) {
            ((BindingHolder) holder).bind(items.get(position - headers.size()),
                    clickHandler != null ? clickHandler : itemClickHandler, longClickHandler);
        }
    }

    private boolean isEmptyShown() {
        // All three must hold; a null or non-View emptyView fails the instanceof.
        return emptyState == 1 && emptyView instanceof View && items.isEmpty();
    }

    private void notifyIf(boolean notify) {
        if (notify && notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    /**
     * Index into items, not an adapter position: with 2 headers, position 5 is getItem(3).
     */
    public T getItem(int index) {
        return items.get(index);
    }

    public int getDataCount() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    public void addItem(T item, boolean notify) {
        // Read before adding: when the empty row was showing, the new item takes its place, which
        // one insert notice can't describe, so the whole list is refreshed.
        boolean wasEmpty = isEmptyShown();
        items.add(item);
        if (notify && notifyEnabled) {
            if (wasEmpty) {
                notifyDataSetChanged();
            } else {
                // Adapter position of the new last item: 2 headers and now 4 items give 5.
                notifyItemInserted(headers.size() + items.size() - 1);
            }
        }
    }

    public void add(T item, boolean notify) {
        addItem(item, notify);
    }

    public void add(View header, boolean notify) {
        headers.add(header);
        headerCount = headers.size();
        if (notify && notifyEnabled) {
            // The new header follows the existing ones at position headerCount - 1, and items and
            // the empty row shift down by one.
            notifyItemInserted(headerCount - 1);
        }
    }

    public void add(Collection<? extends T> list, boolean notify) {
        addAll(list, notify);
    }

    public void addAll(Collection<? extends T> list, boolean notify) {
        // Taken before adding: 1 header and 3 items give 4, and adding 2 notifies positions 4 and
        // 5.
        int start = headers.size() + items.size();
        boolean wasEmpty = isEmptyShown();
        items.addAll(list);
        if (notify && notifyEnabled) {
            if (wasEmpty) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(start, list.size());
            }
        }
    }

    public void setData(Collection<? extends T> list, boolean notify) {
        items.clear();
        items.addAll(list);
        notifyIf(notify);
    }

    public void clear(boolean notify) {
        items.clear();
        notifyIf(notify);
    }

    public void clearItems(boolean notify) {
        clear(notify);
    }

    public void resetItems(boolean notify) {
        clear(notify);
    }

    public void set(boolean notify) {
        clear(notify);
    }

    public void removeItem(int index, boolean notify) {
        items.remove(index);
        if (notify && notifyEnabled) {
            // Checked after removing: taking the last item brings the empty row in, so a full
            // refresh replaces the single remove notice.
            if (isEmptyShown()) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(headers.size() + index);
            }
        }
    }

    public void removeItem(T item, boolean notify) {
        // indexOf uses equals and finds the first match; an item not in the list is ignored.
        int index = items.indexOf(item);
        if (index >= 0) {
            removeItem(index, notify);
        }
    }

    public void remove(T item) {
        removeItem(item, true);
    }

    public void refreshItem(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(headers.size() + index);
        }
    }

    // true: the item has nothing left to show and is removed
    public void refreshItem(T item, boolean remove) {
        if (remove) {
            removeItem(item, true);
        } else {
            refreshItem(item);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    public void setEmptyView(View view) {
        setEmptyView(view, true);
    }

    public void setEmptyView(View view, boolean show) {
        emptyView = view;
        int state = show ? 1 : 0;
        // Refreshes only when the shown state changes; setting a different view with the same
        // state sends no notice.
        if (emptyState != state) {
            emptyState = state;
            notifyDataSetChanged();
        }
    }

    public void showEmptyView(View view) {
        // The flag comes from whether there are items at call time; items added later hide the row
        // through isEmptyShown, not through this flag.
        setEmptyView(view, items.isEmpty());
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLoadMore(boolean loadMore) {
        setLoading(loadMore);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setLoading(enabled);
    }

    public void setShowFooter(boolean show) {
        setLoading(show);
    }

    public void setShowLoading(boolean show) {
        setLoading(show);
    }

    public void removeItem(T item) {
        removeItem(item, true);
    }

    public int itemCount() {
        return getDataCount();
    }

    // true once the data is loaded: the empty view may show from then on
    public void setEnabled(boolean enabled) {
        // Unlike setEmptyView, this always refreshes, even when the state is unchanged.
        emptyState = enabled ? 1 : 0;
        notifyDataSetChanged();
    }
}
