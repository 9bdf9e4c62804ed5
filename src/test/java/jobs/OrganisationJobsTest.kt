/*
 * Drives staff, department, unit and driver management through real screens and checks both the
 * lists shown and the rows stored on the server. Screens are opened either straight after login or
 * through fromTile, which starts them from the application tab as the app does; lists are read
 * with the inherited names, list and row helpers, and deletions go through a long press and the
 * confirmation popup. Several tests open the same management screen twice and change data on the
 * second one, to check that the first one only follows after a pull to refresh, or, for the driver
 * candidates, with no action at all.
 */
package jobs

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelletro.tengu.R
import com.pelletro.tengu.customview.EditTextItem
import com.pelletro.tengu.customview.TextViewItem
import com.pelletro.tengu.ui.application.DivisionAddActivity
import com.pelletro.tengu.ui.application.DivisionManagementActivity
import com.pelletro.tengu.ui.application.DriverAddActivity
import com.pelletro.tengu.ui.application.DriverManagementActivity
import com.pelletro.tengu.ui.application.StaffAddActivity
import com.pelletro.tengu.ui.application.StaffManagementActivity
import com.pelletro.tengu.ui.application.UnitAddActivity
import com.pelletro.tengu.ui.application.UnitManagementActivity
import com.pelletro.tengu.ui.login.LoginActivity
import com.pelletro.tengu.ui.mian.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs C12a–C12c (staff), C13 (departments), C14 (units) and C15 (drivers), against the stand-in server.
 * Seed: company A (13800000001) has the departments 生产部 (31) and 物流部 (32), the units 件 (21) and 箱 (22), and
 * one employee, 张师傅 (13, 13800000003, 物流部, a driver, no menus).
 */
class OrganisationJobsTest : CatalogueOrgJobs() {

    /**
     * The seed has one employee, so the staff list shows exactly that one row.
     */
    @Test fun c12a_listEmployees() {
        val screen = launch(StaffManagementActivity::class.java, fromTile(R.id.tvStaff, StaffManagementActivity::class.java))
        assertEquals(listOf("张师傅"), names(list(screen)))
    }

    /**
     * Adding an employee needs a password of the length the toast names; the picked department and
     * the two switched-on menus are saved with the new user row, and the open staff list shows the
     * newcomer after the existing employee.
     */
    @Test fun c12b_addAnEmployeeWithDepartmentAndMenus() {
        login(COMPANY)
        val screen = launch(StaffManagementActivity::class.java)
        tap(screen.view(R.id.tvAdd))
        val add = next<StaffAddActivity>(screen)
        add.view<EditTextItem>(R.id.etName).setInputText("刘会计")
        add.view<EditTextItem>(R.id.etPhone).setInputText("13900000021")
        // Name and phone alone are not enough: saving without a password refuses with a toast.
        tap(rightView(add))
        assertEquals("请输入6-16位登录密码", ShadowToast.getTextOfLatestToast())
        add.view<EditText>(R.id.etPwd).setText("654321")
        tap(add.view(R.id.tvDepartment))
        // The department row opens a dialog listing the company's departments; picking one writes
        // it into the form.
        tap(row(ShadowDialog.getLatestDialog().view(R.id.recyclerView), "生产部"))
        assertEquals("生产部", add.view<TextViewItem>(R.id.tvDepartment).getContent())
        menu(add, "统计")
        menu(add, "销售订单")
        tap(rightView(add))
        val u = rows("users").single { it["phone"] == "13900000021" }
        // The expected row holds the name, department 31 (the picked one), userType 1002, company
        // "1" and the menu ids of the two switches, compared with the server's own mix of string
        // and number types.
        assertEquals(listOf("刘会计", "31", 1002, "1", listOf(2, 3)), listOf(u["name"], u["orgId"], u["userType"], u["comId"], u["menuIds"]))
        assertEquals(listOf("张师傅", "刘会计"), names(list(screen)))
    }

