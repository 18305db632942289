package shared.list.adapter.event.click;

import android.view.View;

// A click on a view inside a list row, with the row's item.
public interface OnItemViewClickListener<T> {
    void onItemViewClick(View view, T item);
}
