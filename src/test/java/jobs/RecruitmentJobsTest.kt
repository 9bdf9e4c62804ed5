/*
 * Drives the app's recruitment and resume screens the way a company account and a personal account
 * would use them, and checks each screen's result against the server's stored rows. A test logs
 * in, opens a screen, and taps or types on its views. It then follows each started intent with
 * `next`, which asserts the screen type and launches it. Outcomes are read from toasts, list rows,
 * server tables and direct API calls. Each test starts from the seed in the class comment: one
 * posting by company A and one resume by user 12. Expected counts such as one row or two jobs
 * depend on that seed.
 */
package jobs

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.pelletro.tengu.ui.application.RecruitPublishActivity
import com.pelletro.tengu.ui.application.RecruitResumeActivity
import com.pelletro.tengu.ui.application.RecruitmentManageActivity
import com.pelletro.tengu.ui.application.ResumeDetailsActivity
import com.pelletro.tengu.ui.home.JobDetailsActivity
import com.pelletro.tengu.ui.me.MyResumeActivity
import com.pelletro.tengu.ui.me.WorkExperienceActivity
import com.pelletro.tengu.ui.mian.ApplicationFragment
import com.pelletro.tengu.R
import app.vo.JobVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Jobs C11a–C11e and E6: a company's job postings and the search of job seekers' resumes, and a person's
 * resume. Seed: company A posts 数控车床操作工; the personal account 李小明 (user 12) looks for work as 机械设计.
 */
class RecruitmentJobsTest : MineJobsBase() {

    @Test
    fun c11a_theRecruitmentTileListsTheCompanysPostings() {
        // The 应用 tab's fragment is found by the tab item and its page position, and comes back
        // together with the main screen's controller, whose `get()` is the activity that started
        // the next screen.
        val (main, apps) = tab<ApplicationFragment>(COMPANY, R.id.item2, 2)
        tap(apps.binding.tvRecruitment)
        val list = next<RecruitmentManageActivity>(main.get())
        // Each row is its texts joined with newlines, so the single seeded posting reads as title,
        // salary range and requirements.
        assertEquals(listOf("数控车床操作工\n6000-8000\n两年以上数控车床经验\n"), rows(list.binding.recyclerView))
    }

    @Test
    fun c11b_publishAPostingWithItsRequirementsThenEditIt() {
        // Every save below returns to this same list instance, so its rows show whether the list
        // refreshed after the form closed.
        val list = manage()
        tap(list.binding.tv1)
        val form = next<RecruitPublishActivity>(list)
        // Saving with every field empty shows that the job name is checked first.
        tap(form.binding.titleBar.rightView)
        assertEquals("请填写岗位名称", toast())
        with(form.binding) {
            et1.setInputText("模具钳工"); et2.setInputText("7000-9000"); et3.setInputText("杭州余杭")
            et4.setInputText("王经理"); et5.setInputText("13800000001")
        }
        tap(form.binding.titleBar.rightView)
        // With the five text fields filled, the next missing field is the requirements, which are
        // edited on another screen.
        assertEquals("请填写工作内容", toast())
        tap(form.binding.tv1)
        val editor = next<WorkExperienceActivity>(form)
        // The work-experience editor is reused here; type 1 in the intent switches its title and
        // its empty-text message to the posting's requirements.
        assertEquals(1, editor.intent.getIntExtra("type", 0))
        assertEquals("岗位要求", editor.binding.titleBar.title.toString())
        // Saving an empty editor is refused, and the editor stays open.
        tap(editor.binding.titleBar.rightView)
        assertEquals("请填写岗位要求", toast())
        editor.binding.et1.setText("1、模具装配\n2、三年经验")
        tap(editor.binding.titleBar.rightView)
        // A valid save finishes the editor and writes the text back into the form's tv1.
        assertTrue(editor.isFinishing)
        assertEquals("1、模具装配\n2、三年经验", form.binding.tv1.text.toString())
        tap(form.binding.titleBar.rightView)
        assertEquals("发布成功", toast())
        assertTrue(form.isFinishing)
        // The server keeps the line break in content, while the list row at 64 shows the same text
        // with the newline removed.
        assertEquals("1、模具装配\n2、三年经验", table("jobs").single { it["jobName"] == "模具钳工" }["content"])
        assertEquals("模具钳工\n7000-9000\n1、模具装配2、三年经验\n", rows(list.binding.recyclerView)[0])
        // The new posting must also appear in the public job index, not only in the company's own
        // list.
        assertTrue((call("home/zhaopin-index", "page" to 1, "pageSize" to 20) as List<*>).any { (it as Map<*, *>)["jobName"] == "模具钳工" })

        // Tapping a row reopens the publish form filled from that posting, so et3 still holds the
        // place typed earlier.
        tap(row(list.binding.recyclerView, 0))
        val edit = next<RecruitPublishActivity>(list)
        assertEquals("杭州余杭", edit.binding.et3.getInputText())
        edit.binding.et2.setInputText("8000-10000")
        tap(edit.binding.titleBar.rightView)
        assertEquals("修改成功", toast())
        assertEquals("8000-10000", table("jobs").single { it["jobName"] == "模具钳工" }["salaryRange"])
        assertTrue(rows(list.binding.recyclerView)[0].startsWith("模具钳工\n8000-10000\n"))
        // Two jobs, the seed plus 模具钳工, prove that the edit updated the row in place instead of
        // inserting a third one.
        assertEquals(2, table("jobs").size)
    }

