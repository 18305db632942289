/*
 * Full-width, centred dialog built from dialog_input, with a title, a message and an input field.
 * Cancel and Confirm each pass the trimmed input to their own callback. The setters return the
 * dialog for chaining, and the title and message views are hidden whenever their text is null or
 * empty.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.belldigi.android.R
import com.ixbevan.stars.views.WeFontTextView
import common.binding.setOnClick

/**
 * Dialog with one input field, a cancel and a confirm button; both buttons hand over the text typed.
 */
open class InputDialog(
    private val activity: Activity,
    private val onConfirmClick: (String) -> Unit,
    private val onCancelClick: (String) -> Unit
) : Dialog(activity, R.style.o3) {

    private val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null)

    init {
        // Window features must be requested before setContentView; Android throws if this comes
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Changes to the layout params only take effect once they are set back on the window,
        // which the last line of this block does.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        // Outside taps don't close it; the back key still can, since cancelable keeps its default.
        setCanceledOnTouchOutside(false)
        setContentView(contentView)

        contentView.requireViewById<WeFontTextView>(R.id.btnCancel).setOnClick {
            onCancelClick.invoke(inputText())
        }
        contentView.requireViewById<WeFontTextView>(R.id.btnConfirm).setOnClick {
            onConfirmClick.invoke(inputText())
        }
    }

    /**
     * Leading and trailing spaces are dropped, so input of only spaces reaches the callbacks as an
     * empty string.
     */
    private fun inputText(): String = contentView.requireViewById<EditText>(R.id.et_box_num).text.toString().trim()

    fun setInputText(text: String?): InputDialog {
        val input = contentView.requireViewById<EditText>(R.id.et_box_num)
        input.setText(text)
        // Puts the cursor after the new text; a null text leaves the field empty with the cursor
        // at 0.
        input.setSelection(input.text.length)
        return this
    }

    /**
     * The platform title call goes to the layout's title view, not to Dialog's own title, which
     * the no-title window does not show.
     */
    override fun setTitle(title: CharSequence?) {
        setDialogTitle(title?.toString())
    }

    fun setDialogTitle(title: String?): InputDialog {
        val view = contentView.requireViewById<WeFontTextView>(R.id.title)
        // e.g. null or "" hides the title row, and "Rename" shows it with that text.
        view.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = title
        return this
    }

    fun setMessage(message: String?): InputDialog {
        val view = contentView.requireViewById<WeFontTextView>(R.id.tvMsg)
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = message
        return this
    }

    fun setConfirmText(text: String?): InputDialog {
        contentView.requireViewById<WeFontTextView>(R.id.btnConfirm).text = text
        return this
    }
}
