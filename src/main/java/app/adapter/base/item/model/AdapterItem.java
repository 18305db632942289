/*
 * Item contract: getLayoutId gives the layout inflated for the item's row.
 */
package app.adapter.base.item.model;

public interface AdapterItem {

    int getLayoutId();
}
