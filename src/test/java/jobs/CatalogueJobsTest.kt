/*
 * Drives the product-centre, raw-material and website-management screens under Robolectric as a
 * user would, then checks both what the screens show and the rows the test server keeps. Each test
 * reaches its screen in one of two ways: through the main screen's 应用 tile (fromTile, then launch
 * with the intent it started), or by logging in and launching the activity directly. After that,
 * next() follows whatever a tap started. Taps, list rows, popups and table reads come from
 * CatalogueOrgJobs, whose tap() idles the main looper so server replies and posted events land
 * before the asserts. Row 0 of the product list is 42 until 41 is pinned.
 */
package jobs

import android.widget.EditText
import app.shared.LiveEvents
import app.util.AppConfig
import app.vo.AddSpec
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelletro.tengu.R
import com.pelletro.tengu.customview.EditTextItem
import com.pelletro.tengu.customview.TextViewItem
import com.pelletro.tengu.ui.application.MaterialAddActivity
import com.pelletro.tengu.ui.application.MaterialManagementActivity
import com.pelletro.tengu.ui.application.ProductAddActivity
import com.pelletro.tengu.ui.application.ProductManagementActivity
import com.pelletro.tengu.ui.application.SelectSpecActivity
import com.pelletro.tengu.ui.application.UnitManagementActivity
import com.pelletro.tengu.ui.application.WebsiteManageActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.tencent.mmkv.MMKV
import java.io.File
import jsbridge.JsBridge
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs C3a–C3e (the product centre), C4a–C4c (raw materials) and C16 (website management), against the stand-in
 * server. Seed: company A (13800000001) sells 不锈钢法兰 (41, unit 件) and 铸铁阀门 (42, unit 箱, spec DN100|80),
 * holds the units 件 (21) and 箱 (22) and the raw material 304不锈钢板 (51); company B's products are not A's.
 */
class CatalogueJobsTest : CatalogueOrgJobs() {

    /** 网站管理 → 产品中心: the tile opens website management, whose third entry lists my products, newest first. */
    private fun products(): ProductManagementActivity {
        // fromTile logs in as company A and returns the intent the 网站管理 tile started, so the
        // screen is launched with the extras the app itself would give it.
        val website = launch(WebsiteManageActivity::class.java, fromTile(R.id.tvWebsite, WebsiteManageActivity::class.java))
        tap(website.view(R.id.tv3))
        // next() launches whatever activity the tv3 tap started, typed here by the caller as
        // ProductManagementActivity.
        return next(website)
    }

    @Test fun c3a_listMyProducts() {
        // Only company A's two seeded products appear, 42 above 41; none of company B's.
        assertEquals(listOf("铸铁阀门", "不锈钢法兰"), names(list(products())))
    }

