/*
 * Drives the purchase side of the app: order lists with unread marks and number copying, order
 * creation with supplier, product lines and date, receiving and approval with a drawn signature,
 * details, order logs, a personal buyer's orders and stock-in, checking both the screens and the
 * orders and records kept by the server. Orders are seeded directly in a given state code through
 * Fixture, and state changes made outside any screen go through call, which uses the app's own
 * request class. The helpers keep a fixed rhythm: tap waits 600 ms to clear the app's rapid-tap
 * filter, checks the view is shown and enabled, settles, then advances the clock, and row measures
 * and lays out a list at 1080 px wide so its view holders exist before they are read.
 * forgetEarlierTaps runs before each test, because the tap filter keeps its last tap time in a
 * static field.
 */
package jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PurchaseOrderAdapter
import app.shared.LiveEvents
import app.util.ClickThrottle
import app.vo.OrderListVo
import app.vo.ProductBags
import callback.HttpCallback
import com.github.gcacace.signaturepad.views.SignaturePad
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.application.ApprovalDetailsActivity
import com.pelletro.tengu.ui.application.MaterialPurchaseActivity
import com.pelletro.tengu.ui.application.MaterialPurchaseDetailsActivity
import com.pelletro.tengu.ui.application.MaterialStorage1Activity
import com.pelletro.tengu.ui.application.MyPurchaseActivity
import com.pelletro.tengu.ui.application.PurchaseApprovalActivity
import com.pelletro.tengu.ui.application.PurchaseApprovalSignActivity
import com.pelletro.tengu.ui.application.PurchaseDetailsActivity
import com.pelletro.tengu.ui.application.PurchasePSelectActivity
import com.pelletro.tengu.ui.application.SalesOrderActivity
import com.pelletro.tengu.ui.application.SupplierListActivity
import com.pelletro.tengu.ui.dialog.SearchWindow
import com.pelletro.tengu.ui.me.LogisticsActivity
import com.pelletro.tengu.ui.me.MyOrderActivity
import com.pelletro.tengu.ui.me.MyOrderDetailsActivity
import com.pelletro.tengu.ui.mian.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.pelletro.tengu.ui.web.AgentWebSignActivity
import db.DbDao
import java.time.Duration
import java.time.LocalDate
import model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import selectproduct.SelectProductActivity
import server.Fixture
import testutil.AppTest

/** Jobs C5a–C5g, C6a–C6c and E7: purchase orders, approval with a signature, receiving, my orders. */
class PurchaseJobsTest : AppTest() {

    /**
     * The supplier name that rows, details and the supplier picker are expected to show for
     * supplier "2".
     */
    private val supplier = "华东原料供应有限公司"

