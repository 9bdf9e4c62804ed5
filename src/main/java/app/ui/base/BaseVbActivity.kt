/*
 * Base activity for view-binding screens that adds a lazily created title bar, ImmersionBar status
 * bar setup, toast helpers and a loading popup driven by API call callbacks. A call's onStart sets
 * the loading flag and schedules a check 500 ms later. onFinish clears the flag and dismisses the
 * popup, so calls that finish sooner never show the dialog. The title bar and ImmersionBar are
 * built on first access and cached in fields. initTitleBar then attaches the listener, the tint
 * and immersion in that order.
 */
package app.ui.base

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import app.net.ApiCallback
import model.ApiResult
import app.ui.base.titlebar.TitleBarDelegate
import app.ui.base.titlebar.TitleBarHost
import toast.ToastUtils
import com.pelletro.tengu.R
import com.pelletro.tengu.ui.login.LoginActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import okhttp3.Call

abstract class BaseVbActivity<VB : ViewBinding> : BaseActivity<VB>(), TitleBarHost, TitleBarDelegate, ApiCallback<Any> {
    var titleBar: TitleBar? = null
    @JvmField
    var immersionBar: ImmersionBar? = null
    var loadingPopup: LoadingPopupView? = null
    /**
     * True between a call's onStart and onFinish; the delayed runnable reads it to decide whether
     * to still show the popup.
     */
    private var loading = false

    override fun onStart(call: Call) {
        loading = true
        // Example: a call finishing at 300 ms clears loading first, so the check at 500 ms does
        // nothing; a call taking 800 ms shows the dialog at 500 ms.
        handler.postDelayed({
            if (loading) {
                showDialog(getString(R.string.loading))
            }
        }, 500)
    }

    /**
     * Creates the bar from titleContainer() only once; if creation returns null, it is attempted
     * again on every call.
     */
    override fun titleBarView(): TitleBar? {
        if (titleBar == null) {
            titleBar = createTitleBar(titleContainer())
        }
        return titleBar
    }

    override fun showSuccess(data: Any?) = ToastUtils.showSuccess(data)

    override fun onError(cause: Exception) = showError(cause.message)

    override fun showSuccess(@StringRes msgRes: Int) = ToastUtils.showSuccess(msgRes)

    override fun showWarning(@StringRes msgRes: Int) = ToastUtils.showWarning(msgRes)

    override fun onFinish(call: Call) {
        loading = false
        dismissLoading()
    }

    override fun initTitleBar() {
        titleBarView()?.setOnTitleBarListener(this)
        titleBarView()?.setLeftIconTint(getColor(R.color.colorAccent))
        // Immersion runs only while isImmersionEnabled is true, and the title bar is handed to
        // ImmersionBar after init.
        if (isImmersionEnabled()) {
            getImmersionBar().init()
            if (titleBarView() != null) {
                ImmersionBar.setTitleBar(this, titleBarView())
            }
        }
    }

    open fun isImmersionEnabled(): Boolean = true

    open fun isStatusBarDarkFont(): Boolean = true

    /**
     * Builds a new instance on each call; getImmersionBar caches the first one, so
     * isStatusBarDarkFont is read only then.
     */
    fun createImmersionBar(): ImmersionBar {
        val immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
        return immersionBar
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /** The configured status bar of this screen, as MainActivity calls it. */
    fun immersionBar(): ImmersionBar = getImmersionBar()

    open fun getImmersionBar(): ImmersionBar {
        if (immersionBar == null) immersionBar = createImmersionBar()
        return immersionBar!!
    }

    /**
     * Resolves the resource and goes through the CharSequence overload, so the title bar is
     * updated as well.
     */
    override fun setTitle(@StringRes titleId: Int) = setTitle(getString(titleId))

    override fun showError(data: Any?) = ToastUtils.showError(data)

    /** Shows the loading dialog with [message], as the upload screens call it. */
    fun showLoading(message: String?) = showDialog(message)

    fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    override fun showError(data: CharSequence?) = ToastUtils.showError(data)

    /**
     * An ApiResult arriving here is shown as an error toast with its message; other result types
     * are ignored.
     */
    override fun onSuccess(result: Any) {
        if (result is ApiResult<*>) {
            showError(result.message)
        }
    }

    open fun updateLoadingMessage(loadingMessage: String?) {
        // Only a popup that is currently showing gets the new title; otherwise the message is
        // dropped.
        if (loadingPopup != null && loadingPopup!!.isShow) {
            loadingPopup?.setTitle(loadingMessage)
        }
    }

    /**
     * The Html.fromHtml overload taking a mode flag needs API 24; a null TextView is skipped.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun showDataErrorHint(tvHint: TextView?) {
        tvHint?.text = Html.fromHtml(getString(R.string.data_error_hint), Html.FROM_HTML_MODE_LEGACY)
    }

    override fun showSuccess(msg: CharSequence?) = ToastUtils.showSuccess(msg)

    fun navigateToLogin() = navigateTo(LoginActivity::class.java)

    override fun onRightClick(titleBar: TitleBar?) = Unit

    override fun onTitleClick(titleBar: TitleBar?) = Unit

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // The title is forwarded only when it is non-null and the activity title is non-null after
        // super.setTitle.
        title.takeIf { null != getTitle() }?.let { titleBarView()?.setTitle(it) }
    }

    /**
     * Returns early if a popup is already showing, so overlapping calls don't stack dialogs. Back
     * press and outside touch can't dismiss it, so it stays until dismissLoading. Each show builds
     * a new popup that replaces loadingPopup.
     */
    fun showDialog(loadingMessage: String? = getString(R.string.loading)) {
        if (loadingPopup?.isShow == true) return
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        loadingPopup = builder.asLoading(loadingMessage, R.layout.loading_dialog, LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }
}
