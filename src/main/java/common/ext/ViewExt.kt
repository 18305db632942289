@file:JvmName("ViewExt")
package common.ext

import android.view.View

// Plain click listener on a view.
fun <T : View> T.bindClick(onClick: (T) -> Unit) {
    setOnClickListener { onClick(this) }
}
