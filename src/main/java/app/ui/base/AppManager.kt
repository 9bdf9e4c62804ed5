/*
 * One shared instance listens to the Application's activity lifecycle callbacks: created
 * activities are appended and destroyed ones removed, so the list holds open activities in
 * creation order. The finish methods only ask activities to finish; they leave the list as it is
 * until onActivityDestroyed removes each one.
 */
package app.ui.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The stack of open activities, kept through the application's activity lifecycle callbacks.
 * [register] is idempotent: the Application may call it at start, and BaseActivity calls it
 * before its first onCreate, so every activity created after that is tracked.
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities: MutableList<Activity> = ArrayList()
    private var registeredWith: Application? = null

    fun register(application: Application) {
        // Registering the same Application twice does nothing, so the calls made by every screen
        // register the callbacks once.
        if (registeredWith === application) return
        registeredWith?.unregisterActivityLifecycleCallbacks(this)
        // A new Application (a new process, or a new test) starts with no open activities.
        activities.clear()
        registeredWith = application
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Same as [register]. */
    fun init(application: Application) = register(application)

    /** The open activities, oldest first. */
    fun getActivities(): List<Activity> = ArrayList(activities)

    /** The activity created last that is still open, or null. */
    fun topActivity(): Activity? = activities.lastOrNull()

    /** Finishes every open activity. */
    fun finishAll() {
        // Loops over a copy, because the lifecycle callbacks change the list; activities already
        // finishing are skipped.
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) activity.finish()
        }
    }

    /** Finishes every open activity of [clazz]. */
    fun finishActivity(clazz: Class<out Activity>) {
        for (activity in ArrayList(activities)) {
            // Matches the exact class only, so a subclass of clazz stays open.
            if (activity.javaClass == clazz && !activity.isFinishing) activity.finish()
        }
    }

    /** Finishes every open activity except those of the classes given. */
    fun finishAllActivities(vararg except: Class<out Activity>) {
        for (activity in ArrayList(activities)) {
            // Exact classes here too: a subclass of an excepted class is still finished.
            if (activity.javaClass !in except && !activity.isFinishing) activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An activity is never listed twice, even if it is reported as created again.
        if (activity !in activities) activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * The field and getInstance are the same object; both serve Java callers.
         */
        @JvmField
        val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
