/*
 * Hosts the app's four bottom-navigation tabs and keeps their fragments, badges and login gating
 * in step. `switchFragment` shows one fragment at a time, finding each by the tag "fragment" plus
 * its position, and records that position in `currentPosition`. When a guest taps a restricted
 * tab, the tab is stored in `selectedPosition` and login is launched; the result callback from
 * `onCreate` then opens that tab or restores the checked item. Event-bus messages and a push-count
 * request set the badges on items 2 and 3. An IM connection listener shows a re-login dialog when
 * the account is signed out remotely.
 */
package com.pelletro.tengu.ui.mian

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.pelletro.tengu.R
import com.pelletro.tengu.TenguApp
import com.pelletro.tengu.databinding.ActivityMainBinding
import com.pelletro.tengu.ui.dialog.VersionDialog
import com.pelletro.tengu.ui.login.LoginActivity
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import app.ui.base.AppManager
import app.ui.base.BaseVbActivity
import app.util.AppConfig
import app.util.ChatManager
import app.util.ClickThrottle
import app.vo.RedNumVo
import app.vo.VersionVo
import popup.Popup
import callback.HttpCallback
import model.ApiResult
import request.ApiRequest
import okhttp3.Call
import app.im.ImClient
import app.permission.PermissionRequest
import app.common.Navigation
import toast.ToastUtils
import com.google.android.material.badge.BadgeDrawable
import java.util.Locale

class MainActivity : BaseVbActivity<ActivityMainBinding>() {
    companion object {
        const val LAST_POSITION_KEY = "last_position"
    }

    /**
     * Index of the fragment now shown; switchFragment reads it to know what to hide and updates it
     * after each commit.
     */
    private var currentPosition = 0
    /**
     * Tab the user last tapped, kept even when the switch was refused, so the login result
     * callback can open it afterwards.
     */
    private var selectedPosition = 0
    /**
     * Time of the last back press that showed the exit hint; a second press within 2000 ms leaves
     * the app.
     */
    private var lastBackPressTime = 0L
    /**
     * Index-aligned with menu positions 0 to 3, so mFragments[position] is the fragment added for
     * the tapped tab.
     */
    private lateinit var mFragments: ArrayList<Fragment>
    /**
     * Kept so onDestroy can remove the same listener instance it registered.
     */
    private var connectionListener: EMConnectionListener? = null

    /**
     * Builds the fragment list, fetches badge counts when already logged in, and subscribes to
     * login and logout events. The observers are bound to this activity's lifecycle, so they stop
     * with it.
     */
    override fun initFragments() {
        mFragments = arrayListOf(
            HomeFragment(), MessageFragment(), ApplicationFragment(), MineFragment()
        )
        if (AppConfig.isLoggedIn) {
            fetchPushCount()
        }
        LiveEventBus.get("login_success", String::class.java).observe(this) {
            loginImClient()
            fetchPushCount()
        }
        // On logout, the activity returns to tab 0 and passes zero to both badge updaters, which
        // removes both badges.
        LiveEventBus.get("logout", String::class.java).observe(this) {
            selectMenuItem(0)
            updateAppModuleBadge(0)
            updateNavItem3Badge(0)
        }
        LiveEventBus.get("im_refresh", String::class.java).observe(this) {
        }
        ChatManager.setup(this, 0)
        checkNotificationPermission()
        checkAppVersion()
    }

