/*
 * Common base for all list rows; subclasses supply getLayoutId, and each field type must be
 * serializable to serialize an item.
 */
package app.ui.binding.item;

import java.io.Serializable;

import app.adapter.base.item.model.AdapterItem;

public abstract class ListItem implements AdapterItem, Serializable {
}
