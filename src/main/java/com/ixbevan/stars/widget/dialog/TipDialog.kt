/*
 * Builds a dialog that cannot be cancelled, fills the screen width and sits centred, from one
 * inflated layout. It hides the layout's image view and passes confirm-button clicks to onClick
 * together with the dialog. setMessage and setButtonText return the dialog, so calls can be
 * chained.
 */
package com.ixbevan.stars.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.belldigi.android.R
import com.ixbevan.stars.views.WeFontTextView
import common.binding.setOnClick

/**
 * A message with one button.
 */
class TipDialog(private val activity: Activity, private val onClick: (TipDialog) -> Unit) : Dialog(activity, R.style.o3) {

    /**
     * Inflated once with no parent. The setters look up views in this same tree, so they work
     * before and after show.
     */
    private val contentView = LayoutInflater.from(activity).inflate(R.layout.da, null)

    init {
        // The framework only accepts a window feature request before content is set, so this has
        // to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the attributes back is what tells the window about the new width, height
            // and gravity.
            window!!.attributes = this
        }
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches do not close the dialog. Closing is left to onClick or
        // to other code calling dismiss.
        setCancelable(false)
        setContentView(contentView)

        // requireViewById throws when the id is not in the layout, rather than returning null.
        contentView.requireViewById<ImageView>(R.id.iv).visibility = View.GONE
        contentView.requireViewById<WeFontTextView>(R.id.btnConfirm).setOnClick {
            onClick.invoke(this)
        }
    }

    fun setMessage(message: String?): TipDialog {
        contentView.requireViewById<WeFontTextView>(R.id.tvMsg).text = message
        return this
    }

    fun setButtonText(text: String?): TipDialog {
        contentView.requireViewById<WeFontTextView>(R.id.btnConfirm).text = text
        return this
    }
}
