/*
 * Produces a hash string as a MonitorHasher keyed by dataKey(97754). hash first derives a route
 * from DispatchKey.seed(). On route 1 it fetches two stored values in one dataManager call,
 * appends this app's own uid, and passes the joined string to decodeString.
 */
package unnamed

import android.content.Context
import android.os.Build
import guard.DispatchKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PackageHasher(
    val appContext: Context,
    val dataManager: AppInventory
) : MonitorHasher(dataKey(97754)) {
    override suspend fun hash(): String {
        // The entry is routed through a runtime key; any other route is handled by the base class.
        val route = 80501 % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
        if (route != 1) {
            return suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(route, continuation) }
        }
        val furlough = dataManager.fetch(listOf(dataKey(29903), dataKey(40255)))
        // From TIRAMISU onward the lookup goes through ApplicationInfoCompat with its default
        // flags; older releases use getApplicationInfo with flags 0. Both look up this app's own
        // package name.
        val uid = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApplicationInfoCompat.getApplicationInfo(appContext.packageManager, appContext.packageName, ApplicationInfoCompat.defaultFlags())
        } else {
            appContext.packageManager.getApplicationInfo(appContext.packageName, 0)
        }).uid
        // The parts are joined with no separator, in the order 29903 value, 40255 value, then uid;
        // for example "ab", "cd" and 10123 give "abcd10123".
        return decodeString((furlough.getDatumOrThrow(dataKey(29903)) as String) + (furlough.getDatumOrThrow(dataKey(40255)) as String) + uid)
    }

}
