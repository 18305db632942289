/*
 * Shows a full-width dialog anchored to the bottom with two vertical currency lists, one for the
 * source (liquidation) code and one for the target (market) code, and passes the chosen pair to
 * onConfirmClick when tv_next is tapped. The selection is held in sourcePosition and
 * targetPosition, which are indexes into currencyList. Touch callbacks, the two click listeners
 * and the companion adjust functions all write these indexes. After each change on one side, the
 * adjust function for the other side runs. When "CNY" appears once, that call leaves exactly one
 * side on it. Scrolling is done in pixels, with every row taken as 60dp tall.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import androidx.recyclerview.widget.RecyclerView

import app.decor.DividerItemDecoration
import app.ui.binding.item.LabelItem
import app.ui.binding.item.TitleItem

import com.belldigi.android.R
import com.ixbevan.stars.kt.divider.SpeedyLinearLayoutManager
import com.ixbevan.stars.views.WeFontTextView

import app.adapter.base.item.model.AdapterItem
import app.list.recycler.adapter.BaseWrapperAdapter

import common.recycler.helper.ItemTouchAttacher
import common.binding.setOnClick

/**
 * 选择币种 货币对话框
 */
class CurrencyPickerDialog(
    val activity: Activity,
    val sourceCode: String?,
    val targetCode: String?,
    currencies: List<String>,
    val onConfirmClick: (String, String) -> Unit
) : Dialog(activity, R.style.o3) {

    /**
     * Inflated without a parent, so the root's XML layout params are not applied here; it becomes
     * the dialog content in init.
     */
    val contentView: View = LayoutInflater.from(activity).inflate(R.layout.cz, null)
    /**
     * The same instance is added to both lists, so its bounds apply to both.
     */
    var itemDecoration = DividerItemDecoration()
    /**
     * Assigned in init; every position field indexes into it.
     */
    lateinit var currencyList: ArrayList<String>
    /**
     * Index of the last "CNY" entry; it stays 0 when the list has none, so the adjust functions
     * would then treat row 0 as the CNY row.
     */
    var cnyIndex = 0
    /**
     * Selected source row; it stays 0 when the source code is not in the list.
     */
    var sourcePosition = 0
    /**
     * Selected target row; it stays 0 when the code is not found or equals the source code,
     * because of the else-if below.
     */
    var targetPosition = 0

    init {
        //去除标题栏 (必须在 setContentView 前调用)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //去掉系统默认的Padding
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // 428dp in pixels from the system display metrics; at density 3.0 this is 1284px.
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                428f,
                Resources.getSystem().displayMetrics
            ).toInt()
            gravity = Gravity.BOTTOM  //显示的位置
            // Assigning the edited attributes back to the window applies the width, height and
            // gravity.
            window!!.attributes = attributes
        }
        setContentView(contentView)

        // The bounds are (0, 60dp, 0, 0) in pixels; the last term converts 0dp and so is 0.
        itemDecoration.bounds.set(
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        findViewById<RecyclerView>(R.id.spv_currency)
            .layoutManager = SpeedyLinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.spv_currency)
            .addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.spv_target_currency)
            .layoutManager = SpeedyLinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.spv_target_currency)
            .addItemDecoration(itemDecoration)

        // 设置默认的选中位置

        val liquidationCode = if (TextUtils.isEmpty(sourceCode)) "USD" else sourceCode
        // A null or empty source code falls back to USD, and a null or empty target code falls
        // back to CNY.
        val marketCode = if (TextUtils.isEmpty(targetCode)) "CNY" else targetCode
        // The list passed in must be an ArrayList at runtime or this cast throws
        // ClassCastException; a cast makes no copy, so the dialog uses the caller's list.
        currencyList = currencies as ArrayList<String>
        currencyList.forEachIndexed { index, s ->
            if ("CNY" == s) {
                cnyIndex = index
            }
            // With the else-if, an entry that matches both codes only sets sourcePosition; with
            // duplicate entries, the last match wins.
            if (liquidationCode == s) {
                sourcePosition = index
            } else if (marketCode == s) {
                targetPosition = index
            }
        }

        // 设置清算币种
        ItemTouchAttacher { position ->
            sourcePosition = position
            // Stores the touched row first, because adjustTargetPosition reads the new
            // sourcePosition.
            adjustTargetPosition(this)
        }.attachToRecyclerView(findViewById<RecyclerView>(R.id.spv_currency))
        val sourceAdapter = SourceCurrencyAdapter(this)
        currencyList.forEach {
            sourceAdapter.addItem(TitleItem(it), true)
        }
        findViewById<RecyclerView>(R.id.spv_currency).adapter = sourceAdapter
        (findViewById<RecyclerView>(R.id.spv_currency).adapter as BaseWrapperAdapter<*>).wrapped
            .notifyDataSetChanged()
        // Taps on source rows go to SourceItemClickListener, which scrolls this list and updates
        // sourcePosition.
        sourceAdapter.itemClickHandler = SourceItemClickListener<TitleItem>(this)
        // Scrolls down sourcePosition rows of 60dp over 500ms, assuming the list starts at offset
        // 0; for example, row 3 at density 3.0 gives 3 × 180 = 540px.
        smoothScrollByDuration(
            findViewById(R.id.spv_currency),
            0, sourcePosition * TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                Resources.getSystem().displayMetrics
            ).toInt(), 500
        )

        // 设置行情币种
        ItemTouchAttacher { position ->
            targetPosition = position
            // Mirror of the source side: a change to the target may move the source list.
            adjustSourcePosition(this)
        }.attachToRecyclerView(findViewById<RecyclerView>(R.id.spv_target_currency))
        val targetAdapter = TargetCurrencyAdapter(this)
        currencyList.forEach {
            targetAdapter.addItem(LabelItem(it), true)
        }
        findViewById<RecyclerView>(R.id.spv_target_currency)
            .adapter = targetAdapter
        (findViewById<RecyclerView>(R.id.spv_target_currency).adapter as BaseWrapperAdapter<*>).wrapped
            .notifyDataSetChanged()
        targetAdapter.itemClickHandler = TargetItemClickListener<LabelItem>(this)
        // Same pixel math as the source list, using targetPosition.
        smoothScrollByDuration(
            findViewById(R.id.spv_target_currency),
            0, targetPosition * TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                Resources.getSystem().displayMetrics
            ).toInt(), 500
        )

        // 设置点击事件
        findViewById<WeFontTextView>(R.id.tv_next).setOnClick {
            // The indexes are read at tap time, so any change made by the adjust functions is
            // included.
            val liquidation = currencyList[sourcePosition]
            val market = currencyList[targetPosition]
            onConfirmClick.invoke(liquidation, market)
            // The dialog closes only after the callback returns.
            dismiss()
        }

    }

    /**
     * Both functions take the dialog explicitly and read and write its position fields.
     */
    companion object {
        /**
         * Runs after the target changes. If the target is CNY and the source is too, the source
         * moves to the row after CNY, or the row before it when CNY is last. If the target is not
         * CNY, the source is set to CNY.
         */
        @JvmStatic
        fun adjustSourcePosition(dialog: CurrencyPickerDialog) {
            with(dialog) {
                if (currencyList[targetPosition] == "CNY") {
                    if (currencyList[sourcePosition] == "CNY") {
                        // For [USD, CNY, HKD] with cnyIndex 1, this gives 2; for [USD, HKD, CNY]
                        // with cnyIndex 2, it gives 1.
                        sourcePosition = if (cnyIndex + 1 < currencyList.size) cnyIndex + 1 else cnyIndex - 1
                        // The offset is +1 or -1 row, that is ±60dp, measured from the CNY row.
                        findViewById<RecyclerView>(R.id.spv_currency).smoothScrollBy(
                            0, (sourcePosition - cnyIndex) * TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                60f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    }
                } else {
                    sourcePosition = cnyIndex
                    // This branch scrolls by adapter position, not by a pixel delta.
                    findViewById<RecyclerView>(R.id.spv_currency).smoothScrollToPosition(sourcePosition)
                }

            }
        }

        /**
         * Mirror of adjustSourcePosition: runs after the source changes and keeps CNY on exactly
         * one side by moving the target.
         */
        @JvmStatic
        fun adjustTargetPosition(dialog: CurrencyPickerDialog) {
            with(dialog) {
                if (currencyList[sourcePosition] == "CNY") {
                    if (currencyList[targetPosition] == "CNY") {
                        // Same neighbour rule: the row after CNY, or the row before it when CNY is
                        // last.
                        targetPosition = if (cnyIndex + 1 < currencyList.size) cnyIndex + 1 else cnyIndex - 1
                        findViewById<RecyclerView>(R.id.spv_target_currency).smoothScrollBy(
                            0, (targetPosition - cnyIndex) * TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                60f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    }
                } else {
                    targetPosition = cnyIndex
                    // When the source is not CNY, the target is set to CNY.
                    findViewById<RecyclerView>(R.id.spv_target_currency).smoothScrollToPosition(targetPosition)
                }
            }
        }
    }

    /**
     * Reports three extra positions after the real items, and 0 when there are no items; for
     * example, 10 currencies give 13 positions, and 10 to 12 are padding.
     */
    open class PaddedAdapter<T : AdapterItem>(private val dialog: CurrencyPickerDialog) : BaseWrapperAdapter<T>() {

        override fun getItemCount(): Int {
            var size = items.size
            size = if (size > 0) size + 3 else 0
            return size
        }

        override fun getItemViewType(position: Int): Int {
            // Any position at or past the real item count is a padding row, view type 1.
            if (position >= (items?.size ?: 0)) {
                return 1
            }
            return super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) {
                // Padding rows use R.layout.gc and are hidden, so they take up space but show
                // nothing.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.gc, parent, false)
                return dialog.EmptyHolder(view).apply {
                    if (viewType == 1) {
                        itemView.visibility = View.INVISIBLE
                    }
                }
            }
            return super.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Padding rows have no item, so binding is skipped.
            if (getItemViewType(position) == 1) {
                return
            }
            super.onBindViewHolder(holder, position)
        }
    }

    inner class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)//空占位的holder

    /**
     * Calls RecyclerView's smoothScrollBy overload that takes an interpolator and a duration,
     * through reflection. getDeclaredMethod searches only the view's own runtime class. On any
     * exception, the stack trace is printed and no scroll happens.
     */
    fun smoothScrollByDuration(recyclerView: RecyclerView, dx: Int, dy: Int, duration: Int) {
        try {
            val declaredMethod = recyclerView.javaClass.getDeclaredMethod(
                "smoothScrollBy",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Interpolator::class.java,
                Int::class.javaPrimitiveType
            )
            // dy is a pixel delta from the current offset, not an absolute position.
            declaredMethod.invoke(recyclerView, dx, dy, AccelerateDecelerateInterpolator(), duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
