package app.dialog

import app.ui.binding.item.TitleItem

/**
 * 清算币种 选择列表 的 adapter
 *
 */
class SourceCurrencyAdapter(dialog: CurrencyPickerDialog) :
    CurrencyPickerDialog.PaddedAdapter<TitleItem>(dialog)
