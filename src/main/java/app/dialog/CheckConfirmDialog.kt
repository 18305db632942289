/*
 * Shows a full-width, centered dialog with no title whose confirm button is switched on and off by
 * tapping a check box. Confirming sends a fixed value to the callback and then closes the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox

import com.belldigi.android.R
import com.ixbevan.stars.views.WeFontTextView

import common.ext.bindClick

class CheckConfirmDialog(val activity: Activity, val onConfirmClick: (String) -> Unit) : Dialog(activity, R.style.o3) {

    private val contentView = LayoutInflater.from(activity).inflate(R.layout.d2, null)

    init {
        // The window feature must be requested before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Writing the attributes back applies the new width, height and gravity to the window.
            window!!.attributes = this
        }

        setContentView(contentView)

        findViewById<CheckBox>(R.id.rb_).bindClick {
            // This flips isSelected, which is separate from the CheckBox's checked state, so the
            // button state follows isSelected only.
            findViewById<CheckBox>(R.id.rb_).isSelected = !findViewById<CheckBox>(R.id.rb_).isSelected
            findViewById<WeFontTextView>(R.id.btnConfirm).isEnabled = findViewById<CheckBox>(R.id.rb_).isSelected
        }
        findViewById<WeFontTextView>(R.id.btnConfirm).bindClick {
            // The callback always receives the literal "1", whatever else the dialog shows.
            onConfirmClick("1")
            dismiss()
        }
    }
}
