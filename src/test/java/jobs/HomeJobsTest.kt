/*
 * Drives the home tab end to end under Robolectric. Each test starts the app through its splash
 * screen, reaches screens by tapping real views, and checks what lists, toasts and dialogs show
 * and what the test server's tables then hold. A screen is followed by reading the intent the
 * previous activity started and launching it with `next`, so each tap must start exactly the
 * expected activity. Every tap first moves the main looper 600 ms on and then runs `frames`, which
 * alternates short looper steps with real sleeps so that answers computed on other threads get
 * posted back. Setup requests go through the app's own `ApiRequest`, and server state is read by
 * reflection into `Store` tables.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.recommend.RecordFragment
import app.util.AppConfig
import app.util.ClickThrottle
import callback.HttpCallback
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.SplashActivity
import com.pelletro.tengu.ui.home.AddCSActivity
import com.pelletro.tengu.ui.home.CompanyDetailsActivity
import com.pelletro.tengu.ui.home.CompanyProductActivity
import com.pelletro.tengu.ui.home.JobDetailsActivity
import com.pelletro.tengu.ui.home.ProductDetailsActivity
import com.pelletro.tengu.ui.home.ProductPurchaseActivity
import com.pelletro.tengu.ui.home.ProductSelectActivity
import com.pelletro.tengu.ui.login.LoginActivity
import com.pelletro.tengu.ui.mian.HomeFragment
import com.pelletro.tengu.ui.mian.MainActivity
import com.pelletro.tengu.ui.web.AgentWebCDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import request.ApiRequest
import server.Store
import testutil.AppTest
import java.time.Duration
import java.time.LocalDate

/**
 * Jobs B1–B13, the home tab: the feeds, search, follow, a company's web page and its menu, job postings, and buying
 * from a company through its native pages. Seed: company A (comId 1, user 11) sells 不锈钢法兰 (耐腐蚀 精密加工) and
 * 铸铁阀门 (密封可靠 经久耐用); company B (comId 2, user 14) sells 304不锈钢板 (厂家直供); the personal account follows A.
 */
class HomeJobsTest : AppTest() {

