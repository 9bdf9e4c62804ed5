/*
 * Drives the production, sales-statistics and delivery screens through taps and checks what they
 * show against the test server's records, using helpers inherited from SalesJobsBase. Most tests
 * seed an order in a given state with `order`, open a screen from a main-screen tile via `fromTab`
 * and `next`, or directly via `launch`, then act through `tap`, `type` and popup presses. After
 * each action they read the server's state back through `Fixture`, `state` and `task`. Screens
 * that load their rows asynchronously need `later()` before their rows are read, and any row read
 * after a server change needs `settle()` first.
 */
package jobs

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.application.ProductiveTaskActivity
import com.pelletro.tengu.ui.application.ProductiveTaskDetailsActivity
import com.pelletro.tengu.ui.application.ProductiveTaskUpdateActivity
import com.pelletro.tengu.ui.application.StatisticsActivity
import com.pelletro.tengu.ui.dialog.SelectPushDialog
import com.pelletro.tengu.ui.me.DeliveryOrderActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Fixture

/** Jobs C9a–C9c, C10 and E8: production tasks, sales statistics, the driver's deliveries. */
class ProductionJobsTest : SalesJobsBase() {

    @Test
    fun c9aListsProductionTasksFromTheTileAndShowsATasksLines() {
        val no = order(1001)
        // Tab item2 is page 2 of the main screen; tile tv1 on it starts the task list that `next`
        // then launches.
        val tasks = next<ProductiveTaskActivity>(fromTab(COMPANY, R.id.item2, 2, R.id.tv1))
        val row = row(tasks, 0)
        // The five lines are the row's texts joined in view order, so a reordered layout breaks
        // this match even if every text is still shown.
        assertTrue(texts(row).contains("李小明\n待生产\n订单号：$no\n已完成进度0%\n开始生产"))
        assertEquals(View.VISIBLE, row.v<View>(R.id.viewRed).visibility)
        // `after = 0` keeps the clock still so the details screen is started before anything the
        // tap posts with a delay runs.
        tap(row, after = 0)
        val details = next<ProductiveTaskDetailsActivity>(tasks)
        later()
        assertTrue(texts(row(details, 0)).contains("不锈钢法兰"))
        // Opening the details clears the task's unread mark on the server, and the red dot on the
        // list row follows it.
        assertFalse(Fixture.unread(server, "11", "5:$no"))
        assertEquals(View.INVISIBLE, row(tasks, 0).v<View>(R.id.viewRed).visibility)
    }

    @Test
    fun c9bStartsProductionOnlyWithThePermission() {
        val no = order(1001)
        login(DRIVER)
        tap(row(launch(ProductiveTaskActivity::class.java), 0).v(R.id.tvUpdate))
        assertEquals("您没有操作权限", toast())
        // The refusal leaves the task at 1000 on the server, so the permission check runs before
        // any request is sent.
        assertEquals(1000, Fixture.task(server, no)["state"])
        login(COMPANY)
        val tasks = launch(ProductiveTaskActivity::class.java)
        tap(row(tasks, 0).v(R.id.tvUpdate))
        assertTrue(popupText().contains("是否确认开始生产该订单？"))
        press()
        // Confirming moves the task from 1000 to 1001 and the order to 1002 in one step; both must
        // change together.
        assertEquals(listOf(1001, 1002), listOf(Fixture.task(server, no)["state"], state(no)))
        assertEquals("更新进度", row(tasks, 0).v<TextView>(R.id.tvUpdate).text.toString())
        login(DRIVER)
        val driver = launch(ProductiveTaskActivity::class.java)
        // Resetting the toasts ensures the next assertion reads the driver's refusal and not the
        // earlier toast with the same text.
        ShadowToast.reset()
        tap(row(driver, 0).v(R.id.tvUpdate))
        assertEquals("您没有操作权限", toast())
        // A refused tap must not open the progress screen either.
        assertEquals(null, shadowOf(driver).nextStartedActivity)
    }

