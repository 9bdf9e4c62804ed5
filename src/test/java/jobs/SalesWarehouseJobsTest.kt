/*
 * Drives the company's sales-order, shipping, stock-in, stock-out and inventory screens. It builds
 * orders through `order` from the base class and checks screens against the server's fixture
 * tables. The stock tests follow finished goods from the seed through production and shipment:
 * producing adds the order's quantity, shipping takes away what is shipped, and a shipment larger
 * than the stock is refused. Several taps pass `after = 0` because the next screen must start
 * before an event that the tap posts with a delay. The private helpers at the end read the driver
 * or raw-material picker rows, the server's stock list and an order's lines.
 */
package jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.vo.DeliverListVo
import app.shared.LiveEvents
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.application.AffirmOrderActivity
import com.pelletro.tengu.ui.application.EnterManagementActivity
import com.pelletro.tengu.ui.application.GoManagementActivity
import com.pelletro.tengu.ui.application.InventoryManageActivity
import com.pelletro.tengu.ui.application.MaterialPurchaseDetailsActivity
import com.pelletro.tengu.ui.application.MaterialStorageActivity
import com.pelletro.tengu.ui.application.ProductListActivity
import com.pelletro.tengu.ui.application.ProductRecordDetailsActivity
import com.pelletro.tengu.ui.application.SalesOrderActivity
import com.pelletro.tengu.ui.application.ShipmentsActivity
import com.pelletro.tengu.ui.application.WaitDeliverProductActivity
import com.pelletro.tengu.ui.application.WarehouseManageActivity
import com.pelletro.tengu.ui.dialog.InventoryWindow
import com.pelletro.tengu.ui.dialog.SearchWindow
import com.pelletro.tengu.ui.me.LogisticsActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import server.Fixture

/** Jobs C7a–C7b and C8a–C8i: sales orders, shipping, stock in and out, inventory. */
class SalesWarehouseJobsTest : SalesJobsBase() {

    @Test
    fun c7aListsSalesOrdersPrintsAShippedOneAndMarksItRead() {
        // The shipped order is placed first, so the fresh one is newer and shown in row 0.
        val shipped = order(1004)
        val fresh = order()
        val list = next<SalesOrderActivity>(fromTab(COMPANY, R.id.item2, 2, R.id.tv3))
        assertTrue(texts(row(list, 0)).contains("订单编号：$fresh"))
        // An unconfirmed order offers 确认订单 in its logistics button.
        assertEquals("确认订单", row(list, 0).v<TextView>(R.id.tvLogistics).text.toString())
        val row = row(list, 1)
        assertTrue(texts(row).contains("李小明\n已发货"))
        // The red dot marks a shipped order that user 11 has not read yet.
        assertEquals(View.VISIBLE, row.v<View>(R.id.viewRed).visibility)
        tap(row.v(R.id.tvPrint))
        val web = started(list)
        assertEquals(AgentWebActivity::class.java.name, web.component!!.className)
        assertEquals("送货单预览", web.getStringExtra("title"))
        // Printing first records a preview for this order on the server, then opens the web
        // screen.
        assertEquals(shipped, Fixture.rows(server, "previews").last()["orderNo"])
        tap(row.v(R.id.tvLogistics))
        assertEquals(LogisticsActivity::class.java.name, started(list).component!!.className)
        tap(row)
        val details = started(list)
        assertEquals(MaterialPurchaseDetailsActivity::class.java.name, details.component!!.className)
        // Opening the order's details clears the unread mark on the server, and the dot at 399
        // becomes invisible.
        assertFalse(Fixture.unread(server, "11", "1:$shipped"))
        assertEquals(View.INVISIBLE, row(list, 1).v<View>(R.id.viewRed).visibility)
    }

