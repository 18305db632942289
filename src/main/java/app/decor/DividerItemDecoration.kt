/*
 * Draws separator bands between the items of a RecyclerView that uses a LinearLayoutManager, and
 * reserves room for them. getItemOffsets runs during layout and leaves dividerSize pixels after
 * each item except the last, along the list's orientation. onDraw then paints into that gap in two
 * layers. First a backgroundPaint band covers the item's full cross length, then a dividerPaint
 * band is drawn, shortened by paddingStart and paddingEnd. Both methods use isLastItem, so the
 * last item gets no vertical gap unless showLastDivider is set.
 */
package app.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表Item分割线
 */
open class DividerItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Thickness in pixels of the gap after each item and of the band drawn there; with 0 nothing
     * is reserved or painted.
     */
    var dividerSize = 0

    /**
     * 是否显示最后一根分割线
     */
    var showLastDivider = false

    /**
     * padding 开始
     */
    var paddingStart = 0

    /**
     * padding 结束
     */
    var paddingEnd = 0
    val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starting offsets copied into every item's outRect; its bottom is also added to the trailing
     * gap of the last item in vertical lists.
     */
    val bounds = Rect()

    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //是否到最后一个Item
    fun isLastItem(parent: RecyclerView, view: View): Boolean {
        // Needs an adapter attached, or the !! throws; with 5 items only adapter position 4 counts
        // as last.
        return parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)

            //最后一个Item不绘制分割线，除非显示最后一根分割线
            if (isLastItem(parent, view) && !showLastDivider) continue
            var top: Float
            var bottom: Float
            var left: Float
            var right: Float
            // The cast throws for any layout manager that is not a LinearLayoutManager, so this
            // decoration only works with linear lists.
            if ((parent.layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL) {
                top = view.bottom.toFloat()
                bottom = (top + dividerSize)
                left = view.left.toFloat()
                right = view.right.toFloat()
                c.drawRect(view.left.toFloat(), top, right, bottom, backgroundPaint)
                // The background spans the whole item width while the divider is inset: an item
                // from 0 to 300 with paddingStart 16 and paddingEnd 8 gets a divider from 16 to
                // 292.
                left += paddingStart.toFloat()
                right -= paddingEnd.toFloat()
                c.drawRect(left, top, right, bottom, dividerPaint)
            } else {
                left = view.right.toFloat()
                right = (left + dividerSize)
                top = view.top.toFloat()
                bottom = view.bottom.toFloat()
                c.drawRect(left, view.top.toFloat(), right, bottom, backgroundPaint)
                // In horizontal lists the padding shortens the band at its top and bottom instead
                // of its sides.
                top += paddingStart.toFloat()
                bottom -= paddingEnd.toFloat()
            }
            c.drawRect(left, top, right, bottom, dividerPaint)

        }
    }

    //设置偏移量
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.isItemRemoved
        outRect[0, 0, 0] = 0
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            outRect.set(bounds)
            val orientation = layoutManager.orientation
            if (orientation == RecyclerView.HORIZONTAL) {
                if (parent
                        .getChildAdapterPosition(view) != 0
                ) outRect.left = 0
                if (!isLastItem(parent, view))
                    outRect.right = dividerSize

            } else {
                if (parent
                        .getChildAdapterPosition(view) != 0
                ) outRect.top = 0
                if (!isLastItem(parent, view))
                    outRect.bottom = dividerSize
                else if (showLastDivider) {
                    // Only with showLastDivider does the last item get a trailing gap,
                    // bounds.bottom plus dividerSize, e.g. 10 + 2 = 12 pixels, for the band onDraw
                    // paints below it.
                    outRect.bottom = bounds.bottom + dividerSize
                }

            }

        }
    }

    init {
        dividerPaint.color = 0
        dividerPaint.style = Paint.Style.FILL
        backgroundPaint.color = 0
        backgroundPaint.style = Paint.Style.FILL
    }
}
