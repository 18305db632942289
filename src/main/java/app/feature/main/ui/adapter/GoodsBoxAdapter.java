/*
 * BaseWrapperAdapter for GoodsBoxItem rows, adding nothing of its own.
 */
package app.feature.main.ui.adapter;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.GoodsBoxItem;

public class GoodsBoxAdapter extends BaseWrapperAdapter<GoodsBoxItem> {
}