    @Test
    fun c7bConfirmsANewOrderWithAdjustedLinesAndMakesAProductionTask() {
        val no = order()
        login(COMPANY)
        val list = launch(SalesOrderActivity::class.java)
        // `after = 0` keeps the clock still, so the confirm screen starts before the event the tap
        // posts with a delay.
        tap(row(list, 0).v(R.id.tvLogistics), after = 0)
        val affirm = next<AffirmOrderActivity>(list)
        later()
        val first = row(affirm, 0)
        // The first line is filled from the order: name, unit and the 10 ordered.
        assertEquals(listOf("不锈钢法兰", "件", "10"), listOf(R.id.etName, R.id.etUnit, R.id.etNumber).map { first.v<EditText>(it).text.toString() })
        type(first.v(R.id.etNumber), "12")
        tap(affirm.v(R.id.tvAdd))
        val second = row(affirm, 1)
        // Typing part of a name opens the search popup, and `settle()` with `later()` lets its
        // matches arrive.
        type(second.v(R.id.etName), "阀")
        settle()
        later()
        val names = popup(affirm.window.decorView, SearchWindow::class.java).binding.recyclerView
        assertEquals("铸铁阀门", texts(row(names, 0)).trim())
        tap(row(names, 0))
        assertEquals("铸铁阀门", second.v<EditText>(R.id.etName).text.toString())
        // The added line has no quantity yet, so confirming is refused with a toast.
        tap(rightView(affirm))
        assertEquals("数量不能为空", toast())
        type(second.v(R.id.etNumber), "5")
        type(second.v(R.id.etPrice), "80")
        tap(rightView(affirm))
        // Saving goes through the server, so the test waits until the screen finishes.
        idleUntil { affirm.isFinishing }
        assertEquals("订单修改成功", toast())
        val o = Fixture.order(server, no)
        assertEquals(1001, o["state"])
        // The quantity becomes 12 and the added line is kept at its typed price: 12 × 35 and 5 ×
        // 80.
        assertEquals("[不锈钢法兰 12 35.0, 铸铁阀门 5 80.0]", lines(o))
        // Confirming the order moves it to 1001 and creates a production task in state 1000.
        assertEquals(1000, Fixture.task(server, no)["state"])
        settle()
        assertTrue(texts(row(list, 0)).contains("待生产"))
    }

    @Test
    fun c8aListsOrdersWaitingToShipFromTheWarehouseTile() {
        val no = order(1003)
        val warehouse = next<WarehouseManageActivity>(fromTab(COMPANY, R.id.item2, 2, R.id.tvWarehouse))
        // The badge counts the one order waiting to ship, which order(1003) produced.
        assertEquals("1", warehouse.v<TextView>(R.id.tvRedNum).text.toString())
        tap(warehouse.v(R.id.tv1))
        val wait = next<WaitDeliverProductActivity>(warehouse)
        val shown = texts(row(wait, 0))
        // Production today makes today the shown production date.
        assertTrue(shown, shown.contains("李小明") && shown.contains("订单号：$no") && shown.contains("生产日期：${LocalDate.now()}"))
        tap(row(wait, 0).v(R.id.tvReceiving))
        assertEquals(ShipmentsActivity::class.java.name, started(wait).component!!.className)
    }

    @Test
    fun c8bShipsAnOrderToTheDriverTakingTheGoodsOutOfStockWithAPreview() {
        val no = order(1003)
        val wait = launch(WaitDeliverProductActivity::class.java)
        val ship = shipments(wait)
        assertEquals(no, ship.binding.tvSN.getTrimmedText())
        assertEquals("李小明", ship.binding.tvRName.getTrimmedText())
        tap(ship.binding.tvConfirm)
        // The driver is checked before anything else is sent.
        assertEquals("请先选择司机", toast())
        tap(ship.binding.tvDriver.contentView)
        assertTrue(popupText().contains("选择司机"))
        tap(dialogRow(0))
        assertEquals("张师傅", ship.binding.tvDriver.getTrimmedText())
        tap(ship.binding.tvDate.contentView)
        // Confirming the date picker without changing it sets today.
        tap((ShadowDialog.getLatestDialog() as DatePicker).okView)
        assertEquals(LocalDate.now().toString(), ship.binding.tvDate.getTrimmedText())
        tap(rightView(ship))
        assertEquals("送货单预览", started(ship).getStringExtra("title"))
        // The preview keeps the bag that will be shipped, with the price written as 35.0.
        assertTrue((Fixture.rows(server, "previews").last()["data"] as String).contains("不锈钢法兰|DN50|10|件|35.0;"))
        tap(ship.binding.tvConfirm)
        idleUntil { ship.isFinishing }
        assertEquals("已发货", toast())
        val o = Fixture.order(server, no)
        // Shipping moves both the order state and the delivery state to 1004.
        assertEquals(listOf(1004, 1004, "13"), listOf(o["state"], o["deliveryState"], o["driver"]))
        val out = Fixture.rows(server, "records").last()
        assertEquals(listOf("pro-out", no, "李小明"), listOf(out["kind"], out["orderNo"], out["dest_name"]))
        // Driver 13 gets an unread notice for the shipped order.
        assertTrue(Fixture.unread(server, "13", "4:$no"))
        settle()
        // With its only order shipped, the waiting list falls back to tvEmpty.
        assertEquals(View.VISIBLE, wait.binding.tvEmpty.visibility)
    }

