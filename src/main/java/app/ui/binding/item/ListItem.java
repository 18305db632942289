package app.ui.binding.item;

import java.io.Serializable;

import app.adapter.base.AdapterItem;

public abstract class ListItem implements AdapterItem, Serializable {
}
