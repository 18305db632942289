/*
 * Shows a single order, looked up by the number passed in the extras. It requests the order detail
 * and binds amounts, the order date and a color scheme that depends on status into the
 * data-binding layout, then fills a vertical list with one row per order item. The loaded
 * OrderDetailRes kept in orderDetail is shared state: the click handlers, the close-order menu
 * item and the bottom hint all read it and assume a load has already succeeded. Several actions
 * start other screens with request code 85 or send requests of their own, and set resultChanged.
 * Back navigation turns that flag into RESULT_OK for the caller.
 */
package com.ixbevan.stars.galreto.ui.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.input.filter.ResponseObserver
import app.input.filter.TimeFormatUtils
import app.ui.binding.item.ItemBaseItem
import app.ui.binding.item.ListItem
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper
import app.order.callback.OrderDetailConfirmListener
import app.order.callback.OrderDetailDismissListener
import app.order.callback.OrderDetailRefreshSubscriber
import app.order.callback.OrderDetailRequest
import app.order.callback.OrderDetailSimpleSubscriber
import app.order.callback.OrderDetailSubscriber
import app.cash.util.AppStrings as UiState
import app.dialog.ActionDialog
import app.dialog.LoadingDialog
import app.base.core.widget.helper.ContactHelper
import app.common.adapter.ItemClickHandler
import app.list.recycler.adapter.BaseWrapperAdapter
import app.network.subscribe.ApiRequestFactory
import app.util.common.helper.CacheKeys
import app.ui.binding.OrderDetailBinding
import androidx.databinding.DataBindingUtil
import common.util.BindingAdapters as AppGlobals
import com.belldigi.android.R
import com.lornelio.malt.api.model.CloseOrderReq
import com.lornelio.malt.api.model.CommonResponse
import com.lornelio.malt.api.model.CommonResult
import com.lornelio.malt.api.model.OrderDetailRes
import com.lornelio.malt.api.model.OrderInHouseReq
import com.lornelio.malt.api.model.OrderPayMoneyReq
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationAct
import com.ixbevan.stars.galreto.ui.goods.GoodsDetailAct
import com.ixbevan.stars.galreto.ui.goods.GoodsListAct
import com.ixbevan.stars.galreto.ui.message.ChatListAct
import com.ixbevan.stars.galreto.ui.my.SecurityQueCheckAct
import com.ixbevan.stars.galreto.ui.shop.CertificationStep0Act
import com.ixbevan.stars.ui.BaseEnjoyActivity
import flow.text.compare.strings.ActNameChecker
import androidx.core.widget.ImageViewCompat as TextBindingAdapter

/**
 * Acts as the click listener for the header and footer views and as the item click handler for the
 * list rows, so all user actions arrive here.
 */
class OrderDetailAct : BaseEnjoyActivity(), View.OnClickListener, ItemClickHandler<ListItem> {

    lateinit var binding: OrderDetailBinding
    lateinit var itemAdapter: BaseWrapperAdapter<ListItem>

    /**
     * Taken from the ORDER_NUM extra; when it is null or empty no detail request is made.
     */
    var orderNum: String? = null
    var imMsgId: String? = null
    /**
     * Null until the first successful load; replaced on every reload from handleData.
     */
    var orderDetail: OrderDetailRes? = null
    /**
     * Captured when the menu is created, which may happen before or after the detail loads, so
     * updateMenuVisibility is called from both places.
     */
    var closeOrderMenuItem: MenuItem? = null

    /**
     * Evaluated once, when the activity is constructed, by comparing the current user's role with
     * "SHOP"; it is bound to binding.visible.
     */
    val isShop = ObservableBoolean(ActNameChecker.isRole(AppGlobals.getUser().role, "SHOP"))
    /**
     * Starts true. Both success and error set it false, but a response that arrives without
     * success sets it back to true.
     */
    val isLoading = ObservableBoolean(true)
    /**
     * Bound to binding.expanded and driven only by updateBottomHint.
     */
    val showHint = ObservableBoolean(false)

    /**
     * Set by the pay, confirm and request-85 result paths; read only by onBackPressed.
     */
    var resultChanged = false

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView<OrderDetailBinding>(this, R.layout.bd)
        orderNum = getExtra(String::class.java, "ORDER_NUM")
        imMsgId = getExtra(String::class.java, "im_msg_id")

