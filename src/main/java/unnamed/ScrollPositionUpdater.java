/*
 * Computes a scroll index for one of the two currency lists in a CurrencyPickerDialog and stores
 * it on the dialog. Kind 0 reads the spv_currency list and writes sourcePosition. Kind 1 reads
 * spv_target_currency and writes targetPosition. After writing, each branch calls the dialog's
 * static adjuster for the other position.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import app.dialog.CurrencyPickerDialog;

import common.recycler.helper.ItemTouchAttacher;

/**
 * Updates a scroll position of a {@link CurrencyPickerDialog}.
 * Kind 0 tracks the source currency list, kind 1 the target currency list.
 */
public final class ScrollPositionUpdater implements ItemTouchAttacher.Listener {
    /**
     * Chooses the branch in updateScrollIndex; any value other than 0 or 1 makes it throw a
     * NullPointerException.
     */
    public final int kind;
    /**
     * Held as Object and cast to CurrencyPickerDialog on each use, so any other type fails with a
     * ClassCastException when the listener fires.
     */
    public final Object dialog;

    @Override
    public final void updateScrollIndex() {
        int mode = kind;
        int position = 0;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            RecyclerView view = (RecyclerView) ((CurrencyPickerDialog) dialog)
                    .findViewById(R.id.spv_target_currency);
            RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
            // When the layout manager is not a LinearLayoutManager, nothing is stored and
            // targetPosition keeps its old value.
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisible = ((LinearLayoutManager) layoutManager).ˑˑ();
                // The position stays 0 unless the list can still scroll up past the decoration.
                if (((RecyclerView) ((CurrencyPickerDialog) dialog)
                        .findViewById(R.id.spv_target_currency))
                        .canScrollVertically(-((CurrencyPickerDialog) dialog).itemDecoration.bounds.top + 1)) {
                    position = firstVisible + 1;
                }
                CurrencyPickerDialog pickerDialog = (CurrencyPickerDialog) dialog;
                RecyclerView targetView = (RecyclerView) pickerDialog.findViewById(R.id.spv_target_currency);
                RecyclerView.Adapter adapter = targetView.getAdapter();
                // Caps the index at the item count: a ˑˑ() value of 4 while scrolling is possible
                // gives 5, and with 3 items the stored value becomes 3.
                pickerDialog.targetPosition = Math.min(position, adapter.getItemCount());
                CurrencyPickerDialog.adjustSourcePosition((CurrencyPickerDialog) dialog);
            }
            return;
        }
        RecyclerView view = (RecyclerView) ((CurrencyPickerDialog) dialog)
                .findViewById(R.id.spv_currency);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisible = ((LinearLayoutManager) layoutManager).ˑˑ();
            if (((RecyclerView) ((CurrencyPickerDialog) dialog).findViewById(R.id.spv_currency))
                    .canScrollVertically(-((CurrencyPickerDialog) dialog).itemDecoration.bounds.top + 1)) {
                position = firstVisible + 1;
            }
            CurrencyPickerDialog pickerDialog = (CurrencyPickerDialog) dialog;
            RecyclerView sourceView = (RecyclerView) pickerDialog.findViewById(R.id.spv_currency);
            RecyclerView.Adapter adapter = sourceView.getAdapter();
            // Capped the same way; getItemCount is called with no null check, so an adapter must
            // be attached.
            pickerDialog.sourcePosition = Math.min(position, adapter.getItemCount());
            CurrencyPickerDialog.adjustTargetPosition((CurrencyPickerDialog) dialog);
        }
    }

    public ScrollPositionUpdater(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