    /** Company A gives 张师傅 the 部门管理 menu; when he logs in, his tiles open only that module. */
    @Test fun c12b_anEmployeesMenusBecomeHisPermissionsWhenHeLogsIn() {
        login(COMPANY)
        val screen = launch(StaffManagementActivity::class.java)
        tap(row(list(screen), "张师傅"))
        val edit = next<StaffAddActivity>(screen)
        assertEquals("13800000003", edit.view<EditTextItem>(R.id.etPhone).getInputText())
        assertEquals("物流部", edit.view<TextViewItem>(R.id.tvDepartment).getContent())
        menu(edit, "部门管理")
        tap(rightView(edit))
        // After the edit the user's menus are just the one newly switched on, with id 6.
        assertEquals(listOf(6), row("users", "13")!!["menuIds"])

        // Clears the company account's session so that the login screen signs in as the employee.
        AppConfig.clear()
        val login = launch(LoginActivity::class.java)
        login.view<EditText>(R.id.etPhone).setText(DRIVER)
        login.view<EditText>(R.id.etPwd).setText("123456")
        login.view<CheckBox>(R.id.checkbox).isChecked = true
        tap(login.view(R.id.tvLogin))
        idleUntil { AppConfig.isLoggedIn }
        // After login the stored menus are the labels of the granted menus.
        assertEquals(listOf("部门管理"), AppConfig.getMenus())

        val main = launch(MainActivity::class.java)
        // item2 is the tab holding the application tiles; later lets it show.
        main.view<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.item2
        later()
        // The staff tile without permission must show the refusal toast and start nothing.
        tap(main.view(R.id.tvStaff))
        assertEquals("您没有权限操作", ShadowToast.getTextOfLatestToast())
        assertNull(org.robolectric.Shadows.shadowOf(main).nextStartedActivity)
        tap(main.view(R.id.tvDepartment))
        assertEquals(DivisionManagementActivity::class.java.name, started(main).component!!.className)
    }

    /**
     * A long press asks for confirmation; confirming only flags the user row as deleted, and the
     * list empties.
     */
    @Test fun c12c_deleteAnEmployee() {
        login(COMPANY)
        val screen = launch(StaffManagementActivity::class.java)
        longPress(row(list(screen), "张师傅"))
        assertTrue(popupText().contains("是否删除？"))
        confirm()
        assertEquals(1, row("users", "13")!!["deleted"])
        assertEquals(0, list(screen).adapter!!.itemCount)
    }

