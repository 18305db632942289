/*
 * Shows a centered, full-width alert with a title, a message, a cancel button and a confirm
 * button, set up by chained setters that each return the dialog. The layout is inflated and set as
 * content in init, so the setters can look up their views right away. The title, message and
 * confirm button hide themselves when given null or empty text, while the cancel button is shown
 * or hidden only through setCancelVisibility. Back press and outside touches are disabled, so the
 * dialog closes only through what the click callbacks do.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.belldigi.android.R
import com.ixbevan.stars.views.WeFontTextView
import common.binding.setOnClick

/**
 * 带取消和确认按钮的弹框
 */
class ActionDialog(private val activity: Activity) : Dialog(activity, R.style.o3) {

    private val contentView =
        LayoutInflater.from(activity).inflate(R.layout.dd, null)

    init {
        // Must run before setContentView below, since a window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Assigning the changed attributes back to the window is what applies the width, height
        // and gravity.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(contentView)


    }

    fun setOnCancel(onCancelClick: (ActionDialog) -> Unit): ActionDialog {
        // The callback receives the dialog itself so it can dismiss it.
        findViewById<WeFontTextView>(R.id.btnCancel).setOnClick {
            onCancelClick.invoke(this)
        }
        return this
    }


    fun setOnConfirm(onClick: (ActionDialog) -> Unit): ActionDialog {
        findViewById<WeFontTextView>(R.id.btnConfirm).setOnClick {
            onClick.invoke(this@ActionDialog)
        }
        return this
    }

    fun setMessage(message: String?): ActionDialog {
        // Null or empty text hides the message view; the text is set either way.
        findViewById<WeFontTextView>(R.id.tvMsg).visibility = if(message.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<WeFontTextView>(R.id.tvMsg).text = message
        return this
    }

    fun setConfirmText(message: String?): ActionDialog {
        findViewById<WeFontTextView>(R.id.btnConfirm).visibility = if(message.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<WeFontTextView>(R.id.btnConfirm).text = message
        return this
    }
    fun setDialogTitle(title: String?): ActionDialog {
        findViewById<WeFontTextView>(R.id.title).visibility = if(title.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<WeFontTextView>(R.id.title).text = title
        return this
    }

    fun setCancelText(text: String?): ActionDialog {
        findViewById<WeFontTextView>(R.id.btnCancel).text = text
        return this
    }

    fun setCancelVisibility(visibility: Int): ActionDialog {
        findViewById<WeFontTextView>(R.id.btnCancel).visibility = visibility
        return this
    }
}