    /** The app's rapid-tap filter is process-wide: forget taps of earlier tests (whose clock ran on from the same start). */
    @Before
    fun forgetEarlierTaps() {
        // setLong with a null target sets the static field. Half of Long.MIN_VALUE keeps now −
        // lastClickTime positive: with MIN_VALUE itself, any positive now minus it would overflow
        // to a negative value and every tap would look too fast.
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    @Test
    fun c5aListsPurchaseOrdersMarksThemReadAndCopiesTheNumber() {
        // Seeded as state 1003, which the list labels as awaiting shipment.
        val no = order(1003)
        // Reached through the application tab, page 2, tile tv4, as a user gets there.
        val list = next<MaterialPurchaseActivity>(fromTab(COMPANY, R.id.item2, 2, R.id.tv4))
        val row = row(list, 0)
        assertTrue(texts(row).contains("订单编号：$no\n复制"))
        assertTrue(texts(row).contains("$supplier\n待发货"))
        // The red dot marks the order as unread for user 11.
        assertEquals(View.VISIBLE, row.v<View>(R.id.viewRed).visibility)
        tap(row.v<View>(R.id.tvCopy))
        assertEquals("复制成功", toast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(no, clip.primaryClip!!.getItemAt(0).text.toString())
        // The print action is hidden on this row.
        assertEquals(View.GONE, row.v<View>(R.id.tvPrint).visibility)
        // Opening the row must start the details screen, clear the unread mark kept on the server
        // under the key "2:" plus the number, and hide the dot with INVISIBLE rather than GONE.
        tap(row)
        assertEquals(MaterialPurchaseDetailsActivity::class.java.name, started(list).component!!.className)
        assertFalse(Fixture.unread(server, "11", "2:$no"))
        assertEquals(View.INVISIBLE, row(list, 0).v<View>(R.id.viewRed).visibility)
    }

    /**
     * Creating an order checks its fields in order: a supplier before products, products before
     * submitting, then a delivery date. The saved order is awaiting approval (1200) from seller
     * "2" to buyer "1" with the line as typed, its name is added to the local name history, and it
     * shows in both the purchase list and the approval list.
     */
    @Test
    fun c5bc5cCreatesAPurchaseOrderWithSupplierProductLinesDateAndRemark() {
        login(COMPANY)
        val list = launch(MaterialPurchaseActivity::class.java)
        tap(list.v<View>(R.id.tvAdd))
        val buy = next<MyPurchaseActivity>(list)
        // The product row refuses until a supplier is chosen.
        tap(buy.binding.tvProduct)
        assertEquals("请先选择供应商", toast())
        tap(rightView(buy))
        assertEquals("请选择采购产品", toast())
        tap(buy.binding.tvSupplier)
        val suppliers = next<SupplierListActivity>(buy)
        // Picking the first supplier closes the picker and fills the form.
        tap(row(suppliers, 0))
        assertTrue(suppliers.isFinishing)
        assertTrue(texts(buy.binding.tvSupplier).contains(supplier))
        // after = 0 keeps the clock still, so the line screen starts before the event the tap
        // posts with a delay.
        tap(buy.binding.tvProduct, after = 0)
        val lines = next<PurchasePSelectActivity>(buy)
        later()
        val line = row(lines, 0)
        type(line, R.id.etName, "304不锈钢板")
        type(line, R.id.etUnit, "吨")
        type(line, R.id.etNumber, "2")
        type(line, R.id.etPrice, "15800")
        tap(rightView(lines))
        assertTrue(lines.isFinishing)
        // The returned line is summarised on the form as quantity, unit and unit price.
        assertTrue(texts(row(buy, 0)).contains("304不锈钢板\n数量：2    单位：吨     单价：￥15800"))
        tap(rightView(buy))
        assertEquals("请选择交货日期", toast())
        tap(buy.binding.tvDate)
        // Confirming the date dialog without scrolling picks today's date, which is compared below
        // in ISO form.
        tap((ShadowDialog.getLatestDialog() as DatePicker).okView)
        val today = LocalDate.now().toString()
        assertTrue(texts(buy.binding.tvDate).contains(today))
        buy.binding.etRemark.setInputText("月底前送到")
        tap(rightView(buy))
        assertEquals("提交成功", toast())
        assertTrue(buy.isFinishing)
        val o = Fixture.rows(server, "orders").last()
        // Order state, seller, buyer, delivery date and remark as the server stored them.
        assertEquals(listOf(1200, "2", "1", today, "月底前送到"), listOf(o["state"], o["seller"], o["buyer"], o["sendDate"], o["remark"]))
        assertEquals(listOf("304不锈钢板", "吨", 2, 15800.0), line(o, 0))
        // The product name joins the local history that suggests names on later orders.
        assertTrue(DbDao(buy).exists("304不锈钢板"))
        assertTrue(texts(row(list, 0)).contains("${o["orderNo"]}"))
        assertTrue(texts(row(list, 0)).contains("待审批"))
        assertTrue(texts(row(launch(PurchaseApprovalActivity::class.java), 0)).contains(supplier))
    }

    /**
     * The line screen refuses an empty name and an empty quantity, suggests names from the local
     * history, strips a leading zero, copies the last line's unit into an added line, refuses
     * duplicate names, and hands the finished lines back as a ProductListEvent.
     */
    @Test
    fun c5dProductLinesAreCheckedNamesSuggestedFromHistoryAndTheUnitRemembered() {
        login(COMPANY)
        DbDao(RuntimeEnvironment.getApplication()).insert("304不锈钢板")
        val lines = launch(PurchasePSelectActivity::class.java)
        // Posts an OrderListEvent carrying null to the screen before the checks start.
        LiveEventBus.get(LiveEvents.OrderListEvent::class.java).post(LiveEvents.OrderListEvent(null))
        later()
        tap(rightView(lines))
        assertEquals("产品名称不能为空", toast())
        val first = row(lines, 0)
        type(first, R.id.etName, "不锈")
        // Typing part of a stored name, from its middle, is expected to open a SearchWindow
        // listing that name.
        later()
        val suggestions = popup(lines.window.decorView, SearchWindow::class.java).binding.recyclerView
        assertEquals("304不锈钢板", texts(row(suggestions, 0)).trim())
        tap(row(suggestions, 0))
        assertEquals("304不锈钢板", first.v<EditText>(R.id.etName).text.toString())
        type(first, R.id.etUnit, "吨")
        tap(rightView(lines))
        assertEquals("数量不能为空", toast())
        // "03" is expected to read back as "3".
        type(first, R.id.etNumber, "03")
        assertEquals("3", first.v<EditText>(R.id.etNumber).text.toString())
        tap(lines.binding.tvAdd)
        val second = row(lines, 1)
        // The new line starts with the unit typed on the line before.
        assertEquals("吨", second.v<EditText>(R.id.etUnit).text.toString())
        type(second, R.id.etName, "304不锈钢板")
        type(second, R.id.etNumber, "1")
        tap(rightView(lines))
        assertEquals("有相同产品名称的数据", toast())
        // Removing the duplicate line needs a confirmation.
        tap(second.v<View>(R.id.ivDelete))
        confirm()
        var picked: List<String>? = null
        // Each line becomes name|unit|number|price; the expected "3|;" shows that an untyped price
        // is handed over as empty.
        val taker = androidx.lifecycle.Observer<LiveEvents.ProductListEvent> { e -> picked = e.vo.map { "${it.name}|${it.unit}|${it.number}|${it.price};" } }
        LiveEventBus.get(LiveEvents.ProductListEvent::class.java).observeForever(taker)
        tap(rightView(lines))
        // Removed right after the tap, because observeForever would otherwise keep the observer
        // across tests.
        LiveEventBus.get(LiveEvents.ProductListEvent::class.java).removeObserver(taker)
        assertEquals(listOf("304不锈钢板|吨|3|;"), picked)
        assertTrue(lines.isFinishing)
    }

    /**
     * Receiving a shipped order (1004) requires a signature and a second confirmation; it
     * completes the order (1099), stores the signature file, writes a raw-in stock record for
     * company "1" and this order, and the list then shows the order as completed.
     */
    @Test
    fun c5eReceivesShippedGoodsWithASignatureAndStocksThemIn() {
        login(COMPANY)
        val no = order(1004)
        val list = launch(MaterialPurchaseActivity::class.java)
        assertTrue(texts(row(list, 0)).contains("已发货"))
        tap(row(list, 0).v<View>(R.id.tvReceiving))
        val sign = next<AgentWebSignActivity>(list)
        assertEquals("收货清单", sign.title.toString())
        assertEquals("确认收货并入库", sign.binding.tv2.text.toString())
        tap(sign.binding.tv2)
        // Confirming before drawing is refused with a toast.
        assertEquals("请先签名", toast())
        draw(sign.binding.signaturePad)
        tap(sign.binding.tv2)
        assertTrue(popupText().contains("是否确认收货并入库?"))
        confirm()
        idleUntil { sign.isFinishing }
        assertEquals("已确认收货", toast())
        val o = Fixture.order(server, no)
        assertEquals(1099, o["state"])
        assertTrue(Fixture.hasFile(server, o["sign"] as String))
        val stocked = Fixture.rows(server, "records").last()
        assertEquals(listOf("raw-in", "1", no), listOf(stocked["kind"], stocked["comId"], stocked["orderNo"]))
        settle()
        assertTrue(texts(row(list, 0)).contains("已完成"))
    }

    /**
     * A completed order hides the logistics action on the row; its details offer a web view of the
     * order preview with a sign-off title, and the order log for this order number.
     */
    @Test
    fun c5fShowsTheDetailsOfACompletedOrderWithSignOffAndLogistics() {
        login(COMPANY)
        val no = order(1099)
        val list = launch(MaterialPurchaseActivity::class.java)
        assertEquals(View.INVISIBLE, row(list, 0).v<View>(R.id.tvLogistics).visibility)
        // after = 0 lets the details screen start before the event the tap posts with a delay.
        tap(row(list, 0), after = 0)
        val details = next<MaterialPurchaseDetailsActivity>(list)
        later()
        assertEquals("订单详情", details.title.toString())
        assertTrue(texts(row(details, 0)).contains("304不锈钢板\n数量：2 吨"))
        assertEquals(View.VISIBLE, details.binding.llBottom.visibility)
        tap(details.binding.tv1)
        val web = started(details)
        assertEquals(AgentWebActivity::class.java.name, web.component!!.className)
        // Checks the intent's extra values whatever their keys: the preview URL for this order and
        // the page title.
        assertTrue(web.extras!!.keySet().map { web.extras!!.get(it) }.containsAll(listOf(app.util.AppConfig.getOrderPreviewUrl(no), "签收详情")))
        tap(details.binding.tv2)
        val logistics = started(details)
        assertEquals(LogisticsActivity::class.java.name, logistics.component!!.className)
        assertEquals(no, logistics.getStringExtra("orderNo"))
    }

    /**
     * Approving through the server adds a log entry; the log screen lists the newest entry first
     * and hides its add button.
     */
    @Test
    fun c5gShowsTheOrderLogNewestFirstFromTheList() {
        login(COMPANY)
        val no = order(1200)
        // Approves with a signature file name that the server already holds.
        call("company/caigou-shenhe/pass", "orderNo" to no, "signing" to "img2")
        val list = launch(MaterialPurchaseActivity::class.java)
        tap(row(list, 0).v<View>(R.id.tvLogistics))
        val log = next<LogisticsActivity>(list)
        assertEquals("物流信息", log.title.toString())
        assertEquals(View.GONE, log.binding.tvAdd.visibility)
        assertTrue(texts(row(log, 0)).contains("待确认"))
        assertTrue(texts(row(log, 0)).contains("采购订单已审批，等待供应商确认"))
        assertTrue(texts(row(log, 1)).contains("待审批"))
    }

    /**
     * The approval screen's first tab lists only orders awaiting approval, so one of the two
     * seeded orders; the second radio button lists approved ones.
     */
    @Test
    fun c6aListsOrdersAwaitingApprovalAndApproved() {
        login(COMPANY)
        val done = order(1200)
        call("company/caigou-shenhe/pass", "orderNo" to done, "signing" to "img2")
        val waiting = order(1200)
        val approval = next<PurchaseApprovalActivity>(fromTab(COMPANY, R.id.item2, 2, R.id.tvApproval))
        assertEquals(1, list(approval).adapter!!.itemCount)
        val row = row(approval, 0)
        assertTrue(texts(row).contains("提交时间："))
        assertEquals("订单审核", row.v<TextView>(R.id.tvLogistics).text.toString())
        // Tapping a waiting row only clears its unread mark, kept under the key "3:" plus the
        // number, and starts no screen.
        tap(row)
        assertFalse(Fixture.unread(server, "11", "3:$waiting"))
        assertEquals(null, shadowOf(approval).nextStartedActivity)
        approval.binding.rb2.isChecked = true
        settle()
        assertEquals(1, list(approval).adapter!!.itemCount)
        assertTrue(texts(row(approval, 0)).contains("待确认"))
    }

    /**
     * Approval needs a handwritten signature from the pad screen; submitting sets the order to
     * 1000, stores the signature file, empties the approval list, and the order shows in supplier
     * B's sales list.
     */
    @Test
    fun c6bApprovesAnOrderWithAHandwrittenSignatureAndTheSupplierSeesIt() {
        login(COMPANY)
        val no = order(1200)
        val approval = launch(PurchaseApprovalActivity::class.java)
        tap(row(approval, 0).v<View>(R.id.tvLogistics), after = 0)
        val details = next<PurchaseDetailsActivity>(approval)
        later()
        assertTrue(texts(details.window.decorView).contains(no))
        assertTrue(texts(details.window.decorView).contains(supplier))
        // The total is 2 × 15800 = 31600, shown with one decimal.
        assertTrue(texts(details.window.decorView).contains("￥31600.0"))
        tap(rightView(details))
        assertEquals("请先手写签名", toast())
        tap(details.binding.tvSign)
        val pad = next<PurchaseApprovalSignActivity>(details)
        // Submit stays disabled until something is drawn.
        assertFalse(pad.binding.tvSubmit.isEnabled)
        draw(pad.binding.signaturePad)
        tap(pad.binding.tvSubmit)
        assertTrue(pad.isFinishing)
        tap(rightView(details))
        idleUntil { details.isFinishing }
        assertEquals("提交成功", toast())
        val o = Fixture.order(server, no)
        // 1000 is the state the list labels as awaiting the supplier's confirmation.
        assertEquals(1000, o["state"])
        assertTrue(Fixture.hasFile(server, o["auditSign"] as String))
        settle()
        assertEquals(View.VISIBLE, approval.binding.tvEmpty.visibility)
        // Signs in as the supplier, whose sales list must now show the order number.
        login(COMPANY_B)
        assertTrue(texts(launch(SalesOrderActivity::class.java).window.decorView).contains("订单编号：$no"))
    }

    /**
     * The approved tab's details show the order number, the supplier, the server's approval time
     * and the line, and load the approval signature image.
     */
    @Test
    fun c6cShowsAnApprovedOrderWithTheApprovalDateAndSignature() {
        login(COMPANY)
        val no = order(1200)
        call("company/caigou-shenhe/pass", "orderNo" to no, "signing" to "img2")
        val approval = launch(PurchaseApprovalActivity::class.java)
        approval.binding.rb2.isChecked = true
        settle()
        tap(row(approval, 0), after = 0)
        val details = next<ApprovalDetailsActivity>(approval)
        later()
        val shown = texts(details.window.decorView)
        assertTrue(shown.contains(no) && shown.contains(supplier))
        assertTrue(shown.contains(Fixture.order(server, no)["auditTime"] as String))
        assertTrue(texts(row(details, 0)).contains("304不锈钢板"))
        // The signature loads asynchronously, so the test waits for a drawable.
        idleUntil { details.binding.ivSign!!.drawable != null }
    }

    /**
     * A personal buyer's order (seller "1", buyer "p12", shipped) is listed under that buyer's
     * orders with the seller company's name; opening it clears user 12's unread mark, and
     * receiving it with a signature completes it.
     */
    @Test
    fun e7APersonalBuyerSeesHisOrdersAndSignsForReceipt() {
        val no = Fixture.purchaseOrder(server, "1", "p12", 1004, "不锈钢法兰", "件", 4, 35.0)
        val orders = next<MyOrderActivity>(fromTab(PERSONAL, R.id.item3, 3, R.id.tv2))
        val row = row(orders, 0)
        assertTrue(texts(row).contains("腾谷机械制造有限公司"))
        tap(row, after = 0)
        val details = next<MyOrderDetailsActivity>(orders)
        later()
        assertTrue(texts(row(details, 0)).contains("不锈钢法兰"))
        assertFalse(Fixture.unread(server, "12", "2:$no"))
        tap(row(orders, 0).v<View>(R.id.tvLogistics))
        assertEquals(no, next<LogisticsActivity>(orders).intent.getStringExtra("orderNo"))
        tap(row(orders, 0).v<View>(R.id.tvReceiving))
        val sign = next<AgentWebSignActivity>(orders)
        // The personal buyer's receive action carries a shorter label than the company's.
        assertEquals("确认收货", sign.binding.tv2.text.toString())
        draw(sign.binding.signaturePad)
        tap(sign.binding.tv2)
        assertTrue(popupText().contains("是否确认收货？"))
        confirm()
        idleUntil { sign.isFinishing }
        assertEquals(1099, Fixture.order(server, no)["state"])
    }

    /**
     * Stock-in started on its own screen refuses with no products, takes its products and order
     * number from an OrderModelListEvent, and records a raw-in entry naming the order and its
     * product.
     */
    @Test
    fun materialStorage1StocksInAgainstAPurchaseOrderFromItsOwnStart() {
        login(COMPANY)
        val no = order(1099)
        val storage = launch(MaterialStorage1Activity::class.java)
        assertEquals("原料入库", storage.title.toString())
        tap(rightView(storage))
        assertEquals("请先添加产品", toast())
        // One bag: 2 of the product at 15800.
        val bags = listOf(ProductBags(product_name = "304不锈钢板", product_unit = "吨", product_spec = "2mm", total_number = 2, trade_price = 15800f))
        LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java).post(LiveEvents.OrderModelListEvent(bags, no))
        later()
        // Typing a lone "." into the price must not break the row before the real price is typed.
        type(row(storage, 0), R.id.etPrice, ".")
        type(row(storage, 0), R.id.etPrice, "15800")
        tap(rightView(storage))
        idleUntil { storage.isFinishing }
        assertEquals("已入库", toast())
        val stocked = Fixture.rows(server, "records").last()
        assertEquals(listOf("raw-in", no), listOf(stocked["kind"], stocked["orderNo"]))
        assertTrue(stocked["bags"].toString().contains("304不锈钢板"))
    }

    /**
     * With supplier id "2" the picker shows its add button and refuses an empty selection; with an
     * id that has no products it shows the empty view.
     */
    @Test
    fun selectProductLoadsASuppliersProductsFromItsOwnStart() {
        login(COMPANY)
        val picker = launch(SelectProductActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SelectProductActivity::class.java).putExtra("id", "2"))
        assertEquals(View.VISIBLE, picker.binding.tvAdd.visibility)
        tap(rightView(picker))
        assertEquals("请先添加产品", toast())
        val none = launch(SelectProductActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SelectProductActivity::class.java).putExtra("id", "99"))
        assertEquals(View.VISIBLE, none.binding.tvEmpty.visibility)
    }

    /**
     * Walks all eight state codes through PurchaseOrderAdapter: each shows its label, only 1004
     * offers receiving and every state but 1099 shows logistics. mapOf keeps insertion order, so
     * row i matches the i-th entry passed to setData.
     */
    @Test
    fun orderStatesShowTheirLabelAndOnlyAShippedOrderCanBeReceived() {
        val labels = mapOf(1000 to "待确认", 1001 to "待生产", 1002 to "生产中", 1003 to "待发货", 1004 to "已发货", 1099 to "已完成", 1100 to "已取消", 1200 to "待审批")
        val activity = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = PurchaseOrderAdapter(activity)
        // A RecyclerView that is not attached to any screen, given a layout manager so row can lay
        // it out.
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity); this.adapter = adapter }
        adapter.setData(labels.keys.map { OrderListVo(orderNo = "D$it", orderState = it) })
        labels.entries.forEachIndexed { i, (state, label) ->
            val row = row(list, i)
            assertEquals(label, row.v<TextView>(R.id.tvState).text.toString())
            assertEquals(state == 1004, row.v<View>(R.id.tvReceiving).visibility == View.VISIBLE)
            assertEquals(state != 1099, row.v<View>(R.id.tvLogistics).visibility == View.VISIBLE)
        }
        login(COMPANY)
        val no = order(1200)
        // The server refuses receiving an order that is still awaiting approval and refuses a
        // second approval, each with a message that call passes back.
        assertEquals("订单未发货，不能收货", call("company/caigou-order/shouhuo-v11", "orderNo" to no, "signing" to "img2").message)
        call("company/caigou-shenhe/pass", "orderNo" to no, "signing" to "img2")
        assertEquals("该订单已审批", call("company/caigou-shenhe/pass", "orderNo" to no, "signing" to "img2").message)
    }

    /**
     * Two lines are posted directly, and the second has an empty unit and price: the stored lines
     * keep the empty unit, turn the number text into a number and store the empty price as 0.0,
     * while 15800.5 keeps its fraction.
     */
    @Test
    fun theProductBagCarriesNameUnitNumberAndPriceRowsInOrder() {
        login(COMPANY)
        val buy = launch(MyPurchaseActivity::class.java)
        // Chooses supplier "2" without opening the supplier picker.
        LiveEventBus.get(LiveEvents.CustomerEvent::class.java).post(LiveEvents.CustomerEvent("61", "2", supplier))
        LiveEventBus.get(LiveEvents.ProductListEvent::class.java).post(LiveEvents.ProductListEvent(listOf(
            app.vo.AddPurchase(name = "304不锈钢板", unit = "吨", number = "2", price = "15800.5"),
            app.vo.AddPurchase(name = "焊条", unit = "", number = "10", price = ""))))
        later()
        tap(buy.binding.tvDate)
        tap((ShadowDialog.getLatestDialog() as DatePicker).okView)
        tap(rightView(buy))
        idleUntil { buy.isFinishing }
        val o = Fixture.rows(server, "orders").last()
        assertEquals(listOf("304不锈钢板", "吨", 2, 15800.5), line(o, 0))
        assertEquals(listOf("焊条", "", 10, 0.0), line(o, 1))
    }

    // ---- helpers ----

    /** A purchase order of company A from supplier B (2 吨 of 304不锈钢板 at 15800) in [state]. */
    private fun order(state: Int) = Fixture.purchaseOrder(server, "2", "1", state, "304不锈钢板", "吨", 2, 15800.0)

    /**
     * The server's lines come as untyped maps, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun line(order: Map<String, Any?>, i: Int): List<Any?> {
        val l = (order["lines"] as List<Map<String, Any?>>)[i]
        // The price becomes a Double, so a stored 15800 and 15800.0 compare equal.
        return listOf(l["name"], l["unit"], l["number"], (l["price"] as Number).toDouble())
    }

    /** Calls the server with the app's request as the logged-in account; the answer, or the refusal as message. */
    private fun call(url: String, vararg params: Pair<String, Any>): ApiResult<Any> {
        // Runs the request as the signed-in account and waits for either callback.
        var out: ApiResult<Any>? = null
        ApiRequest(null).url(url).params(mapOf(*params)).execute(object : HttpCallback<ApiResult<Any>>(null) {
            override fun onSuccess(result: ApiResult<Any>) { out = result }
            // A failure becomes an ApiResult with code 0 and the exception's message, so tests
            // read refusals through message.
            override fun onError(cause: Exception) { out = ApiResult(0, cause.message, null) }
        })
        idleUntil { out != null }
        return out!!
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Advances the main looper's clock by ms, running whatever falls due; 100 ms by default.
     */
    private fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Taps as a user does (past the app's 500 ms rapid-tap filter), lets the server answer, then lets [after] ms pass;
     * with [after] 0 the clock stands still (the next screen must start before an event the tap posts with a delay).
     */
    private fun tap(view: View, after: Long = 100) {
        // 600 ms is past the 500 ms rapid-tap window, so taps in a row never count as too fast.
        later(600)
        assertTrue("not shown or disabled: $view", view.isShown && view.isEnabled)
        assertTrue("not clickable: $view", view.performClick())
        // idle() runs only the tasks already due, leaving the clock where it is.
        if (after == 0L) return shadowOf(Looper.getMainLooper()).idle()
        settle()
        later(after)
    }

    /** Focuses a field of a row and types into it. */
    private fun type(row: View, id: Int, text: String) {
        // Focuses the field first, as a user would, then lets 100 ms pass for the row to react to
        // the text.
        val field = row.v<EditText>(id)
        field.requestFocus()
        field.setText(text)
        later()
    }

    /** Signs the pad: a stroke of touch events across it. */
    private fun draw(pad: SignaturePad) {
        assertTrue(pad.isEmpty)
        // All events share one down time t and are 20 ms apart, so the pad sees a single stroke.
        val t = SystemClock.uptimeMillis()
        // 11 points: x from 20 to 270 in steps of 25, y cycling through 40, 60 and 80, so the
        // stroke is not a straight line.
        val points = (0..10).map { 20f + it * 25f to 40f + (it % 3) * 20f }
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
        }
        assertFalse(pad.isEmpty)
    }

    /** Logs in, opens the main screen's tab [item] (page [position]) and taps its view [tile]: the main screen. */
    private fun fromTab(phone: String, item: Int, position: Int, tile: Int): Activity {
        // The main screen's pages carry the tags fragment0, fragment1 and so on, so position picks
        // the page of item.
        login(phone)
        val main = launch(MainActivity::class.java)
        main.v<BottomNavigationView>(R.id.navigationView).selectedItemId = item
        later()
        tap(main.supportFragmentManager.findFragmentByTag("fragment$position")!!.requireView().v(tile))
        return main
    }

    /** Starts the screen [from] started last, with its intent, checking it is of type [A]. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // Unlike the other test files, next runs no extra idling after launch; callers use later
        // where the new screen still needs time.
        val intent = started(from)
        assertEquals(A::class.java.name, intent.component!!.className)
        return launch(A::class.java, intent)
    }

    private fun rightView(activity: Activity): View = activity.v<TitleBar>(R.id.titleBar).rightView

    /**
     * !! fails the test when the id is absent from the view's tree.
     */
    private fun <V : View> View.v(id: Int): V = findViewById<V>(id)!!

    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    private fun list(activity: Activity): RecyclerView = activity.v<RecyclerView>(R.id.recyclerView)

    private fun row(activity: Activity, position: Int): View = row(list(activity), position)

    /** A row of a list, laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Lets pending work run first, then measures 1080 px wide and at most 4000 px tall and
        // lays the list out, so positions within that height have bound holders even in a list
        // that is not on screen.
        later()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Fails the test with a null error if position is not laid out.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun popupText(): String = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Taps the view in the latest dialog whose text is exactly the confirm label.
     */
    private fun confirm() = tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "确认"))

    private fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        // Depth first: runCatching swallows the AssertionError of a child subtree without a match
        // and moves on, so the first match in child order is returned.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        throw AssertionError("no \"$text\" shown")
    }

    /** The popup of this type shown in the window. */
    private fun <P : View> popup(root: View, type: Class<P>): P {
        // Same depth-first search as find, but it matches the view's class instead of its text.
        if (type.isInstance(root)) return type.cast(root)!!
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return popup(root.getChildAt(i), type) }
        throw AssertionError("no ${type.simpleName} shown")
    }
}
