/*
 * Gives every tab and page fragment one lifecycle to plug into. onCreateView stores the binding a
 * subclass supplies, then onViewCreated calls eight empty hooks in a fixed order, so the binding
 * is ready in every hook a subclass overrides. Clicks of all registered views arrive at the single
 * onClick. The fragment is itself an ApiCallback, so it can be passed as the owner of an
 * HttpCallback. It forwards each request's start, error and finish to its activity whenever that
 * activity is an ApiCallback too.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.net.ApiCallback
import okhttp3.Call
import toast.ToastUtils

/**
 * Base of the tab and page fragments: inflates the view binding in onCreateView and runs the
 * hooks in onViewCreated, listeners first (two fragments read their arguments there), then the
 * views, then the data. As the listener of its requests it hands the loading dialog and errors to
 * its activity, or shows the error itself when the activity is no request listener.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener, ApiCallback<Any> {

    /**
     * Set only in onCreateView. Reading it before then throws, as for any unset lateinit, and
     * subclasses can read it but not replace it.
     */
    lateinit var binding: VB
        private set

    // ---- binding factory: a fragment overrides one of the two ----

    open fun inflateBinding(inflater: LayoutInflater): VB = createBinding(inflater)

    /**
     * Each default calls the other, so whichever of the two a subclass overrides is the one
     * onCreateView ends up using.
     */
    open fun createBinding(inflater: LayoutInflater): VB = inflateBinding(inflater)

    // ---- hooks, called by onViewCreated in this order ----

    open fun bindListeners() {}

    open fun setupListeners() {}

    open fun initListeners() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupContent() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before onViewCreated runs, so every hook below may use binding.
        binding = inflateBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        setupListeners()
        initListeners()
        initView()
        initViews()
        setupViews()
        setupContent()
        // Data loading comes last, after listeners and views are set up, so its results can go
        // straight into the views.
        initData()
    }

    /**
     * Does nothing here. Every view passed to setOnClickListener reports to this method, so a
     * subclass tells the views apart by id.
     */
    override fun onClick(view: View) {}

    // ---- click registration ----

    fun setOnClickListener(vararg views: View?) {
        for (view in views) {
            // Null entries are skipped, so views missing from a layout variant can be passed as
            // they are.
            view?.setOnClickListener(this)
        }
    }

    fun setOnClickListeners(vararg views: View?) = setOnClickListener(*views)

    // ---- navigation and keyboard ----

    fun startActivity(clazz: Class<out Activity>) {
        // requireContext throws if the fragment is not attached. This overload sits beside the
        // Fragment's own startActivity(Intent).
        startActivity(Intent(requireContext(), clazz))
    }

    fun openActivity(clazz: Class<out Activity>) = startActivity(clazz)

    fun hideKeyboard(view: View?) {
        // With no view given, the activity's focused view is used. With neither, or with no
        // activity, nothing happens.
        val target = view ?: activity?.currentFocus ?: return
        // A missing input method service also ends the call quietly.
        val manager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        manager.hideSoftInputFromWindow(target.windowToken, 0)
    }

    // ---- request listener: the activity's loading dialog and error toast ----

    @Suppress("UNCHECKED_CAST")
    private fun hostListener(): ApiCallback<Any>? = activity as? ApiCallback<Any>

    override fun onStart(call: Call) {
        // Only forwarded: with no listening activity, start and finish are both dropped, so they
        // stay paired.
        hostListener()?.onStart(call)
    }

    override fun onError(cause: Exception) {
        val host = hostListener()
        // With no listening activity, for example when activity is null after detaching, the error
        // shows as a toast of its message.
        if (host != null) host.onError(cause) else ToastUtils.showError(cause.message)
    }

    override fun onFinish(call: Call) {
        hostListener()?.onFinish(call)
    }
}
