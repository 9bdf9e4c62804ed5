/*
 * Robolectric tests for the session's menu permissions and for the double-tap filter. The menu
 * list is written to the default MMKV store as the text of a Kotlin list. A permission is then
 * granted only by a whole entry that matches.
 */
package app.util

import android.os.Looper
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    @Test
    fun permissionIsAMenuTheSessionHolds() {
        // stored as the login screen stores it: the list's text
        MMKV.defaultMMKV().encode("menus", listOf("统计", "销售订单", "开始生产").toString())
        assertTrue(AppConfig.hasPermission("销售订单"))
        assertTrue(AppConfig.isAuthorized("开始生产"))
        // 订单 is the tail of 销售订单 but is not an entry itself, so it is refused.
        assertFalse(AppConfig.hasPermission("订单"))
        assertFalse(AppConfig.hasPermission("员工管理"))

        AppConfig.clear()
        assertFalse(AppConfig.hasPermission("统计"))
        assertFalse(AppConfig.isLoggedIn)
    }

    @Test
    fun rapidSecondTapIsFiltered() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ClickThrottle.isRapidClick())
        assertTrue(ClickThrottle.isRapidClick)
        // Waiting 100 ms past INTERVAL_MS makes the next check count as a fresh tap again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickThrottle.INTERVAL_MS + 100))
        assertFalse(ClickThrottle.isRapidClick())
    }
}