    @Test
    fun c8cEditsTheShipmentListFromStockThroughTheInventoryWindow() {
        val no = order(1003)
        val ship = shipments(launch(WaitDeliverProductActivity::class.java))
        tap(ship.binding.tv1, after = 0)
        val products = next<ProductListActivity>(ship)
        later()
        assertEquals("不锈钢法兰", row(products, 0).v<EditText>(R.id.etName).text.toString())
        tap(products.binding.tvAdd)
        val added = row(products, 1)
        val name = added.v<EditText>(R.id.etName)
        type(name, "铜管")
        // An unknown name is refused on the Done action, and the field is cleared.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("没有对应的产品", toast())
        assertEquals("", name.text.toString())
        // Clearing the field opens the inventory window over the product list.
        type(name, "")
        later()
        val stock = popup(products.window.decorView, InventoryWindow::class.java).binding.recyclerView
        assertTrue(texts(row(stock, 1)).contains("铸铁阀门"))
        tap(row(stock, 1))
        // Picking a stock row fills the name, the quantity in stock (50) and the unit.
        assertEquals(listOf("铸铁阀门", "50", "箱"), listOf(R.id.etName, R.id.etNumber, R.id.etUnit).map { added.v<EditText>(it).text.toString() })
        type(added.v(R.id.etNumber), "5")
        tap(rightView(products))
        assertEquals("价格不能为空", toast())
        type(added.v(R.id.etPrice), "80")
        tap(rightView(products))
        assertTrue(products.isFinishing)
        // The total is 10 × 35 + 5 × 80 = 350 + 400 = 750.
        assertEquals("￥750.0", ship.binding.tvPrice.getTrimmedText())
        assertTrue(texts(row(ship, 1)).contains("铸铁阀门"))
        tap(ship.binding.tvDriver.contentView)
        tap(dialogRow(0))
        tap(ship.binding.tvConfirm)
        idleUntil { ship.isFinishing }
        assertEquals(1004, state(no))
        // The seed's 100 pieces plus the 10 produced, less the 10 shipped, leave 100. For 铸铁阀门, 50
        // − 5 = 45.
        assertEquals(mapOf("不锈钢法兰" to 100, "铸铁阀门" to 45), stock())
    }

    @Test
    fun c8cAnExactNameTypedAndConfirmedWithDoneIsKept() {
        login(COMPANY)
        val products = launch(ProductListActivity::class.java)
        later()
        tap(products.binding.tvAdd)
        val added = row(products, 0)
        type(added.v(R.id.etName), "铸铁阀门")
        // An exact product name survives the Done check, unlike 铜管 above.
        added.v<EditText>(R.id.etName).onEditorAction(EditorInfo.IME_ACTION_DONE)
        type(added.v(R.id.etNumber), "5")
        type(added.v(R.id.etPrice), "80")
        tap(rightView(products))
        assertTrue(products.isFinishing)
        assertEquals("铸铁阀门", products.adapter.items[0].name)
    }

    @Test
    fun c8dListsStockInRecordsAndC8iShowsARecordsLines() {
        login(COMPANY)
        // Adds a raw-material stock-in record through the server, so the first tab has a row to
        // show.
        ok(call("company/caiku/raw-ruku-handinput", "rawId" to "51", "specName" to "2mm", "number" to "3", "price" to "15800"))
        val warehouse = launch(WarehouseManageActivity::class.java)
        tap(warehouse.v(R.id.tv2))
        val enter = next<EnterManagementActivity>(warehouse)
        // Tab 0 holds raw-material records and tab 1 holds product records.
        assertEquals("原料入库记录", enter.binding.tabLayout.getTabAt(0)!!.text)
        val raw = row(page(enter, 0).v(R.id.recyclerView), 0)
        assertTrue(texts(raw), texts(raw).contains("共3吨"))
        val pro = page(enter, 1).v<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertTrue(texts(row(pro, 0)).contains("期初入库"))
        // `after = 0` again, so the details screen can start before the delayed event.
        tap(row(pro, 0), after = 0)
        val details = next<ProductRecordDetailsActivity>(enter)
        later()
        assertEquals("产品清单", details.title.toString())
        assertTrue(texts(row(details, 0)).contains("不锈钢法兰"))
        assertTrue(texts(row(details, 1)).contains("数量：50"))
    }

