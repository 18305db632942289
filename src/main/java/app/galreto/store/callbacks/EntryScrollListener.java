/*
 * Scroll listener for the entry activity's list that calls animateBoxList with false after enough
 * scrolling and with true when scrolling stops. scrolledDistance adds up vertical movement since
 * the last idle state, and headerShown stops the hide call from repeating during one scroll.
 */
package app.galreto.store.callbacks;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.galreto.ui.store.EntryApplicationAct;

public class EntryScrollListener extends RecyclerView.OnScrollListener {
    public final EntryApplicationAct act;
    public int scrolledDistance = 0;
    public boolean headerShown = true;

    public EntryScrollListener(EntryApplicationAct act) {
        this.act = act;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the counter and flag reset and
        // animateBoxList is called with true each time scrolling settles.
        if (newState == 0) {
            scrolledDistance = 0;
            headerShown = true;
            act.runOnUiThread(() -> EntryApplicationAct.animateBoxList(act, true));
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Up and down movement both count because dy is taken as an absolute value. Example: at
        // density 2.0 the threshold is (int)(100 + 0.5) = 100 pixels, and the hide also needs
        // firstList's y to be 0.
        scrolledDistance += Math.abs(dy);
        // hide the bottom bar once the list has scrolled at least 50dp
        if (headerShown && act.binding.firstList.getY() == 0.0F && scrolledDistance >=
                (int)(50.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F)) {
            act.runOnUiThread(() -> EntryApplicationAct.animateBoxList(act, false));
            headerShown = false;
        }
    }
}