        binding.visible = isShop
        binding.expanded = showHint
        val recyclerView =  binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        itemAdapter = OrderDetailRequest(this)
        itemAdapter.footer = UiState.createLoadMoreAdapter()
        recyclerView.adapter = itemAdapter
        itemAdapter.clickHandler = this
        // With no order number, the loading flag stays true and the orderNo binding shows a fixed
        // string in place of an order number.
        if (TextUtils.isEmpty(orderNum)) {
            isLoading.set(true)
            binding.loading = isLoading
            binding.orderNo = getString(R.string.qz)
        } else {
            loadOrderDetail()
        }
        // All eight views go to onClick, which dispatches on view id; several of those branches
        // read orderDetail with !!.
        binding.statusIcon.setOnClickListener(this)
        binding.iconText45.setOnClickListener(this)
        binding.iconText43.setOnClickListener(this)
        binding.iconText48.setOnClickListener(this)
        binding.iconText37.setOnClickListener(this)
        binding.iconText22.setOnClickListener(this)
        binding.iconText24.setOnClickListener(this)
        binding.iconText44.setOnClickListener(this)

        // Marks the linked message as read; runs alongside the detail request and does not depend
        // on it.
        if (!TextUtils.isEmpty(imMsgId)) {
            loadOrderByMsgId(imMsgId!!)
        }

