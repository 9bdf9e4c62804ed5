/*
 * Walks the 我的 tab's account features as a user would. Each test logs in through mine(), taps into
 * a screen and checks three things: what the screen shows, what the server's tables now hold, and
 * what a fresh screen or a later login reads back. Picture picking is driven by calling the
 * PictureSelector result listener the app registered, with small PNGs whose bytes are compared
 * after upload. The update tests instead set the server's version and build the main screen
 * without logging in. The private feed() lists the comId of every product on the home feed, which
 * the block tests use to see a company vanish and come back.
 */
package jobs

import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.picture.CropFileEngineImpl
import app.util.AppConfig
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.me.CompanyInfoActivity
import com.pelletro.tengu.ui.me.MyAttentionActivity
import com.pelletro.tengu.ui.me.MyBlacklistActivity
import com.pelletro.tengu.ui.me.RecommendManageActivity
import com.pelletro.tengu.ui.me.SettingActivity
import com.pelletro.tengu.ui.me.UserInfoActivity
import com.pelletro.tengu.ui.mian.MainActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.pelletro.tengu.ui.web.AgentWebCDetailsActivity
import com.pelletro.tengu.ui.web.AgentWebSignActivity
import com.tencent.mmkv.MMKV
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs E1–E3, E5 and E9–E11, from the 我的 tab: profile, company info, settings, follows and fans, the
 * blacklist and the version update. Seed: company A (王经理, user 11, comId 1) has one fan, 李小明 (user 12, unread).
 */
class MineJobsTest : MineJobsBase() {

    /**
     * Each mine() call logs in as another account and builds a new main screen. The company hides
     * tv2, and its fan badge reads "1" for the seeded unread fan. The personal and driver accounts
     * show tv2 with different labels.
     */
    @Test
    fun mineShowsTheAccountTheOrdersItemAndTheBadgesByRole() {
        val (a, mineA) = mine(COMPANY)
        assertEquals("登录账号：腾谷机械制造有限公司", mineA.binding.tvAccount.text.toString())
        assertEquals(View.GONE, mineA.binding.tv2.visibility)
        assertEquals("1", mineA.binding.tvRed7.text.toString())
        assertTrue(mineA.binding.tvRed7.isShown)
        // The bottom navigation badge on item3 carries the same count as tvRed7.
        assertEquals(1, a.get().binding.navigationView.getBadge(R.id.item3)!!.number)
        val (_, mineP) = mine(PERSONAL)
        assertEquals("登录账号：李小明", mineP.binding.tvAccount.text.toString())
        assertEquals("我的订单", mineP.binding.tv2.text.toString())
        assertFalse(mineP.binding.tvRed.isShown || mineP.binding.tvRed7.isShown)
        val (_, mineD) = mine(DRIVER)
        assertEquals("送货订单", mineD.binding.tv2.text.toString())
        assertTrue(mineD.binding.tv2.isShown)
    }

