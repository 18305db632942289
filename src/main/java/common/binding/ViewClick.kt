@file:JvmName("ViewClick")
package common.binding

import android.view.View
import common.util.BindingAdapters

// Click listener that ignores a second tap in quick succession.
fun <T : View> T.setOnClick(onClick: (T) -> Unit) {
    setOnClickListener {
        if (!BindingAdapters.isFastClick()) {
            onClick(this)
        }
    }
}
