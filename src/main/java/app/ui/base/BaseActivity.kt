/*
 * Every screen extends this with its own binding type: onCreate registers the activity stack,
 * inflates the binding through whichever factory the screen overrides, makes its root the content
 * view, and only then runs the hooks, so each hook can use binding. Each group of same-purpose
 * names leads to one implementation, so a change there reaches every spelling.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import toast.ToastUtils

/**
 * Base of every screen: inflates the view binding, sets it as the content view and then runs the
 * init hooks in a fixed order (see [onCreate]). It also carries the click, navigation, keyboard,
 * toast and title-bar helpers the screens call, under each name they use.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    /**
     * Null until onCreate inflates it; the binding getter throws before then rather than return
     * null.
     */
    private var viewBinding: VB? = null

    /** The screen's binding, available from the first hook on. */
    @get:JvmName("requireBinding")
    val binding: VB
        get() = viewBinding ?: throw IllegalStateException("The binding is created in onCreate")

    /**
     * The getter's JVM name is requireBinding, which leaves getBinding free for this method;
     * mVBinding and vb return the same object.
     */
    fun getBinding(): VB = binding

    val mVBinding: VB
        get() = binding

    val vb: VB
        get() = binding

    val context: Context
        get() = this

    /** Runs on the main thread; callbacks still pending are dropped when the screen is destroyed. */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun mainHandler(): Handler = handler

    // ---- binding factory: a screen overrides one of the two ----

    open fun inflateBinding(): VB = createBinding()

    /**
     * Each default calls the other, so a screen that overrides neither recurses until the stack
     * overflows.
     */
    open fun createBinding(): VB = inflateBinding()

    // ---- init hooks, called by onCreate in this order ----

    /** Runs first, before the title bar: screens read their intent extras here too. */
    open fun setOnClickListeners() {}

    /**
     * Its back button finishes the screen; with no TitleBar in the content view, no listener is
     * set.
     */
    open fun initTitleBar() {
        createTitleBar(titleContainer())?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {}

            override fun onRightClick(titleBar: TitleBar?) {}
        })
    }

    open fun initView() {}

    open fun initViews() {}

    open fun initAdapter() {}

    open fun initListeners() {}

    open fun observeEvents() {}

    open fun initFragments() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, where the platform reports the activity as created, so
        // even the first screen is tracked.
        AppManager.getInstance().register(application)
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and every hook, so all of them may read binding.
        viewBinding = inflateBinding()
        setContentView(binding.root)
        // The hooks run once per onCreate in this order, so a screen can rely on each running
        // after the ones above it.
        setOnClickListeners()
        initTitleBar()
        initView()
        initViews()
        initAdapter()
        initListeners()
        observeEvents()
        initFragments()
        initData()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so no delayed post reaches the views during teardown;
        // reading handler here creates it if nothing used it before.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Empty by default: every view registered below sends its clicks here, and the override tells
     * them apart.
     */
    override fun onClick(view: View) {}

    // ---- click registration: every name sends the views' clicks to onClick ----

    fun setOnClickListener(vararg views: View?) {
        // Null views are skipped, so optional views can be passed as they are.
        for (view in views) {
            view?.setOnClickListener(this)
        }
    }

    /**
     * A call with no views picks the no-argument hook instead, so this alias is reached only with
     * at least one view.
     */
    fun setOnClickListeners(vararg views: View?) = setOnClickListener(*views)

    fun bind(vararg views: View?) = setOnClickListener(*views)

    fun bindClick(vararg views: View?) = setOnClickListener(*views)

    fun addClickListener(vararg views: View?) = setOnClickListener(*views)

    fun setClickListeners(vararg views: View?) = setOnClickListener(*views)

    fun addOnClickListeners(vararg views: View?) = setOnClickListener(*views)

    // ---- navigation ----

    fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(this, clazz))
    }

    fun navigateTo(clazz: Class<out Activity>) = startActivity(clazz)

    fun jump(clazz: Class<out Activity>) = startActivity(clazz)

    fun start(clazz: Class<out Activity>) = startActivity(clazz)

    // ---- toast, keyboard ----

    fun showToast(text: CharSequence?) = ToastUtils.show(text)

    fun toast(text: CharSequence?) = ToastUtils.show(text)

    /**
     * A String goes to the CharSequence overload and an Int to the string-resource one; only other
     * types reach this one.
     */
    open fun showSuccess(data: Any?) = ToastUtils.showSuccess(data)

    open fun showSuccess(@StringRes msgRes: Int) = ToastUtils.showSuccess(msgRes)

    open fun showSuccess(msg: CharSequence?) = ToastUtils.showSuccess(msg)

    open fun showWarning(@StringRes msgRes: Int) = ToastUtils.showWarning(msgRes)

    open fun showError(data: Any?) = ToastUtils.showError(data)

    open fun showError(data: CharSequence?) = ToastUtils.showError(data)

    fun hideKeyboard(view: View?) {
        // Falls back to the focused view; with neither, or without the input service, it does
        // nothing.
        val target = view ?: currentFocus ?: return
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        manager.hideSoftInputFromWindow(target.windowToken, 0)
    }

    // ---- title bar ----

    /** The view the title bar is searched in: the content view. */
    open fun titleContainer(): ViewGroup? = findViewById(android.R.id.content)

    /** The first TitleBar found in [container], depth first, or null if it holds none. */
    open fun createTitleBar(container: ViewGroup?): TitleBar? {
        if (container == null) return null
        // Depth first in child order: a TitleBar nested in an early child is found before one in a
        // later, shallower child.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is TitleBar) return child
            if (child is ViewGroup) {
                val found = createTitleBar(child)
                if (found != null) return found
            }
        }
        return null
    }
}
