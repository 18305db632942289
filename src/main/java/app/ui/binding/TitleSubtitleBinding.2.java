package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TitleSubtitleBinding extends ViewDataBinding {
    /**
     * Text bound to the title view of this item
     */
    public String title;
    /**
     * Text bound to the subtitle view of this item
     * */
    public String subtitle;
    public TitleSubtitleBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
    abstract public void setTitle(String title);
    abstract public void setSubtitle(String subtitle);
}
