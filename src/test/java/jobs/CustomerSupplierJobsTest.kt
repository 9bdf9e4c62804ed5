/*
 * Drives company A's customer and supplier screens under Robolectric and checks what they show
 * against the rows the test server keeps. The Fixture helpers seed companies and trade orders.
 * call() changes server state directly, sending one request through the app's ApiRequest as
 * whichever company is logged in. The screens are then reached through the main screen's tile or
 * launched directly. Trading-record tests go through openRecord, switch tabs with page() and read
 * one tab's fragment. tap(), row() and shown() idle the main looper and lay lists out, so that
 * server replies and rows are present before each assert.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.shared.LiveEvents
import app.ui.customer.CustomerNonpayFragment
import app.ui.customer.CustomerPaymentFragment
import app.ui.customer.CustomerPaymentFragment2
import app.ui.customer.CustomerSigninFragment
import app.ui.customer.SupplierReconciliationFragment
import callback.HttpCallback
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelletro.tengu.R
import com.pelletro.tengu.customview.EditTextItem
import com.pelletro.tengu.ui.application.CustomerAddActivity
import com.pelletro.tengu.ui.application.CustomerManagementActivity
import com.pelletro.tengu.ui.application.CustomerTradingRecordActivity
import com.pelletro.tengu.ui.application.SupplierAddActivity
import com.pelletro.tengu.ui.application.SupplierManagementActivity
import com.pelletro.tengu.ui.application.SupplierPaymentActivity
import com.pelletro.tengu.ui.application.SupplierTradingRecordActivity
import com.pelletro.tengu.ui.mian.MainActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import fragment.SupplierInfoFragment
import java.io.File
import java.time.Duration
import java.time.LocalDate
import model.ApiResult
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import server.Fixture as Fx
import testutil.AppTest

/**
 * Jobs C1a–C1h (customers) and C2a–C2i (suppliers), from the 应用 tab's tiles, against the stand-in server.
 * Seed: company A (id 1, 13800000001) and company B (id 2, 华东原料供应有限公司) are each other's customer and
 * supplier (A's customer row 62, A's supplier row 61).
 */
class CustomerSupplierJobsTest : AppTest() {

    /**
     * Company B's name, as the lists and the payment intent show it.
     */
    private val b = "华东原料供应有限公司"

    // ---- C1 customers ------------------------------------------------------------------------------

    @Test fun c1a_theCustomerTileOpensMyCustomerList() {
        // Launched with the intent the tile started, so the list gets the same extras as in the
        // app.
        val list = launch(CustomerManagementActivity::class.java, fromTile(R.id.tvClient, CustomerManagementActivity::class.java))
        // B is both A's customer and A's supplier, so its name appears in this list.
        assertTrue(shown(list.window.decorView).contains(b))
    }