    @Test
    fun c9cUpdatesProgressNotifyingStaffThenCompletesAndStocksIn() {
        val no = order(1002)
        val tasks = launch(ProductiveTaskActivity::class.java)
        val update = open(tasks)
        val line = row(update, 0)
        assertTrue(texts(line).contains("不锈钢法兰\n件"))
        tap(update.binding.tvUpdate)
        // A zero quantity is refused before any popup appears.
        assertEquals("生产数量不能为0 ，不能提交", toast())
        type(line.v(R.id.et1), "4")
        tap(update.binding.tvUpdate)
        assertTrue(popupText().contains("是否设置进度通知?"))
        press("设置通知")
        // SelectPushDialog is found inside the latest dialog's view tree; its list holds the staff
        // who can be notified.
        val dialog = popup(ShadowDialog.getLatestDialog().window!!.decorView, SelectPushDialog::class.java)
        val staff = dialog.v<RecyclerView>(R.id.recyclerView)
        assertTrue(texts(row(staff, 0)).contains("张师傅"))
        tap(dialog.v(R.id.tvConfirm))
        // Confirming with nobody ticked is refused, and the dialog stays open for the checkbox
        // below.
        assertEquals("请先选择推送人员", toast())
        row(staff, 0).v<CheckBox>(R.id.checkBox).isChecked = true
        tap(dialog.v(R.id.tvConfirm))
        idleUntil { update.isFinishing }
        assertEquals("更新成功", toast())
        // The ticked staff member's unread mark for this task is the proof that the notification
        // went out.
        assertTrue(Fixture.unread(server, "13", "5:$no"))
        settle()
        // 4 entered is expected to show as 40%, in line with the 10 entered below to complete the
        // task.
        assertTrue(texts(row(tasks, 0)).contains("已完成进度40%"))
        val again = open(tasks)
        type(row(again, 0).v(R.id.et1), "10")
        tap(again.binding.tvComplete)
        assertTrue(popupText().contains("确认完成后会自动将该生产数据入库"))
        press("确定")
        idleUntil { again.isFinishing }
        assertEquals("入库完成", toast())
        // Completion by a reviewer ends the task at 1099, moves the order to 1003, and writes a
        // "pro-in" stock record for this order.
        assertEquals(listOf(1099, 1003), listOf(Fixture.task(server, no)["state"], state(no)))
        assertEquals(listOf("pro-in", no), Fixture.rows(server, "records").last().let { listOf(it["kind"], it["orderNo"]) })
    }

    @Test
    fun aTaskCompletedWithoutReviewRightsWaitsForTheReview() {
        val no = order(1002)
        // A separate employee account is added and logged in, so the completion below goes through
        // the review path.
        Fixture.employee(server, "13800000005", "刘工", false, 1, 17)
        login("13800000005")
        val tasks = launch(ProductiveTaskActivity::class.java)
        val update = open(tasks)
        tap(update.binding.tvComplete)
        // The complete button checks its total separately from the update button, with its own
        // message.
        assertEquals("全部生产数量不能为0", toast())
        type(row(update, 0).v(R.id.et1), "10")
        tap(update.binding.tvComplete)
        assertTrue(popupText().contains("确认完成后会提交到管理人员审核"))
        press("确定")
        idleUntil { update.isFinishing }
        // Without review rights both states stay where they were (task and order at 1002); only
        // the button label changes to the review step.
        assertEquals(listOf(1002, 1002), listOf(Fixture.task(server, no)["state"], state(no)))
        settle()
        assertEquals("审核进度", row(tasks, 0).v<TextView>(R.id.tvUpdate).text.toString())
        tap(row(tasks, 0).v(R.id.tvUpdate))
        assertEquals("您没有操作权限", toast())
        login(COMPANY)
        val review = open(launch(ProductiveTaskActivity::class.java))
        // The confirm button appears only for the company account; pressing it finishes the task
        // exactly as a direct completion does.
        assertEquals(View.VISIBLE, review.binding.confirm.visibility)
        type(row(review, 0).v(R.id.et1), "10")
        tap(review.binding.confirm)
        press("确定")
        idleUntil { review.isFinishing }
        assertEquals(listOf(1099, 1003), listOf(Fixture.task(server, no)["state"], state(no)))
    }

    @Test
    fun ordersAndTasksMoveOnlyThroughTheirStates() {
        // Every call is repeated after it succeeds, so each transition is shown to be refused on a
        // second try and the states can only move forward.
        val no = order(1000)
        assertEquals("订单不是待发货状态", call("company/caiku/fahuo-v11", "orderNo" to no).message)
        ok(call("company/xiaoshou-order/jiedan-v11", "orderNo" to no))
        assertEquals("订单不是待确认状态", call("company/xiaoshou-order/jiedan-v11", "orderNo" to no).message)
        // Progress is refused before production starts, and again after completion at 146.
        assertEquals("请先开始生产", call("company/plant/save-rate", "id" to task(no), "productBag" to "不锈钢法兰|1;").message)
        assertEquals(1001, state(no))
        ok(call("company/plant/zuo-renwu", "id" to task(no)))
        assertEquals("该任务已开始生产", call("company/plant/zuo-renwu", "id" to task(no)).message)
        assertEquals(1002, state(no))
        ok(call("company/plant/confirm-complete", "id" to task(no), "productBag" to "不锈钢法兰|10;"))
        assertEquals("该任务已完成", call("company/plant/save-rate", "id" to task(no), "productBag" to "不锈钢法兰|1;").message)
        assertEquals(1003, state(no))
        // Shipping to user "13" takes the order from 1003 to 1004; signing for receipt as PERSONAL
        // then ends it at 1099.
        ship(no, "13", "不锈钢法兰|DN50|10|件|35;")
        assertEquals(1004, state(no))
        login(DRIVER)
        ok(call("company/songhuo-order/jiedan", "orderNo" to no))
        assertEquals("该送货单已接单", call("company/songhuo-order/jiedan", "orderNo" to no).message)
        login(PERSONAL)
        ok(call("company/caigou-order/shouhuo-v11", "orderNo" to no, "signing" to "img2"))
        assertEquals(1099, state(no))
        login(DRIVER)
        // The finished order also appears as done in the driver's delivery list.
        assertTrue(texts(row(launch(DeliveryOrderActivity::class.java), 0)).contains("已完成"))
    }

