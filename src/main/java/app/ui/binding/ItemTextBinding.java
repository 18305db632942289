package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemTextBinding extends ViewDataBinding {
    /**
     * Text bound to the title view of this item
     */
    public String title;
    /**
     * Text bound to the subtitle view of this item
     * */
    public String subtitle;
    public ItemTextBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
    abstract public void setTitle(String title);
    abstract public void setSubtitle(String subtitle);
    public void setLabel(String label) {
        setTitle(label);
    }
    public void setValue(String value) {
        setSubtitle(value);
    }
}
