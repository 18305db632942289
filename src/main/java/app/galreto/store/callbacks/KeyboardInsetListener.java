/*
 * One-shot layout listener that waits until the entry activity's first list has a height above
 * zero. It then sets the item decoration's bottom bound to the bottom bar offset and unregisters
 * itself, so later layouts do not repeat the work.
 */
package app.galreto.store.callbacks;

import android.view.ViewTreeObserver;

import com.ixbevan.stars.galreto.ui.store.EntryApplicationAct;

public class KeyboardInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EntryApplicationAct act;

    public KeyboardInsetListener(EntryApplicationAct act) {
        this.act = act;
    }

    @Override
    public void onGlobalLayout() {
        if (act.binding.firstList.getHeight() > 0) {
            act.itemDecoration.bounds.set(0, 0, 0, act.getBottomBarOffset());
            act.binding.firstList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