    /** The tap throttle is a process-wide object and the clock restarts with each test: forget the last test's tap. */
    @Before
    fun forgetLastTap() {
        // The field is static, hence the null receiver. Half of Long.MIN_VALUE keeps any
        // difference such as now − lastClickTime positive and far above any gap, which the full
        // minimum would overflow, so the first tap of a test is never swallowed.
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    // ---- B1–B4: the feeds --------------------------------------------------------------------------------------

    @Test
    fun b1_recommendedFeedShowsEveryCompanysProductsUnderThePlatformBanner() {
        // The feed is read as a guest: nothing logs in first.
        val home = home(startApp())
        val feed = home.fragment2
        val shown = rows(feed).joinToString { texts(it) }
        // The expected text doubles as the failure message, so a failing run names the missing
        // string; the price is shown with two decimals and its unit.
        listOf("耐腐蚀 精密加工", "密封可靠 经久耐用", "厂家直供", "华东原料供应有限公司", "￥15500.00/吨").forEach { assertTrue(it, it in shown) }
        // Three rows, one per seeded product: two from company A and one from company B.
        assertEquals(3, adapterOf(feed).itemCount)
        assertEquals(View.VISIBLE, feed.requireView().findViewById<View>(R.id.bannerCl)!!.visibility)
    }

    @Test
    fun pagingRule_morePagesWhileAPageComesBackFull() {
        // 3 seeded products plus the 19 added below make the 22 counted later.
        login(COMPANY_B) // company B adds 19 products: 22 in the feed
        // Each added product gets a distinct name and title (型材0 … 型材18), so every row's text is
        // unique and the distinct count below can find duplicates.
        repeat(19) { call("company/product/add", mapOf("fullName" to "型材$it", "promotionTitle" to "型材$it", "unitId" to "23", "specItems" to "标准|10;")) }
        // Logs out, so the feed loads as a guest and no follow state affects the rows.
        AppConfig.clear()
        val feed = home(startApp()).fragment2
        // A first page of 20 shows the page size; 22 − 20 leaves 2 for page two.
        assertEquals(20, adapterOf(feed).itemCount) // page 1 is full: more may follow
        assertTrue(feed.requireView().findViewById<Banner<*, *>>(R.id.banner)!!.realCount > 0) // a full first page still loads the banner
        loadMore(feed)
        // 2 rows come back on page two, fewer than 20, which ends the paging.
        assertEquals(22, adapterOf(feed).itemCount) // page 2 has 2: the end
        loadMore(feed)
        // A third load must neither fetch again nor append: the 22 unique row texts stay 22.
        assertEquals(22, rows(feed).map { texts(it) }.distinct().size) // nothing more is asked for or added twice
    }

    @Test
    fun b2_followedFeedListsTheFollowedCompaniesOnly() {
        login(PERSONAL) // follows company A
        val home = home(startApp())
        val followed = followedTab(home)
        // Only company A's two products: the personal account follows nobody else.
        assertEquals(2, adapterOf(followed).itemCount)
        val shown = rows(followed).joinToString { texts(it) }
        // The followed tab offers 取消关注 on each row instead of a follow button.
        assertTrue("密封可靠 经久耐用" in shown && "耐腐蚀 精密加工" in shown && "取消关注" in shown)
        assertFalse("厂家直供" in shown)
    }

    @Test
    fun b3_searchReloadsTheCurrentTabWithTheKeyword() {
        login(PERSONAL) // follows company A
        val home = home(startApp())
        home.binding.etSearch.setText("阀门")
        // Searching from the recommended tab: 阀门 matches only 铸铁阀门.
        tap(home.binding.tvSearch)
        assertEquals(1, adapterOf(home.fragment2).itemCount)
        assertTrue("密封可靠 经久耐用" in texts(rows(home.fragment2).single()))
        home.binding.etSearch.setText("不锈钢")
        // The keyboard's search action takes the same path as the button, but bypasses `tap`, so
        // `frames` is run by hand below.
        home.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        frames()
        // 不锈钢 matches 不锈钢法兰 and 304不锈钢板: 2 rows.
        assertEquals(2, adapterOf(home.fragment2).itemCount)
        home.binding.etSearch.setText("")
        tap(home.binding.tvSearch)
        // An empty keyword is refused with a toast and the last result stays: still 2 rows.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        assertEquals(2, adapterOf(home.fragment2).itemCount)
        val followed = followedTab(home) // on the 关注 tab the search reloads that tab
        home.binding.etSearch.setText("法兰")
        tap(home.binding.tvSearch)
        // On the followed tab, 法兰 leaves company A's 不锈钢法兰 alone.
        assertTrue("耐腐蚀 精密加工" in texts(rows(followed).single()))
    }

    @Test
    fun b4_followFromARowShowsInTheFollowedTabAndUnfollowFromThere() {
        login(COMPANY)
        val home = home(startApp())
        // Company A's account views company B's product; follows are stored between user ids, 11
        // for A and 14 for B.
        val row = row(home.fragment2, "厂家直供")
        assertTrue("关注" in texts(row) && "已关注" !in texts(row))
        tap(row.findViewById<View>(R.id.tvAttention)!!)
        assertTrue(follows("11", "14"))
        // The row is looked up again because the list rebinds after the follow; the older view may
        // be reused.
        assertTrue("已关注" in texts(row(home.fragment2, "厂家直供")))
        val followed = followedTab(home)
        assertEquals(1, adapterOf(followed).itemCount)
        assertTrue("厂家直供" in texts(rows(followed).single()))
        tap(row(followed, "厂家直供").findViewById<View>(R.id.tvAttention)!!) // 取消关注
        assertFalse(follows("11", "14"))
        assertTrue("已关注" !in texts(row(home.fragment2, "厂家直供")))
        // Unfollowing on the followed tab empties that tab and resets the label in the recommended
        // feed.
        assertEquals(0, adapterOf(followed).itemCount)
    }

    @Test
    fun followState_isPerAccount() {
        login(PERSONAL)
        var feed = home(startApp()).fragment2
        // The personal account follows company A only, so only A's rows read 已关注.
        assertTrue("已关注" in texts(row(feed, "耐腐蚀 精密加工")) && "已关注" !in texts(row(feed, "厂家直供")))
        login(COMPANY_B)
        feed = home(startApp()).fragment2
        // Company B's account does not inherit the personal account's follow of A.
        assertTrue("已关注" !in texts(row(feed, "耐腐蚀 精密加工")))
        AppConfig.clear()
        feed = home(startApp()).fragment2
        assertTrue(rows(feed).none { "已关注" in texts(it) })
        // A fresh app start is used, since a logged-out followed tab must load empty rather than
        // keep the last list.
        assertEquals(0, adapterOf(followedTab(home(startApp()))).itemCount) // logged out: nobody is followed
    }

    // ---- B5, B6: a company's web page and its menu -------------------------------------------------------------

    @Test
    fun b5_blockAndUnblockFromTheCompanyPageMenu() {
        val main = startApp()
        val feed = home(main).fragment2
        // A tap on a feed row opens the company's web page.
        tap(row(feed, "厂家直供"))
        val page = next<AgentWebCDetailsActivity>(main)
        tap(page.binding.ivMore)
        // Launching the login screen checks the redirect; the test then logs in directly and goes
        // on using the same company page.
        next<LoginActivity>(page) // the menu needs login
        login(COMPANY)
        tap(page.binding.ivMore)
        // Menu entry tv3 blocks, from user 11 to user 14.
        tap(popupView(R.id.tv3)) // 拉黑
        assertTrue(blocked("11", "14"))
        assertEquals("已拉黑", ShadowToast.getTextOfLatestToast())
        // The still-open feed reloads at once and drops company B's row.
        assertTrue(rows(feed).none { "厂家直供" in texts(it) }) // the feed reloaded without company B
        tap(page.binding.ivMore)
        // After blocking, the same entry reads 取消拉黑 and unblocks.
        assertEquals("取消拉黑", popupView<android.widget.TextView>(R.id.tv3).text.toString())
        tap(popupView(R.id.tv3))
        assertFalse(blocked("11", "14"))
        assertTrue(rows(feed).any { "厂家直供" in texts(it) })
    }

    @Test
    fun b6_addTheCompanyAsCustomerOrSupplierFromItsPageMenu() {
        // A company with no relation to company A, so the form opens rather than a message about
        // an existing relation.
        signupCompany("13800000009", "申城贸易有限公司") // company C: no relation to A yet
        login("13800000009")
        val main = startApp()
        tap(row(home(main).fragment2, "耐腐蚀 精密加工"))
        val page = next<AgentWebCDetailsActivity>(main)
        tap(page.binding.ivMore)
        tap(popupView(R.id.tv2)) // 添加供应商 (1002): the form, not the block branch
        // The blocks table stays empty for this pair: entry tv2 leads to the form only.
        assertFalse(blocked(userIdOf("13800000009"), "11"))
        assertEquals("添加供应商", next<AddCSActivity>(page).binding.titleBar.title.toString())
        tap(page.binding.ivMore)
        tap(popupView(R.id.tv1)) // 添加客户 (1001)
        val form = next<AddCSActivity>(page)
        assertEquals("添加客户", form.binding.titleBar.title.toString())
        assertTrue("王经理" in texts(form.binding.root))
        // The title bar's right view submits the form.
        tap(form.binding.titleBar.rightView)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // Skips any row of company B (comId 2), so only the new company's relation to company A
        // (otherId 1) matches.
        val rel = table("relations").single { it["otherId"] == "1" && it["comId"] != "2" }
        assertEquals("customer", rel["kind"])
        // The contact phone comes from company A's data shown in the form, not from the buyer.
        assertEquals("13800000001", rel["contact_phone"])
        // A successful save closes the form.
        assertTrue(form.isFinishing)
    }

    // ---- B7, B8: job postings (RecordFragment is no tab: hosted here) ------------------------------------------

    @Test
    fun b7_jobPostingsListIncludesWhatCompaniesPost() {
        login(COMPANY_B)
        call("company/fabu-job/add", mapOf("jobName" to "仓库管理员", "salaryRange" to "5000-6000", "workAdress" to "苏州",
            "contact_name" to "赵经理", "contact_phone" to "13800000004", "content" to "负责钢材出入库"))
        val list = hostRecordFragment()
        // One seeded posting plus the one added above.
        assertEquals(2, adapterOf(list).itemCount)
        val shown = rows(list).joinToString { texts(it) }
        assertTrue("仓库管理员" in shown && "数控车床操作工" in shown && "华东原料供应有限公司" in shown)
    }

    @Test
    fun b8_aPostingsDetailsFromTheList() {
        // The list is open to guests: nothing logs in.
        val list = hostRecordFragment()
        tap(row(list, "数控车床操作工"))
        val details = next<JobDetailsActivity>(list.requireActivity())
        val shown = texts(details.binding.root)
        listOf("数控车床操作工", "6000-8000", "杭州余杭", "腾谷机械制造有限公司", "两年以上数控车床经验").forEach { assertTrue(it, it in shown) }
    }

    // ---- B9–B13: the native company site and buying from it ---------------------------------------------------

    @Test
    fun b9_companySiteShowsTheCompanyAndLeadsToItsProducts() {
        val site = companySite("2")
        val shown = texts(site.binding.root)
        assertTrue("华东原料供应有限公司" in shown && "联系电话：13800000004" in shown && "江苏省苏州市工业园区钢材路8号" in shown)
        tap(site.binding.tvProduct)
        // The product list receives the comId of the site it was opened from.
        assertEquals("2", started(site).getStringExtra("comId"))
    }

    @Test
    fun b10_companyProductsAndBuyingNeedsLogin() {
        val products = productsOf("1")
        // Company A's two products.
        assertEquals(2, adapterOf(products.binding.recyclerView).itemCount)
        tap(row(products.binding.recyclerView, "铸铁阀门").findViewById<View>(R.id.tvBuy)!!)
        // As a guest, buy leads to the login screen first.
        next<LoginActivity>(products)
        login(COMPANY_B)
        tap(row(products.binding.recyclerView, "铸铁阀门").findViewById<View>(R.id.tvBuy)!!)
        val buy = next<ProductPurchaseActivity>(products)
        // The tapped product's id is handed to the purchase form as pId.
        assertEquals("42", buy.intent.getStringExtra("pId"))
        // The supplier field is filled with the selling company's name.
        assertEquals("腾谷机械制造有限公司", buy.binding.tvSupplier.getInputText())
    }

    @Test
    fun b11_productDetailsAndBuyingNeedsLogin() {
        val products = productsOf("2")
        tap(row(products.binding.recyclerView, "304不锈钢板"))
        val details = next<ProductDetailsActivity>(products)
        val shown = texts(details.binding.root)
        // The detail page shows a price range where the feed shows one price.
        assertTrue("304不锈钢板" in shown && "￥15500.00~15800.00/吨" in shown)
        tap(details.binding.tvBuy)
        next<LoginActivity>(details)
        login(COMPANY)
        tap(details.binding.tvBuy)
        assertEquals("43", next<ProductPurchaseActivity>(details).intent.getStringExtra("pId"))
    }

    @Test
    fun b12_purchaseOrderLandsAtTheSeller() {
        login(COMPANY)
        val buy = purchaseFrom("2", "304不锈钢板")
        tap(buy.binding.titleBar.rightView)
        // Checks run in order: products before the delivery date.
        assertEquals("请选择采购产品", ShadowToast.getTextOfLatestToast())
        // Spec entry 1 of 304不锈钢板 is 3mm (see the order line below); row 0 is the product opened
        // from.
        pickProducts(buy) { select -> pickSpec(1); setNumber(select, 0, "3") }
        tap(buy.binding.titleBar.rightView)
        assertEquals("请选择交货日期", ShadowToast.getTextOfLatestToast())
        val date = pickDate(buy, LocalDate.now().plusDays(10))
        // The form shows the date as an ISO yyyy-MM-dd string, the same text stored as sendDate.
        assertEquals(LocalDate.now().plusDays(10).toString(), date)
        tap(buy.binding.titleBar.rightView)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val order = table("orders").single()
        // Seller and buyer are stored as comIds: company B sells to company A.
        assertEquals("2", order["seller"])
        assertEquals("1", order["buyer"])
        assertEquals(1000, (order["state"] as Number).toInt())
        assertEquals(date, order["sendDate"])
        val line = (order["lines"] as List<*>).single() as Map<*, *>
        assertEquals("43", line["productId"])
        assertEquals("3mm", line["spec"])
        assertEquals(3, (line["number"] as Number).toInt())
        assertTrue(buy.isFinishing)
    }

    @Test
    fun sendDate_fallsBetweenTodayAndThreeMonthsOn() {
        login(COMPANY)
        val buy = purchaseFrom("2", "304不锈钢板")
        // The picker allows only today to three months ahead: asking for four months on lands on
        // the three-month limit.
        assertEquals(LocalDate.now().plusMonths(3).toString(), pickDate(buy, LocalDate.now().plusMonths(4)))
        // Yesterday is raised to today.
        assertEquals(LocalDate.now().toString(), pickDate(buy, LocalDate.now().minusDays(1)))
    }

    @Test
    fun b13_pickProductsAndSpecsForTheOrder() {
        login(COMPANY_B)
        // Company B buys from company A, starting from 铸铁阀门.
        val buy = purchaseFrom("1", "铸铁阀门")
        pickProducts(buy) { select ->
            pickSpec(0) // the product opened from comes first, with its spec picker
            // Each add opens a product dialog, then that product's spec dialog.
            tap(select.binding.tvAdd)
            pickFromDialog("不锈钢法兰")
            pickSpec(1) // DN80
            tap(select.binding.tvAdd)
            // 不锈钢法兰 DN80 a second time, to hit the duplicate rule.
            pickFromDialog("不锈钢法兰")
            pickSpec(1)
            tap(select.binding.titleBar.rightView)
            // Two rows with the same name and spec block the confirm, and the picker stays open.
            assertEquals("有相同产品名称和规格的数据", ShadowToast.getTextOfLatestToast())
            // Removing the third row, the duplicate, asks for confirmation in a popup.
            tap(rowViews(select.binding.recyclerView)[2].findViewById<View>(R.id.ivDelete)!!)
            tap(popupText("确认"))
        }
        val shown = rows(buy.binding.recyclerView).map { texts(it) }
        assertEquals(2, shown.size)
        // The default quantity is 1; spaces and the price-per-unit format are as the row renders
        // them.
        assertTrue("铸铁阀门" in shown[0] && "规格：DN100    数量：1    ￥80.0/箱" in shown[0])
        assertTrue("不锈钢法兰" in shown[1] && "DN80" in shown[1])
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    /** The app from its start: the splash screen, then the main screen it opens. */
    private fun startApp(): MainActivity {
        val splash = launch(SplashActivity::class.java)
        // 2.1 s of looper time takes the splash screen past its delay so that it starts
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        return next(splash)
    }

    /**
     * The home tab is found by its fragment tag, fragment0.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("fragment0") as HomeFragment

    /** The 关注 tab, selected as the user does. */
    private fun followedTab(home: HomeFragment): Fragment {
        // Tab 0 is 关注; selecting the tab runs the same listener as a user's tap.
        home.binding.tabLayout.getTabAt(0)!!.select()
        frames()
        return home.fragment1
    }

    private fun hostRecordFragment(): RecordFragment {
        // A bare host activity, as no tab shows RecordFragment.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app theme is set so the fragment's themed views inflate.
        host.setTheme(R.style.AppTheme)
        val fragment = RecordFragment.createInstance()
        // commitNow creates the fragment's view before `frames` lets its request answer.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        frames()
        return fragment
    }

    private fun companySite(comId: String): CompanyDetailsActivity {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start() records its intent on the host; `next` reads and launches it.
        CompanyDetailsActivity.start(context, comId)
        return next(context)
    }

    private fun productsOf(comId: String): CompanyProductActivity {
        val site = companySite(comId)
        tap(site.binding.tvProduct)
        return next(site)
    }

    /** The purchase form, reached from the company's product list as a buyer reaches it. */
    private fun purchaseFrom(comId: String, product: String): ProductPurchaseActivity {
        val products = productsOf(comId)
        tap(row(products.binding.recyclerView, product).findViewById<View>(R.id.tvBuy)!!)
        return next(products)
    }

    /** Opens the product picker from the form, runs [pick] on it, and hands the list back to the form. */
    private fun pickProducts(buy: ProductPurchaseActivity, pick: (ProductSelectActivity) -> Unit) {
        // Moves past the tap throttle without `frames`: the form posts its list 100 ms after the
        // tap, and `next` must launch the picker before that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        buy.binding.tvProduct.performClick() // the form posts its list 100 ms on: the picker must be up by then
        val select = next<ProductSelectActivity>(buy)
        pick(select)
        // If [pick] already confirmed, the picker is finishing and the confirm is not tapped
        // twice.
        if (!select.isFinishing) tap(select.binding.titleBar.rightView)
        assertTrue(select.isFinishing)
        // Lets the posted list reach the form and its rows lay out.
        frames()
    }

    private fun pickSpec(index: Int) {
        // [index] counts the rows of the spec dialog last shown.
        tap(rowViews(dialogList())[index])
    }

    private fun pickFromDialog(text: String) {
        tap(rowViews(dialogList()).first { text in texts(it) })
    }

    private fun dialogList(): RecyclerView = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun setNumber(select: ProductSelectActivity, row: Int, number: String) {
        val field = rowViews(select.binding.recyclerView)[row].findViewById<android.widget.EditText>(R.id.etNumber)!!
        // The field is focused before the text changes, as when a user types into it.
        field.requestFocus()
        field.setText(number)
    }

    /** Opens the date picker, turns its wheels to [date] and confirms; gives what the form then shows. */
    private fun pickDate(buy: ProductPurchaseActivity, date: LocalDate): String {
        tap(buy.binding.tvDate)
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        // The wheels hold the picker's date range, so a date outside it is clamped before OK; the
        // form shows the clamped value.
        picker.wheelLayout.setDefaultValue(DateEntity.target(date.year, date.monthValue, date.dayOfMonth))
        tap(picker.okView)
        return buy.binding.tvDate.getContent().toString()
    }

    private fun <V : View> popupView(id: Int): V = ShadowDialog.getLatestDialog().findViewById<V>(id)!!

    private fun popupText(text: String): View {
        // Depth-first search of the latest dialog's views for a TextView whose text equals [text]
        // exactly; the first in child order wins, and none fails the `!!`.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }

    /** Launches the activity [from] started last, checking it is an [A]. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // `started` gives the intent [from] started last; its component must name [A].
        val intent = started(from)
        assertEquals(A::class.java.name, intent.component?.className)
        // Launching with that intent hands over its extras, as the system would.
        return launch(A::class.java, intent).also { frames() }
    }

    /** Advances the clock past the tap throttle, taps, and lets the answers arrive and the screen lay out. */
    private fun tap(view: View) {
        // 600 ms of looper time clears the tap throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // performClick returns false when the view has no click listener, which fails with the
        // view named.
        assertTrue("not clickable: $view", view.performClick())
        frames()
    }

    /** Lets answers arrive while the clock moves on, so that layout passes and short delays run too. */
    private fun frames() {
        // 30 rounds give 600 ms of looper time and about 300 ms of real time; the sleeps let work
        // on other threads finish and post back to the main looper.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun adapterOf(fragment: Fragment) = adapterOf(listIn(fragment))

    private fun adapterOf(list: RecyclerView): RecyclerView.Adapter<*> = list.adapter!!

    private fun listIn(fragment: Fragment): RecyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun rows(fragment: Fragment) = rowViews(listIn(fragment))

    private fun rows(list: RecyclerView) = rowViews(list)

    /** Every row of the list, laid out at once (a tall list shows all of them). */
    private fun rowViews(list: RecyclerView): List<View> {
        // Measured exactly 720 × 40000 px so that the RecyclerView binds a child for every row
        // that fits; rows below 40000 px would be missing.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 40000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(fragment: Fragment, text: String) = rows(fragment).first { text in texts(it) }

    private fun row(list: RecyclerView, text: String) = rowViews(list).first { text in texts(it) }

    private fun loadMore(fragment: Fragment) {
        // autoLoadMore drives the same load-more path as a pull at the list's end.
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        // Two seconds of looper time before and after `frames` let the refresh layout's timed
        // steps around the request run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        frames()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** A request made for the test's setup, through the app's own request. */
    private fun call(path: String, params: Map<String, Any?>) {
        var done = false
        var failure: Exception? = null
        // A null context and callback owner: the request runs without a screen.
        ApiRequest(null).url(path).params(params).execute(object : HttpCallback<ApiResult<Any?>>(null) {
            // The result is not read: only success or failure matters.
            override fun onSuccess(result: ApiResult<Any?>) { done = true }
            override fun onFail(e: Exception) { failure = e; done = true }
        })
        // Waits until either callback has run.
        idleUntil { done }
        // Fails with the exception's message when the request failed.
        assertNull(failure?.message, failure)
    }

    private fun signupCompany(phone: String, name: String) {
        // A code is requested first so that `server.lastCode` has one for the signup.
        call("login/get-code", mapOf("phone" to phone))
        call("company/signup", mapOf("phone" to phone, "msgCode" to server.lastCode(phone), "passWrod" to "123456",
            "fullName" to name, "myAddress" to "上海市浦东新区", "contact_name" to "陈经理", "contact_number" to phone,
            "logo" to "img1", "license" to "img2"))
    }

    /** The rows of a server table (its classes are the server's own: read through reflection). */
    @Suppress("UNCHECKED_CAST")
    private fun table(name: String): List<Map<String, Any?>> {
        // `Store.t` returns the named table; it is called by reflection.
        val t = Store::class.java.getMethod("t", String::class.java).invoke(server.store(), name)
        // The private rows field maps each row's key to the row's column map.
        val rows = t.javaClass.getDeclaredField("rows").apply { isAccessible = true }.get(t) as Map<String, Map<String, Any?>>
        // Row order follows the map's iteration order; callers match rows by value.
        return rows.values.toList()
    }

    private fun follows(from: String, to: String) = table("follows").any { it["from"] == from && it["to"] == to }

    private fun blocked(from: String, to: String) = table("blocks").any { it["from"] == from && it["to"] == to }

    /**
     * The user id is a String, as stored in the follows and blocks tables.
     */
    private fun userIdOf(phone: String) = table("users").first { it["phone"] == phone }["id"] as String
}
