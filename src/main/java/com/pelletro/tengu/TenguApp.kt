/*
 * Runs once per process. onCreate prepares what every screen relies on, and starts the chat and
 * push SDKs right away only when consent was stored on an earlier launch; otherwise initSdk waits
 * for an explicit call. The companion keeps the single instance for static access. isLoggedIn
 * bridges to the session in AppConfig, and its setter can only sign out.
 */
package com.pelletro.tengu

import android.app.Application
import app.common.CrashHandler
import app.ui.base.AppManager
import app.util.AppConfig
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.EaseIM
import com.hyphenate.push.EMPushConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import toast.ToastUtils

/**
 * The application: sets up storage, toasts, the activity stack and the crash log at start, and
 * the SDKs that collect data (chat, push) only once the user has accepted the privacy agreement
 * ([initSdk]).
 */
class TenguApp : Application() {

    /**
     * Guards initSdk, so the SDK is set up at most once per process.
     */
    private var sdkStarted = false

    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance works for anything the later steps call.
        app = this
        // Must come before every MMKV read, including the consent check below and all of
        // AppConfig.
        MMKV.initialize(this)
        ToastUtils.init(this)
        AppManager.instance.register(this)
        CrashHandler.instance.init(this)
        // the lists page with a pull-up footer; no screen sets its own
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // On later launches the consent is stored already.
        if (MMKV.mmkvWithID(COMMON_PARAM).decodeBool(LOGIN_IS_AGREE)) {
            // The consent sits in its own MMKV store, so AppConfig.clear on sign-out leaves it in
            // place.
            initSdk()
        }
    }

    /** Starts what needs the user's consent; called once it is given (again calls do nothing). */
    fun initSdk() {
        if (sdkStarted) return
        // The flag is set before the setup, so a second call returns at once.
        sdkStarted = true
        // the chat service
        val options = EMOptions()
        // The SDK signs the previous chat user in again on start; invitations are not accepted
        // automatically.
        options.autoLogin = true
        options.acceptInvitationAlways = false
        // push: Mi and Huawei, whose messages reach service/MiMsgReceiver and service/HMSPushService
        options.pushConfig = EMPushConfig.Builder(this).enableMiPush(MI_APP_ID, MI_APP_KEY).enableHWPush().build()
        // ChatManager and the sign-out below use EMClient, which this setup prepares.
        EaseIM.getInstance().init(this, options)
    }

    /**
     * Whether a user is signed in. Setting it false signs out: the session is forgotten and
     * `logout` is posted, on which the screens return to the home tab.
     */
    var isLoggedIn: Boolean
        get() = AppConfig.isLoggedIn
        set(value) {
            // Setting true has no effect; a sign-in is stored through AppConfig.save.
            if (value) return
            // The session is cleared first, so observers of logout already read isLoggedIn as
            // false.
            AppConfig.clear()
            // Passing true also unbinds the device's push token from the account.
            EMClient.getInstance().logout(true)
            LiveEventBus.get("logout", String::class.java).post("")
        }

    companion object {
        private const val COMMON_PARAM = "common_param"
        private const val LOGIN_IS_AGREE = "login_isAgree"
        private const val MI_APP_ID = "YOUR_MI_APP_ID"
        private const val MI_APP_KEY = "YOUR_MI_APP_KEY"

        /**
         * Set in onCreate; reading it earlier throws.
         */
        private lateinit var app: TenguApp

        /**
         * Gives Java callers two names, getInstance() and instance(); Kotlin can use either.
         */
        @JvmStatic
        fun getInstance(): TenguApp = app

        @get:JvmName("instance")
        val instance: TenguApp
            get() = app
    }
}
