/*
 * Base for list rows with a plain checked flag, which does not notify bindings.
 */
package app.ui.binding.item;

public abstract class CheckableItem extends ListItem {

    public boolean checked = false;
}