    /**
     * Departments are listed newest first; a new one is added, renamed and removed, each change
     * shown on the screen and in the orgs table.
     */
    @Test fun c13_departmentsAddEditDelete() {
        val screen = launch(DivisionManagementActivity::class.java, fromTile(R.id.tvDepartment, DivisionManagementActivity::class.java))
        assertEquals(listOf("物流部", "生产部"), names(list(screen)))
        tap(screen.view(R.id.tvAdd))
        val add = next<DivisionAddActivity>(screen)
        tap(rightView(add))
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast())
        add.view<EditText>(R.id.etName).setText("质检部")
        tap(rightView(add))
        // The server id is read once, so the row can be followed through the rename and the
        // removal.
        val id = rows("orgs").single { it["fullName"] == "质检部" }["id"].toString()
        assertEquals(listOf("质检部", "物流部", "生产部"), names(list(screen)))
        tap(row(list(screen), "质检部"))
        val edit = next<DivisionAddActivity>(screen)
        edit.view<EditText>(R.id.etName).setText("品管部")
        tap(rightView(edit))
        assertEquals("品管部", row("orgs", id)!!["fullName"])
        longPress(row(list(screen), "品管部"))
        confirm()
        // Unlike users, a removed department's row is gone from the table.
        assertNull(row("orgs", id))
        assertEquals(listOf("物流部", "生产部"), names(list(screen)))
        // Removed on another screen, the last departments leave this one on a refresh.
        val other = launch(DivisionManagementActivity::class.java, fromTile(R.id.tvDepartment, DivisionManagementActivity::class.java))
        // Always removes row 0, because each removal shifts the next row up.
        repeat(2) { longPress(row(list(other), 0)); confirm() }
        pullToRefresh(screen)
        assertEquals(0, list(screen).adapter!!.itemCount)
    }

    /**
     * Units follow the same add, rename, delete and stale-list pattern as departments, newest
     * first.
     */
    @Test fun c14_unitsAddEditDelete() {
        val screen = launch(UnitManagementActivity::class.java, fromTile(R.id.tvUnit, UnitManagementActivity::class.java))
        assertEquals(listOf("箱", "件"), names(list(screen)))
        tap(screen.view(R.id.tvAdd))
        val add = next<UnitAddActivity>(screen)
        tap(rightView(add))
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast())
        add.view<EditText>(R.id.etName).setText("米")
        tap(rightView(add))
        // Id kept for the rename and removal checks below.
        val id = rows("units").single { it["fullName"] == "米" }["id"].toString()
        assertEquals(listOf("米", "箱", "件"), names(list(screen)))
        tap(row(list(screen), "米"))
        val edit = next<UnitAddActivity>(screen)
        edit.view<EditText>(R.id.etName).setText("卷")
        tap(rightView(edit))
        assertEquals("卷", row("units", id)!!["fullName"])
        longPress(row(list(screen), "卷"))
        confirm()
        assertNull(row("units", id))
        assertEquals(listOf("箱", "件"), names(list(screen)))
        // Removed on another screen, the last units leave this one on a refresh.
        val other = launch(UnitManagementActivity::class.java, fromTile(R.id.tvUnit, UnitManagementActivity::class.java))
        // Removes the two seeded units one at a time from the top of the second screen.
        repeat(2) { longPress(row(list(other), 0)); confirm() }
        pullToRefresh(screen)
        assertEquals(0, list(screen).adapter!!.itemCount)
    }

    /** A driver is an employee marked as driver: removing 张师傅 as driver makes him a candidate to add again. */
    @Test fun c15_driversRemoveAndAddFromTheEmployees() {
        val screen = launch(DriverManagementActivity::class.java, fromTile(R.id.tvDriver, DriverManagementActivity::class.java))
        assertEquals(listOf("张师傅"), names(list(screen)))
        longPress(row(list(screen), 0))
        confirm()
        // The user row stays; only isDriver goes from 1 to 0.
        assertEquals(0, row("users", "13")!!["isDriver"])
        assertEquals(0, list(screen).adapter!!.itemCount)
        tap(screen.view(R.id.tvAdd))
        val add = next<DriverAddActivity>(screen)
        tap(row(list(add), "张师傅"))
        assertTrue(popupText().contains("是否添加 “张师傅”为司机"))
        confirm()
        assertEquals(1, row("users", "13")!!["isDriver"])
        // The add screen closes by itself once the driver is added, and the list behind it shows
        // him again.
        assertTrue(add.isFinishing)
        assertEquals(listOf("张师傅"), names(list(screen)))
        // Taken off on another screen, the last driver leaves this list on a refresh; made a driver again there, the
        // last candidate leaves an open add screen's list.
        val other = launch(DriverManagementActivity::class.java, fromTile(R.id.tvDriver, DriverManagementActivity::class.java))
        longPress(row(list(other), 0))
        confirm()
        pullToRefresh(screen)
        assertEquals(0, list(screen).adapter!!.itemCount)
        tap(screen.view(R.id.tvAdd))
        val candidates = next<DriverAddActivity>(screen)
        // The candidates screen is opened before the second screen adds the driver, so only an
        // update pushed to it can empty its list.
        tap(other.view(R.id.tvAdd))
        tap(row(list(next<DriverAddActivity>(other)), "张师傅"))
        confirm()
        assertEquals(0, list(candidates).adapter!!.itemCount)
    }

    /** Flips the permission switch of the menu row named [label]. */
    private fun menu(staff: StaffAddActivity, label: String) {
        val rv = staff.view<RecyclerView>(R.id.recyclerView)
        val r = row(rv, label)
        assertEquals(label, r.view<TextView>(R.id.tvName).text.toString())
        assertFalse(r.view<SwitchCompat>(R.id.sSwitch).isChecked)
        r.view<SwitchCompat>(R.id.sSwitch).performClick()
        later()
    }
}
