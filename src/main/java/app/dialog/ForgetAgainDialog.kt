/*
 * Shows a full-width, centered dialog with two buttons, each passing the dialog itself to its own
 * callback. The dialog never closes itself, so each callback decides whether to dismiss it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.belldigi.android.R
import com.ixbevan.stars.views.WeFontTextView

import common.ext.bindClick

class ForgetAgainDialog(val activity: Activity, val onForgetClick: (ForgetAgainDialog) -> Unit, val onAgainClick: (ForgetAgainDialog) -> Unit) : Dialog(activity, R.style.o3) {

    private val contentView = LayoutInflater.from(activity).inflate(R.layout.dc, null)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        // With both outside touches and back presses ignored, the dialog stays open until code
        // calls dismiss, normally from one of the callbacks.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setContentView(contentView)

        // Passing the dialog lets a callback dismiss it or keep it open.
        findViewById<WeFontTextView>(R.id.btnForget).bindClick { onForgetClick(this) }
        findViewById<WeFontTextView>(R.id.btnAgain).bindClick { onAgainClick(this) }
    }
}