    @Test fun c3b_aPinnedProductListsFirst() {
        val screen = products()
        // Row 1 is product 41 before pinning, so a successful pin must move it above 42.
        longPress(row(list(screen), 1))
        // popupView reads the latest dialog, so the long press must already have opened the row
        // menu.
        tap(find(popupView(), "置顶"))
        assertTrue(popupText().contains("是否将该产品置顶？"))
        confirm()
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast())
        // Server side of the pin: row 41 now has isTop set to 1.
        assertEquals(1, row("products", "41")!!["isTop"])
        assertEquals(listOf("不锈钢法兰", "铸铁阀门"), names(list(screen)))
        // the row now on top is the pinned product: a tap opens it
        tap(row(list(screen), 0), 0)
        val edit = next<ProductAddActivity>(screen)
        // Gives the edit screen 200 ms to load the product before its name field is read.
        later(200)
        assertEquals("不锈钢法兰", edit.view<EditTextItem>(R.id.etName).getInputText())
        // A fresh list screen reloads from the server and shows the same pinned order, so the
        // order is held server side.
        assertEquals(listOf("不锈钢法兰", "铸铁阀门"), names(list(launch(ProductManagementActivity::class.java))))
    }

    @Test fun c3c_deleteAProduct() {
        val screen = products()
        // Row 0 is 42, the newest, which the delete must remove from the products table.
        longPress(row(list(screen), 0))
        tap(find(popupView(), "删除"))
        confirm()
        assertNull(row("products", "42"))
        assertEquals(listOf("不锈钢法兰"), names(list(screen)))
        // Removed on another screen, the last product leaves this one on a refresh.
        val other = products()
        longPress(row(list(other), 0))
        tap(find(popupView(), "删除"))
        confirm()
        // The reload asks the server again, which now holds no product for company A, so the
        // adapter ends with 0 items.
        pullToRefresh(screen)
        assertEquals(0, list(screen).adapter!!.itemCount)
    }

    @Test fun c3d_addAProductWithUnitSpecImageAndDetail() {
        // Logs in directly, since ProductAddActivity is launched without going through a tile.
        login(COMPANY)
        val add = launch(ProductAddActivity::class.java)
        add.view<EditTextItem>(R.id.etName).setInputText("不锈钢弯头")
        // Saving with only a name is refused with the promotion-title toast, so nothing is posted
        // yet.
        tap(rightView(add))
        assertEquals("请填写推广标题", ShadowToast.getTextOfLatestToast())
        add.view<EditTextItem>(R.id.etIntro).setInputText("一次成型")
        add.view<EditTextItem>(R.id.etRemark).setInputText("量大从优")
        // the unit, picked from 单位管理 opened in select mode
        tap(add.view(R.id.tvUnit))
        // Tapping a row finishes UnitManagementActivity and hands its unit back to tvUnit; 箱 is
        // unit 22, checked below as unitId.
        val units = next<UnitManagementActivity>(add)
        tap(row(list(units), "箱"))
        assertTrue(units.isFinishing)
        assertEquals("箱", add.view<TextViewItem>(R.id.tvUnit).getContent())
        // one spec row
        tap(add.view(R.id.tvSpec), 0)
        // SelectSpecActivity needs 200 ms after launch before its rows exist to be filled.
        val spec = next<SelectSpecActivity>(add)
        later(200)
        fill(spec, 0, "DN25", "18")
        tap(rightView(spec))
        // Each spec row is shown as name|price followed by a semicolon, e.g. DN25 and 18 give
        // DN25|18;.
        assertEquals("DN25|18;", add.view<TextViewItem>(R.id.tvSpec).getContent())
        // a cover image: the gallery can't run here, so its result listener gets a file picked from the device
        tap(add.view(R.id.tvAdd))
        // A few bytes written to a cache file; only its path is used, as realPath of one
        // LocalMedia.
        val image = File(add.cacheDir, "elbow.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)) }
        // Calls the picker's stored result listener directly, as the gallery would after a pick;
        // this needs the tvAdd tap above to have set that listener.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = image.path }))
        // the rich-text detail, written in the web editor, which hands it back through the page's bridge
        tap(add.view(R.id.tvDetails))
        val web = next<AgentWebActivity>(add)
        assertEquals("图文详情", web.intent.getStringExtra("title"))
        assertEquals(server.baseUrl() + "Content/Product", web.intent.getStringExtra("url"))
        // JsBridge.setContent hands the HTML back as the editor page would, and later() lets it
        // reach the add screen before saving.
        JsBridge(web).setContent("<p>304弯头</p>")
        later()
        tap(rightView(add))
        // The save reaches the server asynchronously, so the test idles until the row exists
        // instead of waiting a fixed time.
        idleUntil { rows("products").any { it["fullName"] == "不锈钢弯头" } }
        val p = rows("products").single { it["fullName"] == "不锈钢弯头" }
        // comId 1 is company A and unitId 22 is 箱, picked above.
        assertEquals(listOf("1", "一次成型", "22", "<p>304弯头</p>", "量大从优"),
            listOf(p["comId"], p["promotionTitle"], p["unitId"], p["detail_content"], p["remark"]))
        // content holds one entry, for the one cover image passed to the listener.
        assertEquals(1, (p["content"] as List<*>).size)
        // specItems is checked through its toString(), so only the spec name and price need to
        // appear in it.
        assertTrue(p["specItems"].toString(), p["specItems"].toString().contains("specName=DN25") && p["specItems"].toString().contains("18"))
        assertEquals("产品添加成功", ShadowToast.getTextOfLatestToast())
    }

    @Test fun c3e_editAProductsSpecRows() {
        val screen = products()
        tap(row(list(screen), "铸铁阀门"), 0)
        val edit = next<ProductAddActivity>(screen)
        later(200)
        // Product 42 was seeded with spec DN100 at 80, shown in the same name|price; form.
        assertEquals("DN100|80;", edit.view<TextViewItem>(R.id.tvSpec).getContent())
        tap(edit.view(R.id.tvSpec), 0)
        val spec = next<SelectSpecActivity>(edit)
        later(200)
        // tvAdd appends an empty row at position 1, which fill then types into.
        tap(spec.view(R.id.tvAdd))
        fill(spec, 1, "DN150", "120")
        tap(rightView(spec))
        assertEquals("DN100|80;DN150|120;", edit.view<TextViewItem>(R.id.tvSpec).getContent())
        tap(rightView(edit))
        // The saved row keeps the old spec and adds the new one.
        val specs = row("products", "42")!!["specItems"].toString()
        assertTrue(specs, specs.contains("DN100") && specs.contains("DN150"))
        assertEquals("产品保存成功", ShadowToast.getTextOfLatestToast())
    }

    /** The spec rows are refused while one is blank or two are the same name and price; same name, other price passes. */
    @Test fun specRowsMustBeFilledAndDistinct() {
        login(COMPANY)
        val spec = launch(SelectSpecActivity::class.java)
        LiveEventBus.get(LiveEvents.ProductEvent::class.java).post(LiveEvents.ProductEvent(mutableListOf(AddSpec("DN50", "35"))))
        later()
        // Stays null unless a confirm passes and the screen posts its rows.
        var posted: List<AddSpec>? = null
        LiveEventBus.get(LiveEvents.CategoryListEvent::class.java).observeForever { posted = it.vo }
        // Adds a blank second row, so the first confirm is refused for the empty fields.
        tap(spec.view(R.id.tvAdd))
        tap(rightView(spec))
        assertEquals("输入内容不能有空", ShadowToast.getTextOfLatestToast())
        // Same name and same price as row 0: refused, and the screen stays open.
        fill(spec, 1, "DN50", "35")
        tap(rightView(spec))
        assertEquals("有相同规格名称和销售价格", ShadowToast.getTextOfLatestToast())
        assertFalse(spec.isFinishing)
        // Same name at another price is accepted: the screen finishes and posts both rows in
        // order.
        fill(spec, 1, "DN50", "40")
        tap(rightView(spec))
        assertTrue(spec.isFinishing)
        assertEquals(listOf("DN50" to "35", "DN50" to "40"), posted!!.map { it.specName to it.specPrice })
    }

    @Test fun c4a_listRawMaterials() {
        // Company A has one raw material, 51.
        val screen = launch(MaterialManagementActivity::class.java, fromTile(R.id.tvMaterial, MaterialManagementActivity::class.java))
        assertEquals(listOf("304不锈钢板"), names(list(screen)))
    }

    @Test fun c4b_addThenEditARawMaterial() {
        login(COMPANY)
        val screen = launch(MaterialManagementActivity::class.java)
        // tvAdd opens MaterialAddActivity for a new material; a save with no name is refused
        // first.
        tap(screen.view(R.id.tvAdd))
        val add = next<MaterialAddActivity>(screen)
        tap(rightView(add))
        assertEquals("请输入原料名称", ShadowToast.getTextOfLatestToast())
        // et1, et2 and et3 hold the name, modulus and unit name, as the stored row below shows.
        add.view<EditTextItem>(R.id.et1).setContentText("冷轧钢带")
        add.view<EditTextItem>(R.id.et2).setContentText("1000")
        add.view<EditTextItem>(R.id.et3).setContentText("千克")
        tap(rightView(add))
        // single fails if the save wrote no row or more than one.
        val raw = rows("raws").single { it["fullName"] == "冷轧钢带" }
        assertEquals("1000" to "千克", raw["modulus"] to raw["unitName"])
        assertEquals(listOf("冷轧钢带", "304不锈钢板"), names(list(screen)))
        // A plain tap on a row opens the same activity with that material's fields loaded.
        tap(row(list(screen), "冷轧钢带"))
        val edit = next<MaterialAddActivity>(screen)
        assertEquals("1000", edit.view<EditTextItem>(R.id.et2).getInputText())
        edit.view<EditTextItem>(R.id.et2).setContentText("500")
        tap(rightView(edit))
        // The edit updates the same row id rather than adding a row.
        assertEquals("500", row("raws", raw["id"].toString())!!["modulus"])
    }

    @Test fun c4c_deleteARawMaterial() {
        login(COMPANY)
        val screen = launch(MaterialManagementActivity::class.java)
        // The only row is 51; a long press opens the delete popup checked next.
        longPress(row(list(screen), 0))
        assertTrue(popupText().contains("是否删除该原料？"))
        confirm()
        assertNull(row("raws", "51"))
        // The screen's list is emptied after the delete without a reload.
        assertEquals(0, list(screen).adapter!!.itemCount)
    }

    @Test fun c16_websiteManagementOpensEachCompanyPage() {
        val website = launch(WebsiteManageActivity::class.java, fromTile(R.id.tvWebsite, WebsiteManageActivity::class.java))
        // A plain OkHttpClient fetches each page URL from the test server, outside the app.
        val http = OkHttpClient()
        // tv3 is left out, since it opens the product list rather than a web page.
        for ((tv, title) in listOf(R.id.tv1 to "企业形象宣传图", R.id.tv2 to "首页轮播图", R.id.tv4 to "关于我们", R.id.tv5 to "联系我们")) {
            tap(website.view(tv))
            val intent = started(website)
            assertEquals(AgentWebActivity::class.java.name, intent.component!!.className)
            assertEquals(title, intent.getStringExtra("title"))
            val url = intent.getStringExtra("url")!!
            val page = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
            // Each page must carry the seeded company's full name, so every URL leads to company
            // A's pages.
            assertTrue(url, page.contains("腾谷机械制造有限公司"))
        }
    }

    @Test fun c16_aMissingCompanyIdShowsItsToast() {
        login(COMPANY)
        // With comId removed from MMKV, AppConfig.getComId() returns null, as asserted next.
        MMKV.defaultMMKV().removeValueForKey("comId")
        assertNull(AppConfig.getComId())
        val website = launch(WebsiteManageActivity::class.java)
        tap(website.view(R.id.tv4))
        assertEquals("公司id获取失败", ShadowToast.getTextOfLatestToast())
        // The tap only toasts: nextStartedActivity is null, so no page was started.
        assertNull(shadowOf(website).nextStartedActivity)
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private fun popupView() = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /** Types a spec row's name and price, each field focused as when a user types in it. */
    private fun fill(spec: SelectSpecActivity, position: Int, name: String, price: String) {
        // row() lays the list out first, so a view holder exists at position.
        val r = row(list(spec), position)
        for ((id, text) in listOf(R.id.etName to name, R.id.etPrice to price)) {
            val et = r.view<EditText>(id)
            et.requestFocus()
            et.setText(text)
        }
        // Lets the row's text handling run before the caller confirms.
        later()
    }
}