    @Test
    fun c8eStocksInARawMaterialByHand() {
        login(COMPANY)
        val enter = launch(EnterManagementActivity::class.java)
        tap(page(enter, 0).v(R.id.tvStorage))
        val storage = next<MaterialStorageActivity>(enter)
        tap(rightView(storage))
        // Saving checks the material, then the quantity, then the price, and each missing one
        // stops at its own toast.
        assertEquals("请选择原料", toast())
        tap(storage.binding.tvName)
        assertTrue(popupText().contains("选择原料"))
        // Row 0 of the material picker gives the name and unit written into the record's bags at
        // 578.
        tap(dialogRow(0))
        tap(rightView(storage))
        assertEquals("请输入数量", toast())
        storage.binding.etNumber.setInputText("3")
        tap(rightView(storage))
        assertEquals("请填写价格", toast())
        storage.binding.etPrice.setInputText("15800")
        storage.binding.etSpec.setInputText("2mm")
        storage.binding.etRemark.setInputText("补货")
        tap(rightView(storage))
        idleUntil { storage.isFinishing }
        assertEquals("保存成功", toast())
        val r = Fixture.rows(server, "records").last()
        assertEquals(listOf("raw-in", "补货"), listOf(r["kind"], r["remark"]))
        // The number stays the text 3, while the price is stored as 15800.0.
        assertEquals("[{name=304不锈钢板, spec=2mm, unit=吨, number=3, price=15800.0}]", r["bags"].toString())
    }

    @Test
    fun c8fListsStockOutRecordsWithTheRawTabNotOpen() {
        val no = order(1004)
        val warehouse = launch(WarehouseManageActivity::class.java)
        tap(warehouse.v(R.id.tv3))
        val go = next<GoManagementActivity>(warehouse)
        val raw = page(go, 0)
        // Refreshing the raw-material tab still ends in 暂未开放. `later(1000)` gives the refresh time
        // to finish.
        raw.v<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        settle()
        later(1000)
        assertEquals("暂未开放", raw.v<TextView>(R.id.tvEmpty).text.toString())
        val out = page(go, 1).v<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val row = row(out, 0)
        // The row shows 10 pieces at 35 each, a total of 350.
        assertTrue(texts(row).contains("订单号：$no") && texts(row).contains("￥350.0") && texts(row).contains("共10件"))
        tap(row.v(R.id.tv1))
        val web = started(go)
        // The modify link is the server's base URL plus this path, with the order number passed as
        // content.
        assertEquals(listOf(server.baseUrl() + "order/send-modify", "修改出库清单", no), listOf("url", "title", "content").map { web.getStringExtra(it) })
        tap(row, after = 0)
        val details = next<ProductRecordDetailsActivity>(go)
        later()
        // The record's lines keep the unit price of the shipped bag.
        assertTrue(texts(row(details, 0)).contains("单价：￥35"))
    }

    @Test
    fun c8gShowsFinishedGoodsStockWithTheRawTabNotOpen() {
        login(COMPANY)
        val warehouse = launch(WarehouseManageActivity::class.java)
        tap(warehouse.v(R.id.tv4))
        val inventory = next<InventoryManageActivity>(warehouse)
        val goods = page(inventory, 0).v<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // With no orders placed, the stock is the seed's 100.
        assertEquals("不锈钢法兰\n100\n", texts(row(goods, 0)))
        assertEquals("暂未开放", page(inventory, 1).v<TextView>(R.id.tvEmpty).text.toString())
    }

    @Test
    fun c8hOpensTheFinishedGoodsStockOutForm() {
        login(COMPANY)
        val warehouse = launch(WarehouseManageActivity::class.java)
        tap(warehouse.v(R.id.tv5))
        val web = started(warehouse)
        // The stock-out tile opens the web screen with a fixed form URL and title.
        assertEquals(listOf("http://portal.example/order/send-add", "成品出库"), listOf(web.getStringExtra("url"), web.getStringExtra("title")))
    }