    /**
     * Registered from initTitleBar. Both the disconnect callback and the logout callback check
     * AppConfig.isLoggedIn first, so a session that is already logged out never gets the dialog.
     */
    private fun registerPushListener() {
        val listener = object : EMConnectionListener {
            override fun onConnected() {
                Log.e("***push***", "*****onConnected****连接成功")
            }

            override fun onDisconnected(errorCode: Int) {
                Log.e("***push***", "*****onDisconnected****$errorCode")
                if (AppConfig.isLoggedIn) {
                    // Only the login-on-another-device code opens the conflict dialog; other codes
                    // are only logged.
                    if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        TenguApp.getInstance().isLoggedIn = false
                        showAccountConflictDialog()
                    }
                }
            }

            // Any logout code ends the local session while logged in, unlike onDisconnected, which
            // reacts only to one code.
            override fun onLogout(errorCode: Int) {
                Log.e("***push***", "*****onLogout****$errorCode")
                if (AppConfig.isLoggedIn) {
                    TenguApp.getInstance().isLoggedIn = false
                    showAccountConflictDialog()
                }
            }
        }
        connectionListener = listener
        EMClient.getInstance().addConnectionListener(listener)
    }

    /**
     * Uses the lowercased user id as the IM account. On success, the IM client is bound to the
     * result of Navigation.jump for this activity.
     */
    private fun loginImClient() {
        EMClient.getInstance().login(
            AppConfig.getUserId()?.lowercase(Locale.ROOT), "YOUR_IM_PASSWORD",
            object : EMCallBack {
                override fun onSuccess() {
                    ImClient.getInstance().bindActivity(Navigation.jump(this@MainActivity))
                }

                override fun onError(code: Int, error: String?) {

                }
            }
        )
    }

    /**
     * Worked example: a 2001-type user with fansCount 3 and purCount 2 gets 5 on item 3, and item
     * 2 is left unchanged. For other users the seven counts are summed onto item 2. Drivers then
     * add sentCount to fansCount for item 3. A response with null data changes no badge.
     */
    private fun fetchPushCount() {
        ApiRequest(this)
            .url("my/get-push-count")
            .execute(object : HttpCallback<ApiResult<RedNumVo>>(this) {
                override fun onSuccess(result: ApiResult<RedNumVo>) {
                    val data = result.data ?: return
                    if (AppConfig.isUserType2001){
                        val fanCount = data.fansCount + data.purCount
                        updateNavItem3Badge(fanCount)
                    }else {
                        val badgeCount =
                            data.taskCount + data.saleCount + data.purCount + data.auditCount + data.toDoSendCount + data.customerPushCount + data.supplierPushCount
                        updateAppModuleBadge(badgeCount)
                        if (AppConfig.isDriver) {
                            val fanCount = data.fansCount + data.sentCount
                            updateNavItem3Badge(fanCount)
                        } else {
                            updateNavItem3Badge(data.fansCount)
                        }
                    }
                }
                override fun onFailure(call: Call?) {
                }
            })
    }

    /**
     * The dialog opens only when the returned version is greater than 15. A null data field does
     * nothing.
     */
    private fun checkAppVersion() {
        ApiRequest(this)
            .url("my/get-android-app-version")
            .execute(object : HttpCallback<ApiResult<VersionVo>>(this) {
                override fun onSuccess(result: ApiResult<VersionVo>) {
                    result.data?.let {
                        if (it.version > 15) {
                            openVersionDialog(it)
                        }
                    }
                }
            })
    }

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private fun requestNotificationPermission() {
        PermissionRequest(this)
            .request(Manifest.permission.POST_NOTIFICATIONS)
            .callback { _, _ -> }
    }

    /**
     * Any count of zero or below removes the item 2 badge instead of showing 0. A positive count
     * creates the badge if needed and overwrites its number.
     */
    fun updateAppModuleBadge(count: Int) {
        if (count > 0) {
            // 创建或获取BadgeDrawable
            val badge = binding.navigationView.getOrCreateBadge(R.id.item2)
            badge.setBadgeGravity(BadgeDrawable.TOP_END)
            badge.setMaxCharacterCount(99)
            badge.verticalOffset = 15
            badge.number = count
        } else {
            // 清除Badge显示
            binding.navigationView.removeBadge(R.id.item2)
        }
    }

    private fun updateNavItem1Badge(count: Int) {
        if (count > 0) {
            // 创建或获取BadgeDrawable
            val badge = binding.navigationView.getOrCreateBadge(R.id.item1)
            badge.setBadgeGravity(BadgeDrawable.TOP_END)
            badge.setMaxCharacterCount(99)
            badge.verticalOffset = 15
            badge.number = count
        } else {
            // 清除Badge显示
            binding.navigationView.removeBadge(R.id.item1)
        }
    }

    /**
     * Same as updateAppModuleBadge, but for item 3.
     */
    fun updateNavItem3Badge(count: Int) {
        if (count > 0) {
            // 创建或获取BadgeDrawable
            val badge = binding.navigationView.getOrCreateBadge(R.id.item3)
            badge.setBadgeGravity(BadgeDrawable.TOP_END)
            badge.setMaxCharacterCount(99)
            badge.verticalOffset = 15
            badge.number = count
        } else {
            // 清除Badge显示
            binding.navigationView.removeBadge(R.id.item3)
        }
    }

    /**
     * Checks the menu item and switches to its fragment, so the position must be a valid menu
     * index from 0 to 3.
     */
    private fun selectMenuItem(position: Int) {
        val item = binding.navigationView.menu.getItem(position)
        item.isChecked = true
        switchFragment(position)
    }

    /**
     * Worked example: with currentPosition 0 and tab 2 never added, fragment0 is hidden,
     * mFragments[2] is added under the tag "fragment2", and currentPosition becomes 2. Calling it
     * with the current position and an existing fragment hides and shows nothing. The early return
     * abandons the whole transaction, including the hide, and leaves currentPosition unchanged.
     */
    private fun switchFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val showFragment =
            supportFragmentManager.findFragmentByTag("fragment$position") // 即将显示的fragment
        val hideFragment =
            supportFragmentManager.findFragmentByTag("fragment$currentPosition") // 正在显示的fragment
        if (position != currentPosition && hideFragment != null) {
            transaction.hide(hideFragment)
        }
        if (showFragment == null) {
            val fragment: Fragment = mFragments[position]
            // add()并且commit()之后，系统需要一定时间才能完成fragment的添加，
            // 所以有可能是系统还没有将fragment添加好，
            // 但是此时用户点击item时，位置发生了变化，
            // 此时，在fragment没有被添加之前,将new Fragment(）给add()进去，仍然是之前position对应的Fragment.
            // 为了屏蔽掉此时用户点击item的行为，先将isAdded进行条件的筛选，如果fragment已被添加，则直接return;
            if (fragment.isAdded) {
                return
            }
            transaction.add(binding.fragmentContainer.id, fragment, "fragment$position")
        } else if (position != currentPosition) {
            transaction.show(showFragment)
        }
        transaction.commit()
        currentPosition = position
    }

    /**
     * The confirm action opens login through the launcher, so a successful login is handled by the
     * result callback in onCreate.
     */
    private fun showAccountConflictDialog() {
        Popup.DialogBuilder(this)
            .apply {
                config.isCancelable = true
                config.hasShadow = true
                config.isDarkTheme = true
            }
            .confirm(
                "账号安全提示",
                "您的账号已在其他设备登录，请重新登录。",
                "知道了",
                "重新登录",
                {
                    navigateToLogin2()
                },
                null,
                false
            ).show()
    }

    /**
     * The dialog appears only while the permission is missing and the stored "notify_set" flag is
     * false. The first callback only asks for the permission. The second callback stores the flag,
     * and later checks then skip the dialog.
     */
    private fun checkNotificationPermission() {
        if (!PermissionRequest.isGranted(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) && !MMKV.defaultMMKV().decodeBool("notify_set")
        ) {
            Popup.DialogBuilder(this)
                .apply {
                    config.isCancelable = true
                    config.hasShadow = true
                    config.isDarkTheme = true
                }
                .confirm(
                    "允许“点亮优客”发送通知吗?",
                    "可以在“设置-通知与状态栏-通知管理”内修改详细的通知权限",
                    "取消",
                    "设置",
                    {
                        requestNotificationPermission()
                    },
                    {
                        MMKV.defaultMMKV().encode("notify_set", true)
                    },
                    false
                ).show()
        }
    }

    /**
     * When isForce is 1, the dialog cannot be dismissed by back or an outside touch. Cancelling
     * closes every activity, and confirming starts the download but keeps the dialog open. The
     * Popup builder is used only for its config, which is copied into the dialog before show().
     */
    private fun openVersionDialog(version: VersionVo) {
        val dialog = VersionDialog(this, version)
        dialog.listener = object : VersionDialog.Callback {
            override fun onCancel() {
                if (version.isForce == 1) {
                    // 强制更新，退出应用
                    AppManager.getInstance().finishAll()
                }
            }

            override fun onConfirm() {
                ChatManager.downloadUpdate(this@MainActivity)
                if (version.isForce != 1) {
                    dialog.dismiss()
                }
            }
        }
        Popup.DialogBuilder(this).apply {
            config.isCancelable = version.isForce != 1
            config.dismissOnTouchOutside = version.isForce != 1
            config.hasShadow = false
            config.isDarkTheme = false
        }.also { dialog.popupInfo = it.config }
        dialog.show()
    }

    /**
     * Setting the tint list to null lets the menu icons keep their own colours. The listener
     * always returns true, so the tapped item becomes checked even when the switch is refused or
     * login is launched.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        registerPushListener()
        binding.navigationView.itemIconTintList = null
        binding.navigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.item0 -> {
                    selectedPosition = 0
                    switchFragment(0)
                }

                R.id.item1 -> {
                    selectedPosition = 1
                    if (AppConfig.isLoggedIn) {
                        switchFragment(1)
                    } else {
                        if (!ClickThrottle.isRapidClick()) {
                            navigateToLogin2()
                        }
                    }
                }

                R.id.item2 -> {
                    selectedPosition = 2
                    if (AppConfig.isLoggedIn) {
                        if (AppConfig.isUserTypeOneOrTwo) {
                            switchFragment(2)
                        } else {
                            if (AppConfig.isUserType2001){
                                ToastUtils.showToast("个人用户不能查看应用模块")
                            }else{
                                ToastUtils.showToast("你没有权限操作应用模块")
                            }
                            // The refused tab is already checked by the time the listener returns
                            // true. Re-checking the current tab 10 ms later runs after that
                            // selection and undoes it visually.
                            handler.postDelayed({
                                binding.navigationView.menu.getItem(currentPosition).isChecked = true
                            },10)
                        }
                    } else {
                        if (!ClickThrottle.isRapidClick()) {
                            navigateToLogin2()
                        }
                    }
                }

                R.id.item3 -> {
                    selectedPosition = 3
                    if (AppConfig.isLoggedIn) {
                        switchFragment(3)
                    } else {
                        if (!ClickThrottle.isRapidClick()) {
                            navigateToLogin2()
                        }
                    }
                }
            }
            true
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Only a fresh start shows tab 0 here. After recreation, onRestoreInstanceState reselects the
     * saved tab instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar().fitsSystemWindows(true).init()
        if (savedInstanceState == null) {
            switchFragment(0)
        }
        // Registered inside onCreate because the Activity Result API requires registration before
        // the activity is started. The callback repeats the tab checks for selectedPosition once
        // login returns. If the user is still logged out, the check mark goes back to the current
        // tab.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (AppConfig.isLoggedIn) {
                if (selectedPosition == 2) {
                    if (AppConfig.isUserTypeOneOrTwo) {
                        binding.navigationView.menu.getItem(selectedPosition).isChecked = true
                        switchFragment(selectedPosition)
                    } else {
                        if (AppConfig.isUserType2001){
                            ToastUtils.showToast("个人用户不能查看应用模块")
                        }else{
                            ToastUtils.showToast("你没有权限操作应用模块")
                        }
                        binding.navigationView.menu.getItem(currentPosition).isChecked = true
                    }
                } else {
                    binding.navigationView.menu.getItem(selectedPosition).isChecked = true
                    switchFragment(selectedPosition)
                }
            } else {
                binding.navigationView.menu.getItem(currentPosition).isChecked = true
            }
        }
    }

    /**
     * Depends on launcher, so it must not be called before onCreate has registered it.
     */
    private fun navigateToLogin2() {
        val intent = Intent(this, LoginActivity::class.java)
        launcher.launch(intent)
    }

    /**
     * The first press shows the hint and starts the 2000 ms window. A second press inside that
     * window sends the task to the background, then finishes all activities 300 ms later.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            ToastUtils.showToast(R.string.exit_hint)
            lastBackPressTime = System.currentTimeMillis()
        } else {
            /**
             * 将应用切换到后台的方式实现退出
             */
            moveTaskToBack(false)
            handler.postDelayed({ AppManager.getInstance().finishAll() }, 300)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 记录当前选中位置
        outState.putInt(LAST_POSITION_KEY, currentPosition)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Reads back the position saved in onSaveInstanceState. Because that position equals
     * currentPosition, switchFragment only adds a fragment if its tag is not found.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPosition = savedInstanceState.getInt(LAST_POSITION_KEY)
        switchFragment(currentPosition)
    }

    /**
     * Removes the connection listener before super.onDestroy, so it stops receiving IM connection
     * events once this activity is gone.
     */
    override fun onDestroy() {
        connectionListener?.let { EMClient.getInstance().removeConnectionListener(it) }
        connectionListener = null
        super.onDestroy()
    }

}