        // Read as a nullable Boolean, so the == true test treats a missing extra the same as
        // false.
        val isKyc = getExtra(Boolean::class.javaObjectType, "TYPE_KYCAUTH_ACT")
        if (isKyc == true) {
            startAuthentication()
        }
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.d, menu)
        // If menu is null, findItem is never called, the field stays null and updateMenuVisibility
        // does nothing.
        closeOrderMenuItem = menu?.findItem(R.id.o9)
        updateMenuVisibility()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // A fast repeat tap is consumed (true) without any action.
        if (AppGlobals.isFastClick()) {
            return true
        }
        if (id == R.id.o9) {
            // The item is made visible only once orderDetail is loaded, closeable and not in
            // status 6, so the !! holds whenever the item can be tapped.
            if (orderDetail!!.canCloseOrder()) {
                val bundle = Bundle()
                bundle.putString("ORDER_NUM", orderNum)
                // Uses the shared request code 85, so a successful close reloads the detail in
                // onActivityResult.
                IntentHelper.startActivityForResult(this, CloseOrderReasonAct::class.java, bundle, 85)
            } else {
                val message = getString(R.string.el)
                val dialog = LoadingDialog(this, OrderDetailConfirmListener(this), OrderDetailDismissListener(this))
                dialog.setMessage(message)
                dialog.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every screen started with code 85 that returns RESULT_OK marks the result as changed and
     * triggers a full reload; other codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 85) {
            resultChanged = true
            UiState.setEnabled(true)
            loadOrderDetail()
        }
    }

    /**
     * Recomputes the hint each time the screen returns to the front, so it reflects the current
     * user flags; skipped before the first load because updateBottomHint dereferences orderDetail.
     */
    override fun onResume() {
        super.onResume()
        if (orderDetail != null) {
            updateBottomHint()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        if (AppGlobals.isFastClick()) {
            return
        }
        // Copies the order number as plain text with no clip label, then confirms with a toast.
        if (id == R.id.zy) {
            ContactHelper()
            val orderId = orderDetail!!.getOrderNo()
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, orderId)
            clipboard.setPrimaryClip(clip)
            AppGlobals.showToast(R.string.f2)
        } else if (id == R.id.a0d) {
            val helper = ContactHelper()
            helper.dial(this, orderDetail!!.getPhone())
        } else if (id == R.id.a07) {
            val bundle = Bundle()
            // Packs paid amount, total, order number, front days and both pay dates into one
            // Serializable under BEAN_MODEL for the rate-change screen.
            val payReq = OrderPayMoneyReq(
                orderDetail!!.getPaidAmount(), orderDetail!!.getTotalAmount(),
                orderDetail!!.getOrderNo(), orderDetail!!.getFrontDays(),
                orderDetail!!.frontPayDate, orderDetail!!.endPayDate
            )
            bundle.putSerializable("BEAN_MODEL", payReq)
            IntentHelper.startActivityForResult(this, OrderFrontRateChangeAct::class.java, bundle, 85)
        } else if (id == R.id.a1_) {
            val bundle = Bundle()
            // The in-house request carries order time, number, in-house date and the warehouse,
            // shop and buyer ids; the house name and address are set afterwards as properties.
            val inHouseReq = OrderInHouseReq(
                orderDetail!!.getOrderTime(), orderDetail!!.getOrderNo(), orderDetail!!.getInHouseDate(),
                orderDetail!!.getWarehouseId(), orderDetail!!.getShopId(), orderDetail!!.getBuyerId()
            )
            inHouseReq.houseName = orderDetail!!.getHouseName()
            inHouseReq.houseAddress = orderDetail!!.houseAddress
            bundle.putSerializable("BEAN_MODEL", inHouseReq)
            IntentHelper.startActivityForResult(this, OrderWareHouseChangeAct::class.java, bundle, 85)
        } else if (id == R.id.z5) {
            val res = orderDetail
            if (res != null) {
                val detailRes = orderDetail
                // The last flag is true unless status is 0 or 6, the same rule that sets each list
                // row's selected state.
                GoodsListAct.start(this@OrderDetailAct, orderNum, res.isEditable, detailRes!!.isEditable,
                    detailRes.isSold, detailRes.status != 0 && detailRes.status != 6)
            }
        } else if (id == R.id.wn) {
            val res = orderDetail
            if (res != null) {
                val detailRes = orderDetail
                // Differs from the branch above only in passing false as the first editable flag.
                GoodsListAct.start(this@OrderDetailAct, orderNum, false, res.isEditable,
                    detailRes!!.isSold,detailRes.status != 0 && detailRes.status != 6)
            }
        } else if (id == R.id.xv) {
            val res = orderDetail
            if (res != null) {
                // Opens a chat with the order's user id and user name, titled with the order's
                // name.
                ChatListAct.start(this@OrderDetailAct,
                    res.userId, res.getUserName(), orderDetail!!.getName())
            }
        } else if (id == R.id.a08) {
            val res = orderDetail
            // Same condition as the first branch of updateBottomHint, so the hint text and this
            // action stay in step.
            if ((!AppGlobals.getUser().isBuyer() && (res!!.getStatus() == 0 || AppGlobals.isShopOwner()))) {
                startAuthentication()
            } else if (res!!.needsKyc()) {
                if (!res.kycAuth) {
                    showConfirmDialogWithReason(true, "")
                } else {
                    finishOrder()
                }
            } else if (!res.isFrontPaid()) {
                if (!AppGlobals.getUser().isBuyer()) {
                    showConfirmDialog(true)
                    return
                }
                val hasPayPassword = AppGlobals.isPayPasswordSet()
                if (hasPayPassword) {
                    // Marked as changed before launching, because the pay screen is not started
                    // for a result.
                    resultChanged = true
                    UiState.setEnabled(true)
                    val frontMoney = res.getFrontMoney()
                    OrderPayAct.launch(this, orderNum, frontMoney,
                        "ORDER_FRONTMONEY")
                } else {
                    showConfirmDialog(false)
                }
            } else if (!res.isEndPaid()) {
                val hasPayPassword = AppGlobals.isPayPasswordSet()
                if (hasPayPassword) {
                    resultChanged = true
                    UiState.setEnabled(true)
                    val endMoney = res.getEndMoney()
                    OrderPayAct.launch(this, orderNum, endMoney,
                        "ORDER_ENDMONEY")
                } else {
                    showConfirmDialog(false)
                }
            }
        }
    }

    /**
     * Only ItemBaseItem rows react. A tap on the view with id we asks to confirm the item action,
     * passing the item id as the reason argument; any other tap opens that item's goods detail.
     */
    override fun onItemClick(view: View, item: ListItem) {
        if (AppGlobals.isFastClick()) {
            return
        }
        if (item is ItemBaseItem) {
            if (view.id == R.id.we) {
                showConfirmDialogWithReason(false, item.info.getItemId())
            } else {
                GoodsDetailAct.start(this@OrderDetailAct, null, item.info.getItemId(), false, false)
            }
        }
    }

    /**
     * Sends RESULT_OK only when something changed; otherwise the activity's default result stays
     * in place. It finishes directly instead of calling super.
     */
    override fun onBackPressed() {
        if (resultChanged) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Posts a CloseOrderReq for the current number; the outcome is handled by
     * OrderDetailSubscriber, which is also registered through addSubscription.
     */
    fun closeOrder() {
        showLoading(500)
        val observable = AppGlobals.retrofit.create(ApiService::class.java)
            .closeOrder(CloseOrderReq(orderNum))
        val observable1 = observable.compose(ApiRequestFactory())
        val cache = CacheKeys.wrap(observable1)
        val orderMine = OrderDetailSubscriber(this)
        cache.subscribe(orderMine)
        addSubscription(orderMine)
    }

    /**
     * Fire-and-forget: both the error and the data callbacks are empty, so a failure to mark the
     * message read is silent.
     */
    fun loadOrderByMsgId(msgId: String) {
        val observable = AppGlobals.retrofit.create(ApiService::class.java).markBusinessMsgRead(msgId)
        val observable1 = observable.compose(ApiRequestFactory())
        val observable2 = observable1.compose(ApiRequestFactory())
        val observer1 = object : ResponseObserver<CommonResponse>() {
            override fun handleError(e: Throwable?) {}

            override fun handleData(data: CommonResponse?) {}
        }
        observable2.subscribe(observer1)
        addSubscription(observer1)
    }

    /**
     * Builds the whole screen from one getOrderDetail response, including header texts, colors,
     * hint, menu visibility and list rows.
     */
    fun loadOrderDetail() {
        showLoading(500)
        val observable = AppGlobals.retrofit.create(ApiService::class.java).getOrderDetail(orderNum)
        val observable1 = observable.compose(ApiRequestFactory())
        val observable2 = observable1.compose(ApiRequestFactory())
        val observer1 = object : ResponseObserver<CommonResult<OrderDetailRes>>() {
            // Per-request message written to binding.orderNo on every path; a successful response
            // leaves its initial value in place.
            var errorMessage: String? = ""

            override fun handleError(e: Throwable?) {
                hideLoading()
                isLoading.set(false)
                // Uses the exception's own message when it is non-empty, otherwise a generic
                // string.
                errorMessage = if (e != null && !TextUtils.isEmpty(e.message)) {
                    e.message
                } else {
                    getString(R.string.iu)
                }
                binding.loading = isLoading
                binding.orderNo = errorMessage
                binding.invalidateAll()
            }

            override fun handleData(data: CommonResult<OrderDetailRes>?) {
                hideLoading()
                // Only a non-null response with isSuccess reaches this branch; detailRes is then
                // assigned to orderDetail before the menu and hint helpers run, since both read
                // it.
                if (data != null && data.isSuccess) {
                    val detailRes = data.model
                    orderDetail = detailRes
                    isLoading.set(false)
                    updateMenuVisibility()
                    binding.orderDetail = detailRes
                    // Each call returns [money, label]. The first pairs orderAmount with
                    // paidAmount and the second pairs frontAmount with totalAmount. For example,
                    // orderAmount 0 and paidAmount 12345 give money formatted from 123.45 with the
                    // b0 label.
                    val strings = formatMoneyAndLabel(detailRes!!.getOrderAmount(), detailRes.getPaidAmount())
                    val strings1 = formatMoneyAndLabel(detailRes.getFrontAmount(), detailRes.getTotalAmount())
                    binding.orderTitle = strings[1]
                    binding.orderAddress = strings1[1]
                    binding.orderRemark = strings[0]
                    binding.orderTime = strings1[0]
                    // The orderPrice binding receives the formatted order time, not an amount.
                    binding.orderPrice = TimeFormatUtils.formatDate(detailRes.getOrderTime())
                    // Status label plus background, icon and text colors for the header
                    val status = detailRes.getStatus()
                    // Defaults apply wherever a branch does not override them: status 3 keeps
                    // background g6 but switches icon and text to gb and he.
                    var statusName = ""
                    var colorId = R.color.g6
                    var imgId = R.color.g_
                    var txtId = R.color.g9
                    if (status == 0) {
                        statusName = getString(R.string.yn)
                        colorId = R.color.g5
                    } else if (status == 1) {
                        statusName = getString(R.string.h_)
                        colorId = R.color.g5
                    } else if (status == 2) {
                        statusName = getString(R.string.js)
                        colorId = R.color.g5
                    } else if (status == 3) {
                        statusName = getString(R.string.s5)
                        imgId = R.color.gb
                        txtId = R.color.he
                    } else if (status == 4) {
                        statusName = getString(R.string.rk)
                        imgId = R.color.gb
                        txtId = R.color.he
                    } else if (status == 5) {
                        statusName = getString(R.string.bc)
                        colorId = R.color.g7
                        imgId = R.color.ga
                    } else if (status == 6) {
                        statusName = getString(R.string.r8)
                        colorId = R.color.g5
                    } else if (status == 7) {
                        statusName = getString(R.string.xn)
                        colorId = R.color.fw
                    } else if (status == 8) {
                        statusName = getString(R.string.yo)
                        colorId = R.color.h3
                        imgId = R.color.h2
                        txtId = R.color.h2
                    } else {
                        statusName = ""
                        colorId = R.color.g5
                    }
                    binding.orderStatus = statusName
                    // mutate gives this view its own drawable state, so the tint does not spread
                    // to other views sharing the same background.
                    val drawable = binding.contentLayout.background.mutate()
                    val color = resources.getColor(colorId)
                    val sdkInt = Build.VERSION.SDK_INT
                    drawable.setTint(color)
                    TextBindingAdapter.setImageTintList(binding.statusImage, ColorStateList.valueOf(resources.getColor(imgId)))
                    binding.iconText42.setTextColor(resources.getColor(txtId))
                    updateBottomHint()

                    // The list is cleared and refilled from getItems on every load, so a reload
                    // after request 85 does not duplicate rows; a single notifyDataSetChanged is
                    // issued at the end.
                    itemAdapter.setLoadMore(true)
                    itemAdapter.clearItems(false)
                    val items = detailRes.getItems()
                    for (info in items) {
                        val item = ItemBaseItem(info)
                        // Rows are marked selected unless status is 0 or 6.
                        item.selected.set(detailRes.getStatus() != 0 && detailRes.getStatus() != 6)
                        itemAdapter.addItem(item, true)
                    }
                    itemAdapter.inner.notifyDataSetChanged()
                } else if (data != null) {
                    isLoading.set(true)
                    errorMessage = data.msgInfo
                } else {
                    isLoading.set(true)
                    errorMessage = getString(R.string.iu)
                }
                // Common tail for all three data paths; invalidateAll forces the layout to rebind
                // the new values.
                binding.loading = isLoading
                binding.orderNo = errorMessage
                binding.invalidateAll()
            }
        }
        observable2.subscribe(observer1)
        addSubscription(observer1)
    }

    /**
     * Visible only when the detail is loaded, isCloseable is true and status is not 6; hidden in
     * every other case, including before the first load.
     */
    fun updateMenuVisibility() {
        if (closeOrderMenuItem != null) {
            val res = orderDetail
            if (res != null && res.isCloseable() && orderDetail!!.getStatus() != 6) {
                closeOrderMenuItem!!.setVisible(true)
            } else {
                closeOrderMenuItem!!.setVisible(false)
            }
        }
    }

    /**
     * Marks the result as changed before the request is sent; the confirm response is handled by
     * OrderDetailRefreshSubscriber.
     */
    fun finishOrder() {
        resultChanged = true
        UiState.setEnabled(true)
        showLoading(500)
        val request = AppGlobals.retrofit.create(ApiService::class.java).confirmOrder(orderNum)
        val observable = request.compose(ApiRequestFactory())
        val cache = CacheKeys.wrap(observable)
        val subscriber = OrderDetailRefreshSubscriber(this)
        cache.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Sends the given value to syncOrderItem; unlike finishOrder it does not set resultChanged.
     */
    fun cancelOrderWithReason(reason: String?) {
        showLoading(500)
        val observable = AppGlobals.retrofit.create(ApiService::class.java).syncOrderItem(reason)
        val observable1 = observable.compose(ApiRequestFactory())
        val cache = CacheKeys.wrap(observable1)
        val orderMine = OrderDetailSimpleSubscriber(this)
        cache.subscribe(orderMine)
        addSubscription(orderMine)
    }

    /**
     * Requires orderDetail to be non-null; both callers ensure this. The checks run in the same
     * order as the main action in onClick. Status 6 suppresses the KYC and payment hints, so an
     * order in status 6 that still needs payment shows no hint unless the first branch applies.
     */
    fun updateBottomHint() {
        var orderType = ""
        if ((!AppGlobals.getUser().isBuyer() && (orderDetail!!.getStatus() == 0 || AppGlobals.isShopOwner()))) {
            showHint.set(true)
            orderType = getString(R.string.lx)
        } else if (orderDetail!!.needsKyc() && orderDetail!!.getStatus() != 6) {
            showHint.set(true)
            orderType = getString(R.string.ei)
        } else if (orderDetail!!.needsPay() && orderDetail!!.getStatus() != 6) {
            showHint.set(true)
            if (!orderDetail!!.isFrontPaid()) {
                // Fills the rv format string with the front days while the front is unpaid, and
                // the ru string with the end days otherwise.
                orderType = String.format(getString(R.string.rv), orderDetail!!.getFrontDays())
            } else {
                orderType = String.format(getString(R.string.ru), orderDetail!!.getEndDays())
            }
        } else {
            showHint.set(false)
        }
        binding.orderType = orderType
        binding.invalidateAll()
    }

    /**
     * Buyer KYC takes precedence over shop KYC; when neither is needed, nothing starts.
     */
    fun startAuthentication() {
        if (AppGlobals.getUser().needsBuyerKyc()) {
            IntentHelper.startActivity(this, GlobeBuyerAuthenticationAct::class.java)
        } else if (AppGlobals.getUser().needsShopKyc()) {
            IntentHelper.startActivity(this, CertificationStep0Act::class.java)
        }
    }

    /**
     * With pay true, confirming starts authentication; with pay false, it opens the
     * security-question screen. The title, message and confirm text switch the same way.
     */
    fun showConfirmDialog(pay: Boolean) {
        val dialog = ActionDialog(this)
        dialog.setOnConfirm {
            it.dismiss()
            if (pay) {
                startAuthentication()
            } else {
                openSecurityCheck()
            }
        }
        dialog.setOnCancel {
            it.dismiss()
        }
        dialog.setDialogTitle(getString(if (pay) R.string.i2 else R.string.qb))
        dialog.setMessage(getString(if (pay) R.string.lz else R.string.qc))
        dialog.setConfirmText(getString(if (pay) R.string.lx else R.string.m1))
        dialog.setCancelVisibility(View.VISIBLE)
        dialog.show()
    }

    /**
     * With finish true, confirming calls finishOrder; otherwise it calls cancelOrderWithReason
     * with the given reason. Cancel only dismisses the dialog.
     */
    fun showConfirmDialogWithReason(finish: Boolean, reason: String?) {
        val dialog = ActionDialog(this)
        dialog.setOnConfirm {
            it.dismiss()
            if (finish) {
                finishOrder()
            } else {
                cancelOrderWithReason(reason)
            }
        }
        dialog.setOnCancel {
            it.dismiss()
        }
        dialog.setDialogTitle(getString(if (finish) R.string.ei else R.string.i2))
        dialog.setMessage(getString(if (finish) R.string.eo else R.string.av))
        dialog.setConfirmText(getString(R.string.cj))
        dialog.setCancelVisibility(View.VISIBLE)
        dialog.show()
    }

    /**
     * The two extras tell the security-question screen which operation to run and which screen
     * started it.
     */
    fun openSecurityCheck() {
        val bundle = Bundle()
        bundle.putString("TYPE_OPERATE", "TYPE_OPERATE_SET")
        bundle.putString("NAV_ACT", "ORDER_DETAIL_ACT")
        IntentHelper.startActivity(this, SecurityQueCheckAct::class.java, bundle)
    }

    /**
     * Amounts are in hundredths and divided by 100f before formatting. Zero or negative orderAmt
     * shows totalAmt with the b0 or s4 label; positive orderAmt shows itself, e.g. 2500 becomes
     * 25.0 with the text_amount label.
     */
    fun formatMoneyAndLabel(orderAmt: Long, totalAmt: Long): Array<String?> {
        var orderMoney: String
        val orderTitle: String
        if (orderAmt == 0L) {
            orderMoney = AppGlobals.formatMoney("¥", totalAmt / 100f)
            orderTitle = getString(R.string.b0)
        } else if (orderAmt < 0L) {
            orderMoney = AppGlobals.formatMoney("¥", totalAmt / 100f)
            orderTitle = getString(R.string.s4)
        } else {
            orderMoney = AppGlobals.formatMoney("¥", orderAmt / 100f)
            orderTitle = getString(R.string.text_amount)
        }
        // Index 0 is the formatted money and index 1 is the label; loadOrderDetail depends on this
        // order.
        return arrayOf(orderMoney, orderTitle)
    }

    companion object {
        @JvmStatic
        fun startOrderDetail(context: Context, orderNum: String?) {
            val bundle = Bundle()
            bundle.putString("ORDER_NUM", orderNum)
            IntentHelper.startActivity(context, OrderDetailAct::class.java, bundle)
        }

        @JvmStatic
        fun startOrderDetailForKyc(activity: Activity, orderNum: String?, kycFlag: Boolean) {
            val bundle = Bundle()
            bundle.putString("ORDER_NUM", orderNum)
            bundle.putBoolean("TYPE_KYCAUTH_ACT", kycFlag)
            IntentHelper.startActivityClearTop(activity, OrderDetailAct::class.java, bundle)
        }
    }
}
