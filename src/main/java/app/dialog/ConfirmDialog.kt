/*
 * Shows a centered, full-width notice with an icon, a message and a single confirm button, and it
 * can't be dismissed by back press or outside touch. The confirm handler is passed in through the
 * constructor and wired in init, right after the content is set. The caller's callback, which
 * receives the dialog, is therefore the only way to close it. The chained setters then fill in the
 * texts and the icon.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.belldigi.android.R
import com.ixbevan.stars.views.WeFontTextView
import common.binding.setOnClick

/**
 * 确认弹框
 */
class ConfirmDialog(private val activity: Activity, private val onClick: (ConfirmDialog) -> Unit)
    : Dialog(activity, R.style.o3) {

    private val contentView =
        LayoutInflater.from(activity).inflate(R.layout.da, null)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(contentView)

        findViewById<WeFontTextView>(R.id.btnConfirm).setOnClick {
            onClick.invoke(this)
        }
    }

    fun setConfirmText(explan: String): ConfirmDialog {
        findViewById<WeFontTextView>(R.id.btnConfirm).text = explan
        return this
    }

    fun setMessage(explan: String): ConfirmDialog {
        findViewById<WeFontTextView>(R.id.tvMsg).text = explan
        return this
    }

    /**
     * true shows the hg drawable and false the hf one; without this call the image from the layout
     * stays.
     */
    fun setIcon(isSuccess: Boolean): ConfirmDialog {
       if(isSuccess)  findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.hg)
       else  findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.hf)

        return this
    }




}