    @Test
    fun theWarehouseBadgeDropsByOneOnEachAddSuccess() {
        login(COMPANY)
        // A plain activity started through Robolectric calls the static `start`, which passes the
        // starting badge count 2.
        val host = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WarehouseManageActivity.start(host, 2)
        val warehouse = next<WarehouseManageActivity>(host)
        val badge = warehouse.v<TextView>(R.id.tvRedNum)
        val shown = mutableListOf<String>()
        repeat(3) {
            // A hidden badge is written down as "-", so the list records both the count and the
            // visibility.
            shown += if (badge.visibility == View.VISIBLE) badge.text.toString() else "-"
            LiveEventBus.get("add_success", String::class.java).post("")
            later()
        }
        shown += if (badge.visibility == View.VISIBLE) badge.text.toString() else "-"
        // Each post lowers the count by one. It is hidden at 0 and stays hidden after a further
        // post.
        assertEquals(listOf("2", "1", "-", "-"), shown)
    }

    @Test
    fun inventoryIsWhatCameInLessWhatWentOut() {
        val a = order(1003, number = 30)
        // Producing 30 adds to the seeded 100, giving 130.
        assertEquals(mapOf("不锈钢法兰" to 130, "铸铁阀门" to 50), stock())
        ship(a, "13", "不锈钢法兰|DN50|20|件|35;铸铁阀门|DN100|50|箱|80;")
        // Shipping takes away what is shipped: 130 − 20 = 110 and 50 − 50 = 0.
        assertEquals(mapOf("不锈钢法兰" to 110, "铸铁阀门" to 0), stock())
        val b = order(1003, number = 5)
        // Producing 5 brings the stock to 115, so shipping 116 is refused with an out-of-stock
        // message and nothing is taken away.
        assertEquals("「不锈钢法兰」库存不足", call("company/caiku/fahuo-v11", "orderNo" to b, "dest_name" to "x", "dest_address" to "x",
            "dest_contact_phone" to "1", "src_name" to "x", "src_address" to "x", "src_contact_name" to "x", "src_contact_phone" to "1",
            "driverId" to "13", "productBag" to "不锈钢法兰|DN50|116|件|35;").message)
        val inventory = launch(InventoryManageActivity::class.java)
        val goods = page(inventory, 0).v<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The inventory screen lists both products, including the one at 0.
        assertEquals(listOf("不锈钢法兰\n115\n", "铸铁阀门\n0\n"), (0..1).map { texts(row(goods, it)) })
        val products = launch(ProductListActivity::class.java)
        // The product list leaves out 铸铁阀门, whose stock is 0.
        assertEquals(listOf("不锈钢法兰"), products.adapter.products.map { it.readProductName })
    }

    // ---- helpers ----

    /** Row [i] of the list in the dialog shown last (the driver or raw-material picker). */
    private fun dialogRow(i: Int) = row(ShadowDialog.getLatestDialog().window!!.decorView.v<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView), i)

    /** Taps the first waiting order's 发货 and starts the shipping screen it opens, filled from the order. */
    private fun shipments(wait: WaitDeliverProductActivity): ShipmentsActivity {
        // `after = 0`, so the shipping screen starts before the event the tap posts with a delay;
        // `later()` then lets it load the order.
        tap(row(wait, 0).v(R.id.tvReceiving), after = 0)
        val ship = next<ShipmentsActivity>(wait)
        later()
        return ship
    }

    /** The finished-goods stock as the server's inventory list gives it. */
    @Suppress("UNCHECKED_CAST")
    private fun stock(): Map<String, Int> = (call("company/caiku/get-list", "page" to 1, "pageSize" to 20).data as List<Map<String, Any>>)
        .associate { it["productName"] as String to (it["number"] as Number).toInt() }

    /**
     * Each line is formatted as name, quantity and price, so an order reads as a list like the one
     * checked in c7b.
     */
    @Suppress("UNCHECKED_CAST")
    private fun lines(order: Map<String, Any?>) = (order["lines"] as List<Map<String, Any?>>).map { "${it["name"]} ${it["number"]} ${it["price"]}" }.toString()
}
