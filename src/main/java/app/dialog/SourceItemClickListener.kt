/*
 * Handles taps on source-list rows; only TitleItem taps act. On the UI thread, it finds the tapped
 * code's index, scrolls the source list by the row difference and stores sourcePosition. It then
 * lets adjustTargetPosition re-check the target.
 */
package app.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import com.belldigi.android.R

import app.ui.binding.item.TitleItem

import app.adapter.base.item.model.AdapterItem
import app.common.adapter.ItemClickHandler

/**
 * 描述:清算币种 的点击监听
 *
 */
class SourceItemClickListener<T : AdapterItem>(private val dialog: CurrencyPickerDialog) : ItemClickHandler<AdapterItem> {

    override fun onItemClick(view: View, item: AdapterItem) {
        if (item is TitleItem) {
            dialog.activity.runOnUiThread {
                val indexOf = dialog.currencyList.indexOf(item.text)
                // The delta uses the old sourcePosition, so this must run before the assignment;
                // going from row 1 to row 4 scrolls 3 × 60dp.
                dialog.smoothScrollByDuration(
                    dialog.findViewById(R.id.spv_currency),
                    0, (indexOf - dialog.sourcePosition) * TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        60f,
                        Resources.getSystem().displayMetrics
                    ).toInt(), 500
                )

                dialog.sourcePosition = indexOf
                // Reads the sourcePosition that was just stored.
                CurrencyPickerDialog.adjustTargetPosition(dialog)
            }
        }
    }
}
