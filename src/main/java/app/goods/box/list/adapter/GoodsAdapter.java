/*
 * BaseWrapperAdapter for TicketGoodsItem rows, adding nothing of its own.
 */
package app.goods.box.list.adapter;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.TicketGoodsItem;

public class GoodsAdapter extends BaseWrapperAdapter<TicketGoodsItem> {
}
