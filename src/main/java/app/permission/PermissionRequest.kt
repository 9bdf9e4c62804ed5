/*
 * request only gathers names; callback checks each one, then either answers at once or registers a
 * one-off launcher on the activity's result registry, asks for the missing ones, and answers from
 * the system's result together with the permissions already held.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions: `PermissionRequest(activity).request(perm).callback { granted, all -> }`.
 * The callback gets the permissions granted and whether all were. Permissions held already are
 * not asked again.
 */
class PermissionRequest(private val activity: ComponentActivity) {

    /**
     * Keeps the given order and drops duplicates, so all is judged on distinct names.
     */
    private val permissions = LinkedHashSet<String>()

    fun request(vararg permissions: String): PermissionRequest = apply { this.permissions.addAll(permissions) }

    fun callback(callback: (granted: List<String>, all: Boolean) -> Unit) {
        val missing = permissions.filterNot { isGranted(activity, it) }
        if (missing.isEmpty()) {
            // Nothing missing, which includes asking for no permissions at all, answers at once
            // with all true.
            callback(permissions.toList(), true)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Each request takes its own key from the counter, so two requests pending at once never
        // share a registration.
        launcher = activity.activityResultRegistry.register(
            "permission#" + NEXT_KEY.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // e.g. CAMERA held and RECORD_AUDIO denied: granted is [CAMERA] and all is false.
            val granted = permissions.filter { isGranted(activity, it) || result[it] == true }
            callback(granted, granted.size == permissions.size)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private val NEXT_KEY = AtomicInteger()

        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        fun hasPermissions(context: Context, vararg permissions: String): Boolean =
            permissions.all { isGranted(context, it) }
    }
}
