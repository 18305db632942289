/*
 * Holds a context and the LayoutInflater obtained from it once at construction, so one inflater is
 * reused for item views.
 */
package app.recycler.core.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;

// Inflates list item views for an adapter.
public class ItemViewFactory {
    public final Context context;
    public final LayoutInflater inflater;

    public ItemViewFactory(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