    @Test fun c1b_addACustomerFoundBySearch() {
        // A third company, not yet related to A; its returned id is matched below as otherId of
        // the new relation.
        val id = Fx.company(server, "东方包装材料有限公司", "陈经理", "13900000009")
        login(COMPANY)
        val add = launch(CustomerAddActivity::class.java)
        // The search text is set directly; tvSearch then asks the server and fills the result
        // list.
        add.v<TextView>(R.id.etSearch).text = "东方包装"
        tap(add.v(R.id.tvSearch))
        // Picking result 0 fills the contact fields from the found company; the contact is then
        // cleared to show that a save without one is refused.
        tap(row(add.v(R.id.recyclerView), 0))
        add.v<EditTextItem>(R.id.etContacts).setInputText("")
        tap(rightView(add))
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast())
        add.v<EditTextItem>(R.id.etContacts).setInputText("陈先生")
        tap(rightView(add))
        val rel = Fx.rows(server, "relations").single { it["otherId"] == id }
        // comId 1 is A and kind is customer; the phone kept is the found company's.
        assertEquals(listOf("1", "customer", "陈先生", "13900000009"), listOf(rel["comId"], rel["kind"], rel["contact_name"], rel["contact_phone"]))
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing)
    }

    @Test fun c1c_editACustomersContact() {
        login(COMPANY)
        val list = launch(CustomerManagementActivity::class.java)
        // Row 0 is B; a tap on the row itself starts the edit screen, which is launched here with
        // that intent.
        tap(row(list.v(R.id.recyclerView), 0))
        val edit = launch(CustomerAddActivity::class.java, started(list))
        edit.v<EditTextItem>(R.id.etContacts).setInputText("钱主管")
        edit.v<EditTextItem>(R.id.etPhone).setInputText("13900000001")
        tap(rightView(edit))
        // The edit updates relation 62 in place.
        val rel = Fx.row(server, "relations", "62")
        assertEquals("钱主管" to "13900000001", rel["contact_name"] to rel["contact_phone"])
    }

    @Test fun c1d_deleteACustomer() {
        login(COMPANY)
        val list = launch(CustomerManagementActivity::class.java)
        // A long press opens the delete popup.
        row(list.v(R.id.recyclerView), 0).performLongClick()
        confirm("确认")
        assertNull(Fx.row(server, "relations", "62"))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Only the customer relation goes; the supplier relation 61 to the same company stays.
        assertNotNull(Fx.row(server, "relations", "61"))
    }

    @Test fun c1e_aCustomersTradingRecordBadgesItsPaymentsWhileOneAwaitsConfirmation() {
        // paidByB records a payment from B on a new order, so one payment awaits A's confirmation
        // when the record opens.
        paidByB(Fx.tradeOrder(server, "1", "2", 1004, null, "不锈钢法兰", 2, 35.0))
        val record = openRecord(CustomerManagementActivity::class.java) as CustomerTradingRecordActivity
        val tabs = record.v<TabLayout>(R.id.tabLayout)
        // The customer record's tabs are worded from B's side.
        assertEquals(listOf("他未付款", "他已付款", "他已签收"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // Tab 1 carries a badge while a payment awaits confirmation; an add_success event on the
        // bus clears it.
        assertNotNull(tabs.getTabAt(1)!!.badge)
        LiveEventBus.get("add_success", String::class.java).post("")
        later()
        assertNull(tabs.getTabAt(1)!!.badge)
    }

    @Test fun c1f_theCustomersUnpaidOrders() {
        // The first two company ids give the order's seller and buyer, as the payment rows show in
        // c2i: an order made with 2 then 1 yields buyer 1 and seller 2.
        val no = Fx.tradeOrder(server, "1", "2", 1004, null, "不锈钢法兰", 2, 35.0)
        Fx.tradeOrder(server, "2", "1", 1004, null, "304不锈钢板", 1, 15800.0) // the other way round: not his to pay
        val record = openRecord(CustomerManagementActivity::class.java)
        val shown = shown(fragment(record, CustomerNonpayFragment::class.java).requireView())
        // Amount is quantity × price, 2 × 35.0 = 70.0; the 15800 order, where A is the buyer, must
        // not appear.
        assertTrue(shown, shown.contains(no) && shown.contains("金额：￥70.0") && !shown.contains("15800"))
    }

    @Test fun c1g_confirmACustomersPayment() {
        val no = Fx.tradeOrder(server, "1", "2", 1004, null, "不锈钢法兰", 2, 35.0)
        val pay = paidByB(no)
        val record = openRecord(CustomerManagementActivity::class.java)
        // Tab 1 holds CustomerPaymentFragment2, the payments B made.
        page(record, 1)
        val payments = fragment(record, CustomerPaymentFragment2::class.java).requireView()
        assertTrue(shown(payments).contains("银行转账"))
        // tvConfirm on the payment row opens AgentWebActivity, whose bottom button confirms the
        // payment.
        tap(row(payments.v(R.id.recyclerView), 0).v(R.id.tvConfirm))
        val web = launch(AgentWebActivity::class.java, started(record))
        val bottom = web.v<TextView>(R.id.tvBottom)
        assertEquals("确认已付款", bottom.text.toString())
        tap(bottom)
        confirm("确认")
        // Confirming sets the payment's state to 1 and the order's payState to 1099.
        assertEquals(1, Fx.row(server, "payments", pay)!!["state"])
        assertEquals(1099, Fx.rows(server, "orders").single { it["orderNo"] == no }["payState"])
    }

    @Test fun c1h_theCustomersSignedOrdersOfThisMonth() {
        // An order signed now, so it shows under this month's heading; total 3 × 80.0 = 240.0.
        val no = Fx.tradeOrder(server, "1", "2", 1099, now(), "铸铁阀门", 3, 80.0)
        val record = openRecord(CustomerManagementActivity::class.java)
        page(record, 2)
        val shown = shown(fragment(record, CustomerSigninFragment::class.java).requireView())
        val today = LocalDate.now()
        assertTrue(shown, shown.contains("${today.year}年${today.monthValue}月") && shown.contains(no) && shown.contains("240.0"))
    }

    // ---- C2 suppliers ------------------------------------------------------------------------------

    @Test fun c2a_theSupplierTileOpensMySupplierList() {
        val list = launch(SupplierManagementActivity::class.java, fromTile(R.id.tvSupplier, SupplierManagementActivity::class.java))
        // B is A's supplier too, so its name appears here.
        assertTrue(shown(list.window.decorView).contains(b))
    }

    @Test fun c2b_addASupplierFoundBySearch() {
        val id = Fx.company(server, "东方包装材料有限公司", "陈经理", "13900000009")
        login(COMPANY)
        val add = launch(SupplierAddActivity::class.java)
        // Searches by part of the name only.
        add.v<TextView>(R.id.etSearch).text = "包装"
        tap(add.v(R.id.tvSearch))
        // Saving before a result is picked is refused.
        tap(rightView(add))
        assertEquals("请先搜索选择供应商", ShadowToast.getTextOfLatestToast())
        tap(row(add.v(R.id.recyclerView), 0))
        tap(rightView(add))
        val rel = Fx.rows(server, "relations").single { it["otherId"] == id }
        // The supplier relation takes its contact name from the found company, with no edits.
        assertEquals(listOf("1", "supplier", "陈经理"), listOf(rel["comId"], rel["kind"], rel["contact_name"]))
    }

    @Test fun c2c_editASuppliersContact() {
        login(COMPANY)
        val list = launch(SupplierManagementActivity::class.java)
        tap(row(list.v(R.id.recyclerView), 0))
        val edit = launch(SupplierAddActivity::class.java, started(list))
        // Only the phone changes; the save writes it to relation 61.
        edit.v<EditTextItem>(R.id.etPhone).setInputText("13900000002")
        tap(rightView(edit))
        assertEquals("13900000002", Fx.row(server, "relations", "61")!!["contact_phone"])
    }

    @Test fun c2d_deleteASupplier() {
        login(COMPANY)
        val list = launch(SupplierManagementActivity::class.java)
        row(list.v(R.id.recyclerView), 0).performLongClick()
        confirm("确认")
        // Deleting the supplier leaves the customer relation 62.
        assertNull(Fx.row(server, "relations", "61"))
        assertNotNull(Fx.row(server, "relations", "62"))
    }

    @Test fun c2e_aSubmittedPaymentSwitchesTheSupplierRecordToMyPayments() {
        val record = openRecord(SupplierManagementActivity::class.java) as SupplierTradingRecordActivity
        val tabs = record.v<TabLayout>(R.id.tabLayout)
        // The supplier record's tabs are worded from A's side, opening on tab 0.
        assertEquals(listOf("我未付款", "我已付款", "我已签收"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        // A submit_payment event moves the record from tab 0 to tab 1.
        LiveEventBus.get("submit_payment", String::class.java).post("")
        later()
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test fun c2f_checkUnpaidOrdersAndGoToPay() {
        // Two unpaid orders of A's: 2 × 15800.0 + 1 × 15500.0 = 47100.0, the unpaid total shown.
        val no = Fx.tradeOrder(server, "2", "1", 1004, null, "304不锈钢板", 2, 15800.0)
        Fx.tradeOrder(server, "2", "1", 1004, null, "304不锈钢板", 1, 15500.0) // a second unpaid order, left unchecked
        val record = openRecord(SupplierManagementActivity::class.java)
        val unpaid = fragment(record, SupplierInfoFragment::class.java).requireView()
        assertTrue(shown(unpaid).contains("金额：￥47100.0"))
        val rv = unpaid.v<RecyclerView>(R.id.recyclerView)
        // The list order isn't assumed; the row showing no is found among rows 0 and 1.
        val i = (0..1).single { texts(row(rv, it)).contains(no) }
        row(rv, i).v<CheckBox>(R.id.checkBox).isChecked = true
        // The 600 ms also clear the app's rapid-tap filter before the direct click below.
        later(600)
        // an earlier payment's order numbers are still held for the next payment screen
        LiveEventBus.get(LiveEvents.StringListEvent::class.java).post(LiveEvents.StringListEvent(listOf("D-earlier")))
        unpaid.v<View>(R.id.tvSubmit).performClick() // the order numbers follow the screen 100 ms later: open it first
        val intent = started(record)
        // B's id, name and the checked total only, 2 × 15800 = 31600; the unchecked order is left
        // out.
        assertEquals(listOf("2", b, "31600"), listOf("id", "name", "num").map { intent.getStringExtra(it) })
        val pay = launch(SupplierPaymentActivity::class.java, intent)
        // Lets the order numbers posted after the submit reach the payment screen; tvSn then shows
        // only the checked order, not D-earlier.
        later(200)
        assertEquals(no, pay.v<TextView>(R.id.tvSn).text.toString())
    }

    @Test fun c2g_myPaymentsToASupplierAndReadingAConfirmedOne() {
        login(COMPANY)
        val no = Fx.tradeOrder(server, "2", "1", 1004, null, "304不锈钢板", 1, 15800.0)
        // A submits a payment through the API and B confirms it as itself, so the payment is
        // confirmed before A opens the record.
        val pay = call("company/supplier/payment-submit", "srcId" to "2", "orderNo" to listOf(no), "paymentTime" to LocalDate.now().toString(), "paymentWay" to "承兑汇票") as String
        login(COMPANY_B)
        call("company/customer/payment-confirm", "id" to pay)
        val record = openRecord(SupplierManagementActivity::class.java)
        page(record, 1)
        val payments = fragment(record, CustomerPaymentFragment::class.java).requireView()
        // rb2 is expected to be checked when the tab opens, with the 承兑汇票 payment listed.
        assertTrue(payments.v<android.widget.RadioButton>(R.id.rb2).isChecked)
        assertTrue(shown(payments).contains("承兑汇票"))
        tap(row(payments.v(R.id.recyclerView), 0))
        assertEquals(AgentWebActivity::class.java.name, started(record).component!!.className)
        // After the row is opened, Fx.unread reports the key p:<payment id> as read for "11".
        assertFalse(Fx.unread(server, "11", "p:$pay"))
    }

    @Test fun c2h_theSuppliersSignedOrdersOfThisMonth() {
        val no = Fx.tradeOrder(server, "2", "1", 1099, now(), "304不锈钢板", 1, 15800.0)
        val record = openRecord(SupplierManagementActivity::class.java)
        page(record, 2)
        val shown = shown(fragment(record, SupplierReconciliationFragment::class.java).requireView())
        // A's own signed order to B shows this month with its 15800.0 amount.
        assertTrue(shown, shown.contains(no) && shown.contains("15800.0"))
    }

    @Test fun c2i_recordAPaymentWithAReceiptImage() {
        val no = Fx.tradeOrder(server, "2", "1", 1004, null, "304不锈钢板", 1, 15800.0)
        login(COMPANY)
        // Launched directly, with the extras the unpaid screen would send: B's id, name and total.
        val intent = Intent(context(), SupplierPaymentActivity::class.java)
            .putExtra("id", "2").putExtra("name", b).putExtra("num", "15800")
        val pay = launch(SupplierPaymentActivity::class.java, intent)
        // Submitting with no payment way is refused before any popup.
        tap(pay.v(R.id.tvSubmit))
        assertEquals("请填写付款方式", ShadowToast.getTextOfLatestToast())
        pay.v<EditTextItem>(R.id.et4).setInputText("银行转账")
        // confirmed before the order numbers have come, the payment is refused for want of them
        tap(pay.v(R.id.tvSubmit))
        // The popup is accepted, but with no order numbers yet the submit is refused and the
        // screen stays open.
        confirm("确认")
        idleUntil { ShadowToast.getTextOfLatestToast() == "请选择付款订单" }
        assertFalse(pay.isFinishing)
        // The order numbers now arrive as a StringListEvent.
        LiveEventBus.get(LiveEvents.StringListEvent::class.java).post(LiveEvents.StringListEvent(listOf(no)))
        later()
        // The gallery can't run here: the picked file goes where the picker's callback puts it.
        val receipt = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        // imagePaths is read by reflection and the file's path added, as the picker's callback
        // would.
        @Suppress("UNCHECKED_CAST")
        (field(pay, "imagePaths") as MutableList<String>).add(receipt.path)
        tap(pay.v(R.id.tvSubmit))
        confirm("确认")
        // Waits for the payment row, since the image and the payment reach the server
        // asynchronously.
        idleUntil { Fx.rows(server, "payments").isNotEmpty() }
        val p = Fx.rows(server, "payments").single()
        // buyer 1 is A and seller 2 is B; state 0 until B confirms.
        assertEquals(listOf("1", "2", listOf(no), 0, "银行转账"), listOf(p["buyer"], p["seller"], p["orderNoList"], p["state"], p["paymentWay"]))
        assertEquals(1, (p["imageIds"] as List<*>).size)
        // Submitting moves the order's payState from 1004 to 1001.
        assertEquals(1001, Fx.rows(server, "orders").single { it["orderNo"] == no }["payState"])
        assertTrue(pay.isFinishing)
    }

    // ---- rules -------------------------------------------------------------------------------------

    /** A payment the customer records to its supplier awaits the supplier's confirmation (state 0), then is paid (1). */
    @Test fun aPaymentAwaitsConfirmationOnTheCustomerSideUntilConfirmed() {
        val no = Fx.tradeOrder(server, "1", "2", 1004, null, "不锈钢法兰", 2, 35.0)
        val pay = paidByB(no)
        // Asks the customer-side payment list for B, filtered by paymentState, and looks for the
        // payment's recordId in its text.
        fun listed(state: Int) = (call("company/customer/get-payment-list", "page" to 1, "pageSize" to 50, "destId" to "2", "paymentState" to state)
                as Map<*, *>)["list"].toString().contains("recordId=$pay")
        // Before confirmation the payment is only under state 0, and its order is still unpaid.
        assertTrue(listed(0) && !listed(1))
        assertTrue(call("company/customer/get-unpaid-list", "destId" to "2").toString().contains(no))
        // Confirmed as A, whom paidByB logged in again.
        call("company/customer/payment-confirm", "id" to pay)
        assertTrue(!listed(0) && listed(1))
        assertFalse(call("company/customer/get-unpaid-list", "destId" to "2").toString().contains(no))
        // Fx.unread for "14" now reports the payment's key as unread.
        assertTrue(Fx.unread(server, "14", "p:$pay"))
    }

    /** Signed orders are grouped by the month they were signed in; the picker reaches two years back. */
    @Test fun signedOrdersAreGroupedPerMonth() {
        // Three months back lies inside the picker's range, which starts two years before this
        // year.
        val earlier = LocalDate.now().minusMonths(3)
        val thisMonth = Fx.tradeOrder(server, "1", "2", 1099, now(), "铸铁阀门", 1, 80.0)
        // Sign time in the format now() uses; total 4 × 35.0 = 140.0.
        val old = Fx.tradeOrder(server, "1", "2", 1099, "$earlier 09:30:00", "不锈钢法兰", 4, 35.0)
        val record = openRecord(CustomerManagementActivity::class.java)
        page(record, 2)
        val signed = fragment(record, CustomerSigninFragment::class.java).requireView()
        // The default month shows only this month's order, at 80.0.
        assertTrue(shown(signed).let { it.contains(thisMonth) && !it.contains(old) && it.contains("￥：80.0") })
        tap(signed.v(R.id.tvDate))
        // The tap on tvDate leaves the date picker as the latest dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        assertEquals(LocalDate.now().year - 2, picker.wheelLayout.startValue.year)
        // Setting the wheel's value and tapping 确定 reloads the list for that month.
        picker.wheelLayout.setDefaultValue(DateEntity.target(earlier.year, earlier.monthValue, 1))
        tap(find(picker.window!!.decorView, "确定"))
        val shown = shown(signed)
        assertTrue(shown, shown.contains("${earlier.year}年${earlier.monthValue}月") && shown.contains(old) && !shown.contains(thisMonth) && shown.contains("￥：140.0"))
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private fun context() = org.robolectric.RuntimeEnvironment.getApplication()

    /**
     * Date-time text used as an order's sign time.
     */
    private fun now() = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** Company A opens the 应用 tab of the main screen and taps a tile: the intent it starts. */
    private fun fromTile(tile: Int, screen: Class<out Activity>): Intent {
        // Always company A, unlike the shared helper in CatalogueOrgJobs, which takes a phone.
        login(COMPANY)
        val main = launch(MainActivity::class.java)
        // item2 is the 应用 tab; later() lets its tiles show before the tap.
        main.v<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.item2
        later()
        tap(main.v(tile))
        // The intent the tile tap started; the assert checks it targets screen.
        val intent = started(main)
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    /** Company A opens the list and taps the row's 交易记录 (B's row): the trading record it starts. */
    private fun openRecord(list: Class<out Activity>): FragmentActivity {
        login(COMPANY)
        val screen = launch(list)
        // Row 0 is B; its tvRecord button starts the customer or supplier trading record.
        tap(row(screen.v(R.id.recyclerView), 0).v(R.id.tvRecord))
        val intent = started(screen)
        @Suppress("UNCHECKED_CAST")
        val record = launch(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
        later()
        return record
    }

    /** B pays the order to A as its supplier, through the request SupplierPaymentActivity sends; the payment id. */
    private fun paidByB(orderNo: String): String {
        // Logs in as B, whose payment it is, and logs A in again before returning so the caller's
        // screens run as A.
        login(COMPANY_B)
        // Same request as SupplierPaymentActivity sends; srcId 1 is A, here B's supplier.
        val id = call("company/supplier/payment-submit", "srcId" to "1", "orderNo" to listOf(orderNo), "paymentTime" to LocalDate.now().toString(),
            "paymentWay" to "银行转账", "paymentName" to b) as String
        login(COMPANY)
        return id
    }

    /** One request with the app's request class and the current session; its data. */
    private fun call(path: String, vararg params: Pair<String, Any>): Any? {
        var done = false
        var data: Any? = null
        // The callback sets data on success and done on finish, so data stays null if the request
        // fails.
        ApiRequest(null).url(path).params(mapOf(*params)).execute(object : HttpCallback<ApiResult<Any>>(null) {
            override fun onSuccess(result: ApiResult<Any>) { data = result.data }
            override fun onFinish(call: Call?) { done = true }
        })
        // Runs the looper until the request finishes, however it ends.
        idleUntil { done }
        return data
    }

    private fun page(activity: Activity, tab: Int) {
        // Selecting the tab, then idling and settling, lets its fragment load its list from the
        // server.
        activity.v<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        later(300)
        settle()
    }

    /**
     * single fails unless exactly one fragment of that type is attached.
     */
    private fun <F : Fragment> fragment(activity: FragmentActivity, type: Class<F>): F =
        type.cast(activity.supportFragmentManager.fragments.single { type.isInstance(it) })

    private fun rightView(activity: Activity): View = activity.v<com.hjq.bar.TitleBar>(R.id.titleBar).rightView

    private fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps a view the way a user does, past the app's rapid-tap filter, and lets the server answer. */
    private fun tap(view: View) {
        // The 600 ms get past the app's rapid-tap filter; performClick returns false when the view
        // has no click listener.
        later(600)
        assertTrue("not clickable: $view", view.performClick())
        settle()
        later()
    }

    /** A row of a list, laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        later()
        // Lays the list out only when no holder is bound at that position yet.
        if (list.findViewHolderForAdapterPosition(position) == null) layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Lists inside a refresh layout are given no height under Robolectric: lay them out on a phone-sized area. */
    private fun layOut(list: RecyclerView) {
        // An exact 1080 × 1920 area, so rows up to one screen's height get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** What a screen part shows, its lists laid out. */
    private fun shown(view: View): String {
        later()
        // Collects every RecyclerView under view, depth first.
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
        // Lists with zero height are laid out so that their rows' texts are read.
        lists(view).forEach { if (it.height == 0) layOut(it) }
        return texts(view)
    }

    /** Taps the button of the confirm popup shown last. */
    private fun confirm(button: String) = tap(find(ShadowDialog.getLatestDialog().window!!.decorView, button))

    private fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        // runCatching swallows each child's AssertionError, so the first match in depth-first
        // order wins; with none, the throw below names the text.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        throw AssertionError("no \"$text\" shown")
    }

    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!
    private fun <V : View> View.v(id: Int): V = findViewById<V>(id)!!

    /**
     * Reads a private field of target by reflection.
     */
    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)
}
