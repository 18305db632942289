package app.dialog

import app.ui.binding.item.LabelItem

/**
 * 行情币种 选择列表 的 adapter
 *
 */
class TargetCurrencyAdapter(dialog: CurrencyPickerDialog) :
    CurrencyPickerDialog.PaddedAdapter<LabelItem>(dialog)