    @Test
    fun c11c_aLongPressDeletesAPostingAfterTheConfirm() {
        val list = manage()
        row(list.binding.recyclerView, 0).performLongClick()
        // The long-press dialog is shown through the looper, so the clock must run before its text
        // can be read.
        later()
        assertTrue("是否删除该招聘岗位？" in dialogText())
        press("确认")
        assertEquals("删除成功", toast())
        // The seed has only one posting, so after the delete the list, the jobs table and the
        // public index are all empty.
        assertEquals(0, list.binding.recyclerView.adapter!!.itemCount)
        assertTrue(table("jobs").isEmpty())
        assertEquals(emptyList<Any>(), call("home/zhaopin-index", "page" to 1, "pageSize" to 20))
    }

    @Test
    fun c11d_searchJobSeekersResumesByKeyword() {
        val search = resumeSearch()
        tap(search.binding.titleBar.rightView)
        // A search with an empty keyword is refused before any request is made.
        assertEquals("请输入关键字", toast())
        search.binding.etSearch.setText("CAD")
        // The keyboard's search action starts the same search as the title bar's right view (used
        // at 101). `settle()` lets the server answer.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // The matching row joins name, years, salary, wanted job, experience and city, all from
        // user 12's seeded resume.
        assertEquals(listOf("李小明\n5年工龄\n8000\n机械设计\n五年机械设计经验，熟悉CAD\n意向城市：杭州\n"), rows(search.binding.recyclerView))
        search.binding.etSearch.setText("焊工")
        tap(search.binding.titleBar.rightView)
        assertEquals(0, search.binding.recyclerView.adapter!!.itemCount)
        // A keyword that matches nothing empties the adapter and shows tvEmpty.
        assertTrue(search.binding.tvEmpty.isShown)
    }

    @Test
    fun c11e_aResumeOpensInItsDetailsAndChatIsComingSoon() {
        val search = resumeSearch()
        search.binding.etSearch.setText("机械")
        tap(search.binding.titleBar.rightView)
        tap(row(search.binding.recyclerView, 0))
        val details = next<ResumeDetailsActivity>(search)
        assertEquals("五年机械设计经验，熟悉CAD", details.binding.tv1.text.toString())
        tap(details.binding.tvIm)
        // Only the ending of the toast is checked, since its start depends on the resume shown.
        assertTrue(toast()!!.endsWith("暂未开放，敬请期待"))
    }

