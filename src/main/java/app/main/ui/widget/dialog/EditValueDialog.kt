package app.main.ui.widget.dialog

import android.app.Activity
import app.dialog.InputDialog

/**
 * The input dialog used to edit a quantity or a price.
 */
class EditValueDialog(activity: Activity, onConfirmClick: (String) -> Unit, onCancelClick: (String) -> Unit) :
    InputDialog(activity, onConfirmClick, onCancelClick)