    @Test
    fun e1_aNewAvatarAndNameShowOnMineAndAfterTheNextLogin() {
        val (main, mine) = mine(PERSONAL)
        tap(mine.binding.tvAccount)
        val info = next<UserInfoActivity>(main.get())
        assertEquals("李小明", info.binding.tvName.text.toString())
        // PictureSelector keeps its own static click guard, separate from ClickThrottle. Pushing
        // it far into the past lets the avatar tap open the picker.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        tap(info.binding.ivHead)
        // The permission explanation popup must be confirmed before the picker starts.
        assertTrue("获取存储和相机权限" in dialogText())
        press("确定")
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started(info).component!!.className)
        // The picker is never run. The test reads the selector config the app registered and calls
        // its result listener as if the user had picked the file, with path and realPath both set
        // to it.
        val config = SelectorProviders.getInstance().selectorConfig
        assertTrue(config.cropFileEngine is CropFileEngineImpl)
        val avatar = image("avatar.png", 0x3FA34D)
        val before = AppConfig.head
        config.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = avatar.path; realPath = avatar.path; mimeType = "image/png" }))
        // The upload runs asynchronously; the wait ends once AppConfig.head differs from its
        // earlier value.
        idleUntil { AppConfig.head != before }
        // Downloading the stored address and comparing bytes shows that the server kept exactly
        // this file.
        assertArrayEquals(avatar.readBytes(), URL(AppConfig.head).readBytes())

        tap(info.binding.tv2)
        val input = ShadowDialog.getLatestDialog().window!!.decorView
        val field = input.findViewById<EditText>(R.id.etContent)!!
        assertEquals("李小明", field.text.toString())
        // Setting 17 characters leaves the counter at 15/15, so the field stops at 15.
        field.setText("一二三四五六七八九十一二三四五六七")
        assertEquals("15/15", input.findViewById<TextView>(R.id.tvNumber)!!.text.toString())
        // With a single character, the save button is disabled.
        field.setText("王")
        assertFalse(input.findViewById<View>(R.id.tvSave)!!.isEnabled)
        field.setText("李明远")
        tap(input.findViewById(R.id.tvSave)!!)
        assertEquals("李明远", info.binding.tvName.text.toString())
        info.finish()
        // Takes the main screen through a return from the background, so the 我的 tab reloads the
        // account it shows.
        main.pause().stop().restart().start().resume()
        settle()
        assertEquals("登录账号：李明远", mine.binding.tvAccount.text.toString())
        // A new login returns the account from the server, which shows that both the name and the
        // avatar were stored, not just kept on screen.
        val again = login(PERSONAL)
        assertEquals("李明远", again.name)
        assertArrayEquals(avatar.readBytes(), URL(again.logo).readBytes())
    }

    /**
     * For a company account, tvAccount opens a web page titled as company info instead of the
     * profile editor; the page's HTML is fetched to check its content.
     */
    @Test
    fun e2_aCompanyAccountOpensItsPublicPage() {
        val (main, mine) = mine(COMPANY)
        tap(mine.binding.tvAccount)
        val page = started(main.get())
        assertEquals(AgentWebActivity::class.java.name, page.component!!.className)
        assertEquals("公司信息", page.getStringExtra("title"))
        val html = URL(page.getStringExtra("url")).readText()
        assertTrue("腾谷机械制造有限公司" in html && "专业生产法兰、阀门等五金机械配件" in html)
    }

    /**
     * Builds each web screen with no extras, so creating and tearing it down must cope with a
     * missing address.
     */
    @Test
    fun webPagesOpenedWithoutAnAddressCloseWithoutFailing() {
        Robolectric.buildActivity(AgentWebActivity::class.java).setup().pause().stop().destroy()
        Robolectric.buildActivity(AgentWebCDetailsActivity::class.java).setup().pause().stop().destroy()
        Robolectric.buildActivity(AgentWebSignActivity::class.java).setup().pause().stop().destroy()
    }

    @Test
    fun e3_theCompanyProfileSavedIsWhatTheCompanyPagesShow() {
        val (main, mine) = mine(COMPANY)
        tap(mine.binding.tv1)
        val edit = next<CompanyInfoActivity>(main.get())
        val b = edit.binding
        assertEquals("腾谷机械制造有限公司", b.etName.text)
        // The seed gives the company one banner.
        assertEquals(1, b.rvBanner.adapter!!.itemCount)
        b.etAddress.setText("")
        // An empty address blocks the save with a toast, and nothing is sent.
        tap(b.titleBar.rightView)
        assertEquals("请输入公司地址", toast())
        b.etAddress.setText("浙江省杭州市余杭区工业路9号")
        b.etIntro.setText("法兰、阀门与管件")
        b.etContactsNum.setText("13800000009")
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        tap(b.tvAddBanner)
        val config = SelectorProviders.getInstance().selectorConfig
        // The pick limit is 20 minus the banners already held: 1 banner gives 19, and after two
        // more are added, 3 banners give 17.
        assertEquals(19, config.maxSelectNum)
        val images = listOf(image("b1.png", 0xE07B39), image("b2.png", 0x6B4FA0))
        config.onResultCallListener.onResult(ArrayList(images.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" } }))
        idleUntil { b.rvBanner.adapter!!.itemCount == 3 }
        tap(b.tvAddBanner)
        assertEquals(17, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        // The delete button removes the row at once, with no confirmation, so the count is 0
        // straight after it.
        row(b.rvDetails, 0).findViewById<View>(R.id.ivDelete)!!.performClick()
        assertEquals(0, b.rvDetails.adapter!!.itemCount)
        tap(b.tvDetails)
        // With no detail images left, the detail picker allows the full 20.
        assertEquals(20, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        val detail = image("d1.png", 0x2E86AB)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = detail.path; realPath = detail.path; mimeType = "image/png" }))
        idleUntil { b.rvDetails.adapter!!.itemCount > 0 }
        assertEquals(1, b.rvDetails.adapter!!.itemCount)
        tap(b.titleBar.rightView)
        // A successful save toasts and finishes the editor.
        assertEquals("保存成功", toast())
        assertTrue(edit.isFinishing)
        @Suppress("UNCHECKED_CAST")
        val info = call("my/get-myinfo") as Map<String, Any?>
        assertEquals(listOf("法兰、阀门与管件", "浙江省杭州市余杭区工业路9号", "13800000009"), listOf(info["company_intro"], info["myAddress"], info["contact_number"]))
        val banners = info["company_banner_path"] as List<*>
        assertEquals(3, banners.size)
        // banners[2] holds the second new image's bytes, so new banners follow the existing one in
        // pick order.
        assertArrayEquals(images[1].readBytes(), URL(banners[2].toString()).readBytes())
        val details = info["companydetail_image_path"] as List<*>
        assertEquals(1, details.size)
        assertArrayEquals(detail.readBytes(), URL(details[0].toString()).readBytes())
        // The company's public contact page shows the new intro and address too.
        val site = URL(AppConfig.getDefaultContactUrl()).readText()
        assertTrue("法兰、阀门与管件" in site && "浙江省杭州市余杭区工业路9号" in site)
    }

    @Test
    fun e5_pushIsKeptPerAccountAndTheAgreementPagesAndRecommendationToggleOpen() {
        val (main, mine) = mine(COMPANY)
        tap(mine.binding.tv5)
        val settings = next<SettingActivity>(main.get())
        // Push starts switched on. Tapping the row flips the switch and writes isPush to user 11's
        // server row.
        assertTrue(settings.binding.mSwitch.isChecked)
        tap(settings.binding.view1)
        assertFalse(settings.binding.mSwitch.isChecked)
        assertEquals(0, table("users").single { it["id"] == "11" }["isPush"])
        // A new settings screen reads the saved value back unchecked.
        assertFalse(launch(SettingActivity::class.java).binding.mSwitch.isChecked)
        tap(settings.binding.view1)
        assertEquals(1, table("users").single { it["id"] == "11" }["isPush"])
        tap(settings.binding.tv1)
        assertTrue(started(settings).getStringExtra("url")!!.endsWith("doc/user-agreement.html"))
        tap(settings.binding.tv2)
        assertTrue(started(settings).getStringExtra("url")!!.endsWith("doc/user-privacy.html"))
        tap(settings.binding.tv4)
        val recommend = next<RecommendManageActivity>(settings)
        assertTrue(recommend.binding.mSwitch.isChecked)
        recommend.binding.mSwitch.performClick()
        // The recommendation toggle is stored in MMKV under is_recommend. The read uses true as
        // its default, so false shows that a value was written.
        assertFalse(MMKV.defaultMMKV().decodeBool("is_recommend", true))
        assertFalse(launch(RecommendManageActivity::class.java).binding.mSwitch.isChecked)
        // Another company's login still shows push on, so the push setting is kept per account on
        // the server.
        login(COMPANY_B)
        assertTrue(launch(SettingActivity::class.java).binding.mSwitch.isChecked)
    }

    @Test
    fun e5_logOutClearsTheSessionAndTakesTheMainScreenBackToItsFirstTab() {
        val (main, mine) = mine(COMPANY)
        tap(mine.binding.tv5)
        val settings = next<SettingActivity>(main.get())
        tap(settings.binding.tvLogout)
        assertTrue("确定退出登录吗？" in dialogText())
        // Confirming the logout clears the session. The main screen goes back to item0 and drops
        // the 我的 badge.
        press("确认")
        assertFalse(AppConfig.isLoggedIn)
        assertEquals(R.id.item0, main.get().binding.navigationView.selectedItemId)
        assertNull(main.get().binding.navigationView.getBadge(R.id.item3))
        login(COMPANY)
    }

    @Test
    fun e5_deletingTheAccountPostsLogoutAndTheAccountIsGone() {
        val (main, mine) = mine(PERSONAL)
        tap(mine.binding.tv5)
        val settings = next<SettingActivity>(main.get())
        tap(settings.binding.tv3)
        assertTrue("注销账号后，我们将删除您在平台的所有账户相关数据" in dialogText())
        // Confirming the deletion logs out. On the server, user 12's row is kept with deleted set
        // to 1, and every follow from that user is gone.
        press("确认")
        assertEquals("账号已注销", toast())
        assertFalse(AppConfig.isLoggedIn)
        assertEquals(R.id.item0, main.get().binding.navigationView.selectedItemId)
        assertEquals(1, table("users").single { it["id"] == "12" }["deleted"])
        assertTrue(table("follows").none { it["from"] == "12" })
    }

    @Test
    fun e9_fansAreFollowedBackOrBlockedAndFollowsUnfollowed() {
        // Company B follows user 11 first, so company A has two fans and its badge reads "2".
        login(COMPANY_B)
        call("home/guanzhu-add", "userId" to "11")
        val (main, mine) = mine(COMPANY)
        assertEquals("2", mine.binding.tvRed7.text.toString())
        tap(mine.binding.tv7)
        val fans = next<MyAttentionActivity>(main.get())
        val list = fans.binding.recyclerView
        // Each row reads as the name and then the button label, each followed by a newline; the
        // fan added last is listed first.
        assertEquals(listOf("华东原料供应有限公司\n回关\n", "李小明\n回关\n"), rows(list))
        // The red dot marks an unread fan. Opening the fan's company page (comId "2") clears it.
        assertTrue(row(list, 0).findViewById<View>(R.id.viewRed)!!.isShown)
        tap(row(list, 0))
        assertEquals(AgentWebCDetailsActivity::class.java.name to "2", started(fans).let { it.component!!.className to it.getStringExtra("comId") })
        assertFalse(row(list, 0).findViewById<View>(R.id.viewRed)!!.isShown)
        // Tapping a personal account's row only toasts that chat isn't open.
        tap(row(list, 1))
        assertEquals("与“李小明”的聊天暂未开放，敬请期待", toast())
        // Following back changes the label and adds a follows row from 11 to 12.
        tap(row(list, 1).findViewById(R.id.tvAttention)!!)
        assertEquals("李小明\n互相关注\n", rows(list)[1])
        assertTrue(table("follows").any { it["from"] == "11" && it["to"] == "12" })
        // Blocking from the more menu removes the row, adds a blocks row from 11 to 14 and drops
        // comId "2" from the home feed.
        tap(row(list, 0).findViewById(R.id.ivMore)!!)
        press("拉黑")
        assertEquals("已拉黑", toast())
        assertEquals(listOf("李小明\n互相关注\n"), rows(list))
        assertTrue(table("blocks").any { it["from"] == "11" && it["to"] == "14" })
        assertTrue(feed().none { it == "2" })
        // Reopening the fan list reloads it from the server with the same single row.
        tap(mine.binding.tv7)
        assertEquals(listOf("李小明\n互相关注\n"), rows(next<MyAttentionActivity>(main.get()).binding.recyclerView))

        tap(mine.binding.tv6)
        val follows = next<MyAttentionActivity>(main.get())
        assertEquals(listOf("李小明\n互相关注\n"), rows(follows.binding.recyclerView))
        // Unfollowing empties the follow list at once and leaves no follows from user 11 on the
        // server.
        tap(row(follows.binding.recyclerView, 0).findViewById(R.id.tvAttention)!!)
        assertEquals("已取消关注", toast())
        assertEquals(0, follows.binding.recyclerView.adapter!!.itemCount)
        assertTrue(table("follows").none { it["from"] == "11" })
    }

    @Test
    fun e10_unblockingAfterTheConfirmBringsTheCompanyBackToTheFeed() {
        login(COMPANY)
        // Blocks company B through the server directly, so the blacklist opens with one row.
        call("home/lahei", "userId" to "14")
        assertTrue(feed().none { it == "2" })
        val (main, mine) = mine(COMPANY)
        tap(mine.binding.tv8)
        val blacklist = next<MyBlacklistActivity>(main.get())
        val list = blacklist.binding.recyclerView
        assertEquals(listOf("华东原料供应有限公司\n解除拉黑\n"), rows(list))
        tap(row(list, 0).findViewById(R.id.tvAttention)!!)
        assertTrue("确定解除拉黑吗？" in dialogText())
        // Cancelling the confirmation leaves the block in place.
        press("取消")
        assertEquals(1, table("blocks").size)
        tap(row(list, 0).findViewById(R.id.tvAttention)!!)
        // Confirming removes the row and the server's block, and company B's products return to
        // the feed.
        press("确认")
        assertEquals("已解除", toast())
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(table("blocks").isEmpty())
        assertTrue(feed().any { it == "2" })
    }

    @Test
    fun e11_aNewerVersionOffersTheUpdate() {
        // The last argument is 0 here and 1 in the forced test. With 0, the popup closes once the
        // update is started.
        server.setVersion(16, "1.1.51", "修复若干问题", 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialogText().let { "1.1.51" in it && "修复若干问题" in it })
        press("更新")
        // Updating opens an ACTION_VIEW intent whose address ends with the download page.
        val download = started(main.get())
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertTrue(download.dataString!!.endsWith("/page/download"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun e11_aForcedUpdateCantBeDismissed() {
        // With the last argument 1, the popup stays up after the update is started.
        server.setVersion(16, "1.1.51", "必须更新", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        press("更新")
        assertEquals(Intent.ACTION_VIEW, started(main.get()).action)
        assertTrue(dialog.isShowing)
        // A back key press, both down and up, must not close the popup.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Walks the popup's views level by level. Each step maps a level to its children, and
        // returning null on an empty level ends the sequence; flatten then yields every view, and
        // the first BasePopupView is XPopup's root.
        val popup = generateSequence(listOf(dialog.window!!.decorView)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().first { it is BasePopupView }
        // A touch at (1, 1) on the popup's own view must leave the dialog showing.
        popup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        popup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        later()
        assertTrue(dialog.isShowing)
        // Cancelling a forced update finishes the main screen.
        press("取消")
        assertTrue(main.get().isFinishing)
    }

    /** The companies whose products the home feed shows the account logged in. */
    private fun feed(): List<String?> = (call("home/pro-index", "columnTab" to 1, "page" to 1, "pageSize" to 20) as List<*>)
        .map { (it as Map<*, *>)["comId"]?.toString() }
}