    @Test
    fun e6_aPersonsResumeLookingForWorkIsFoundByCompanies() {
        val (main, mine) = mine(PERSONAL)
        tap(mine.binding.tv3)
        val resume = next<MyResumeActivity>(main.get())
        val b = resume.binding
        // The resume screen opens with the seeded job, and its switch is on.
        assertEquals("机械设计", b.et1.getValue())
        assertTrue(b.mSwitch.isChecked)
        b.et1.setValue("")
        tap(b.titleBar.rightView)
        assertEquals("请输入求职岗位", toast())
        b.et1.setValue("模具设计")
        // Switching off here is saved as workState 0 at 145.
        b.mSwitch.isChecked = false
        tap(b.tv1)
        val editor = next<WorkExperienceActivity>(resume)
        assertEquals("工作经验", editor.binding.titleBar.title.toString())
        assertEquals("五年机械设计经验，熟悉CAD", editor.binding.et1.text.toString())
        // An editor holding only blanks counts as empty, so the text is trimmed before it is
        // checked.
        editor.binding.et1.setText("  ")
        tap(editor.binding.titleBar.rightView)
        assertEquals("请填写工作经验", toast())
        editor.binding.et1.setText("六年模具设计经验，熟悉UG")
        tap(editor.binding.titleBar.rightView)
        assertEquals("六年模具设计经验，熟悉UG", b.tv1.text.toString())
        tap(b.titleBar.rightView)
        assertEquals("保存成功", toast())
        assertTrue(resume.isFinishing)
        val row = table("resumes").single()
        assertEquals(listOf("模具设计", 0, "六年模具设计经验，熟悉UG"), listOf(row["jobName"], row["workState"], row["content"]))
        login(COMPANY)
        // With workState 0 the resume is hidden from company search, so even the matching keyword
        // 模具 finds nothing.
        assertEquals(emptyList<Any>(), call("company/fabu-job/qiuzhi-jianli-list", "page" to 1, "pageSize" to 20, "keywords" to "模具"))

        login(PERSONAL)
        val again = launch(MyResumeActivity::class.java)
        // The saved off state is loaded back into the switch when the screen reopens.
        assertFalse(again.binding.mSwitch.isChecked)
        again.binding.mSwitch.isChecked = true
        tap(again.binding.titleBar.rightView)
        login(COMPANY)
        // Company A is already logged in from 154, so the helper must not log in again.
        val search = resumeSearch(loggedIn = true)
        search.binding.etSearch.setText("模具")
        tap(search.binding.titleBar.rightView)
        // Only the job changed, so the years and salary shown are still the seeded ones.
        assertTrue(rows(search.binding.recyclerView).single().startsWith("李小明\n5年工龄\n8000\n模具设计\n"))
    }

    @Test
    fun thePostingsDetailsKeepsTheChatComingSoon() {
        // The index answer comes back as generic maps, and the JSON round trip turns the first one
        // into a `JobVo`.
        val job = Gson().fromJson(Gson().toJson((call("home/zhaopin-index", "page" to 1, "pageSize" to 20) as List<*>)[0]), JobVo::class.java)
        // The details screen reads the posting from the `model` extra as JSON.
        val intent = Intent(ApplicationProvider.getApplicationContext(), JobDetailsActivity::class.java).putExtra("model", Gson().toJson(job))
        val details = launch(JobDetailsActivity::class.java, intent)
        tap(details.binding.tvIm)
        // The chat toast names the posting's company, taken from the model passed in.
        assertEquals("与“腾谷机械制造有限公司”的聊天暂未开放，敬请期待", toast())
    }

    /** Company A's 招聘管理 (the 应用 tab's tile opens it: see c11a). */
    private fun manage(): RecruitmentManageActivity {
        // Launching the screen directly skips the tab path that c11a already covers.
        login(COMPANY)
        return launch(RecruitmentManageActivity::class.java)
    }

    /** 招聘管理 → 搜索简历 (tv2), as company A. */
    private fun resumeSearch(loggedIn: Boolean = false): RecruitResumeActivity {
        // The default logs in as company A; `loggedIn = true` keeps the session a test has just
        // set.
        if (!loggedIn) login(COMPANY)
        val list = launch(RecruitmentManageActivity::class.java)
        tap(list.binding.tv2)
        return next(list)
    }
}
