/*
 * Replaces the smooth scroll with a LinearSmoothScroller that spends 50 divided by the screen
 * density in dpi milliseconds on each pixel, aimed at the requested position.
 */
package com.ixbevan.stars.kt.divider

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// Vertical list whose smooth scrolls run faster than the default.
class SpeedyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // At 480 dpi each pixel takes about 0.104 ms, so a 1000px scroll takes about 104
                // ms.
                return 50f / displayMetrics.densityDpi
            }
        }
        // startSmoothScroll reads the target from the scroller, so it is set first.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
