/*
 * Answers several Android context queries through one dispatcher. The caller's id, reduced modulo
 * a key read from CallKeys.base() at runtime, picks the operation, and args carries that
 * operation's inputs by position. The operations cover: whether the app may install packages,
 * whether any last-known location is mocked, whether one permission is granted, whether any of
 * several is granted, and fetching a typed system service. Some operations call the dispatcher
 * again with fixed ids, so their results depend on the runtime key sending those ids to operations
 * that return Boolean.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import ua.CallKeys
import kotlin.reflect.KClass

// MiscUtils4's context-call dispatch (dispatchContextCall and its isPermissionGranted entry), moved out of the companion
// unchanged as extensions: its operation selector reads the obfuscated CallKeys (left as it is), and nothing outside calls
// these, so the rest of MiscUtils4 can compile without them.
// The operation is selected by [id] modulo a key supplied at runtime.
fun MiscUtils4.Companion.dispatchContextCall(id: Int, vararg args: Any?): Any? {
    // The divisor is CallKeys.base() xor a constant, so which id reaches which operation is
    // settled only at runtime. A remainder outside 1 to 5, including zero or a negative remainder
    // from a negative id, returns null. A divisor of zero throws ArithmeticException.
    val operation = id % (CallKeys.base() xor 0x8ee9e2a7.toInt())
    var result = false
    val missing: Boolean? = null
    when (operation) {
        1 -> {
            val context = args[0] as Context
            // Holding the install-packages permission leads to
            // PackageManager.canRequestPackageInstalls. Without it, the global
            // install_non_market_apps setting decides, read as 0 when absent, which leaves the
            // result false.
            if (isPermissionGranted(context, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                val packageArgs = arrayOf<Any?>(context.packageManager)
                result = if (56351 % (CallKeys.base() xor 0x8ee9e2a7.toInt()) == 1) {
                    (packageArgs[0] as PackageManager).canRequestPackageInstalls()
                } else {
                    missing!!
                }
            } else if (Settings.Global.getInt(context.contentResolver, "install_non_market_apps", 0) == 1) {
                result = true
            }
            return result
        }
        2 -> {
            val context = args[0] as Context
            // These are the context and a two-permission array, the argument shape that operation
            // 4 reads, where either permission alone is enough. The Boolean cast on the next line
            // throws if the dispatch returns null.
            val permissionArgs = arrayOf<Any?>(
                context,
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
            if (dispatchContextCall(110404, *permissionArgs) as Boolean) {
                val locationManager = context.getSystemService(LocationManager::class.java)
                if (locationManager != null) {
                    // The sequence is lazy and the loop breaks on the first mocked fix. Disabled
                    // providers and providers with no last known location are skipped, and
                    // providers after a mocked fix are never queried.
                    val locations = locationManager.allProviders.asSequence()
                        .filter { locationManager.isProviderEnabled(it) }
                        .mapNotNull { locationManager.getLastKnownLocation(it) }
                        .iterator()
                    while (locations.hasNext()) {
                        val location = locations.next()
                        // From API 31 the check uses Location.isMock. Older releases
                        // read Location.isFromMockProvider.
                        val mocked = if (Build.VERSION.SDK_INT >= 31) {
                            location.isMock
                        } else {
                            location.isFromMockProvider
                        }
                        if (mocked) {
                            result = true
                            break
                        }
                    }
                }
            }
            return result
        }
        3 -> {
            val context = args[0] as Context
            val permission = args[1] as String
            return context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED
        }
        4 -> {
            val context = args[0] as Context
            val permissions = args[1] as Array<String>
            // One granted permission gives true. An empty array gives false.
            for (permission in permissions) {
                if (context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED) {
                    result = true
                    break
                }
            }
            return result
        }
        5 -> {
            val context = args[0] as Context
            val kClass = args[1] as KClass<*>
            val systemService = context.getSystemService(kClass.java)
            // A class the platform returns no service for raises IllegalStateException with the
            // class's qualified name, so callers never receive null.
            if (systemService == null) {
                val message = StringBuilder(
                    "Unable to obtain a system service of type "
                ).append(kClass.qualifiedName)
                throw IllegalStateException(message.toString())
            }
            return systemService
        }
        else -> return null
    }
}

/**
 * Passes (context, permission), the shape operation 3 reads. The Boolean cast throws if the
 * dispatch returns null.
 */
fun MiscUtils4.Companion.isPermissionGranted(context: Context, permission: String): Boolean =
    dispatchContextCall(52903, context, permission) as Boolean