    @Test
    fun c10SumsTheMonthsSalesAndPicksAnotherMonth() {
        order(1001, number = 10)
        order(1002, number = 5)
        val stats = next<StatisticsActivity>(fromTab(COMPANY, R.id.item2, 2, R.id.tv2))
        val now = LocalDate.now()
        val date = stats.v<TextView>(R.id.tvDate)
        assertEquals("${now.year}年${now.monthValue}月", date.text.toString())
        // Both orders are of the same product, so their quantities add up: 10 + 5 = 15, at 35 each
        // = 525.
        assertEquals("不锈钢法兰\n数量：15\n金额：525\n", texts(row(list(stats), 0)))
        tap(date)
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        val last = now.minusMonths(1)
        // The wheel is set to the first day of last month before OK, so the title shows that month
        // and its empty list.
        picker.wheelLayout.setDefaultValue(DateEntity.target(last.year, last.monthValue, 1))
        tap(picker.okView)
        assertEquals("${last.year}年${last.monthValue}月", date.text.toString())
        assertEquals(View.VISIBLE, stats.v<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun theMonthSumCountsConfirmedOrdersOfThatMonthOnly() {
        order(1003, number = 10)
        order(1000, number = 7)
        val cancelled = order(1001, number = 3)
        // Of the four orders only the 1003 one counts for this month: the 1000 order is excluded,
        // the order set to 1100 is excluded, and the 1004 order is moved into last month.
        Fixture.setOrder(server, cancelled, "state", 1100)
        val earlier = order(1004, number = 2)
        val last = LocalDate.now().minusMonths(1)
        Fixture.setOrder(server, earlier, "orderTime", "$last 09:00:00")
        // startDate and endDate are the same yyyyMM month, so a call covers exactly one month.
        val month = { d: LocalDate -> call("company/xiaoshou-tongji/get-list", "startDate" to "%d%02d".format(d.year, d.monthValue),
            "endDate" to "%d%02d".format(d.year, d.monthValue), "page" to 1, "pageSize" to 20).data.toString() }
        // 10 pieces at 35 = 350; createTime comes back as the yyyy-MM month.
        assertEquals("[{productName=不锈钢法兰, number=10.0, tradeAmount=350.0, createTime=${now()}}]", month(LocalDate.now()))
        // The order moved to last month counts there: 2 at 35 = 70.
        assertEquals("[{productName=不锈钢法兰, number=2.0, tradeAmount=70.0, createTime=${"%d-%02d".format(last.year, last.monthValue)}}]", month(last))
    }

    @Test
    fun e8ADriverSeesOnlyTheirDeliveriesAcceptsOneAndCallsTheCustomer() {
        val mine = order(1004)
        Fixture.employee(server, "13800000006", "陈师傅", true)
        val other = order(1003)
        // The second order is shipped to the employee just added, so it must not show in DRIVER's
        // list, leaving exactly one row.
        ship(other, Fixture.rows(server, "users").last()["id"] as String, "不锈钢法兰|DN50|10|件|35;")
        val deliveries = next<DeliveryOrderActivity>(fromTab(DRIVER, R.id.item3, 3, R.id.tv2))
        assertEquals(1, list(deliveries).adapter!!.itemCount)
        val row = row(deliveries, 0)
        assertTrue(texts(row).contains("李小明\n待发货"))
        assertEquals("确认送货", row.v<TextView>(R.id.tvReceiving).text.toString())
        tap(row.v(R.id.tvReceiving))
        assertTrue(popupText().contains("是否确认送货？"))
        press()
        // Accepting sets the order's deliveryState to 1005 and turns the row's button into the
        // call action.
        assertEquals(1005, Fixture.order(server, mine)["deliveryState"])
        val accepted = row(deliveries, 0)
        assertEquals("联系客户", accepted.v<TextView>(R.id.tvReceiving).text.toString())
        tap(accepted.v(R.id.tvReceiving))
        val dial = started(deliveries)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the buyer's phone number; it is checked as started, not placed.
        assertEquals("tel:13800000002", dial.dataString)
    }

    // ---- helpers ----

    /** Taps the first task's button and starts the progress screen it opens, with the task's lines. */
    private fun open(tasks: ProductiveTaskActivity): ProductiveTaskUpdateActivity {
        // The clock stays still so the update screen starts before its delayed load; `later()`
        // then lets that load fill its lines.
        tap(row(tasks, 0).v(R.id.tvUpdate), after = 0)
        val update = next<ProductiveTaskUpdateActivity>(tasks)
        later()
        return update
    }

    /**
     * The same yyyy-MM form the statistics call returns as createTime.
     */
    private fun now() = LocalDate.now().let { "%d-%02d".format(it.year, it.monthValue) }
}
