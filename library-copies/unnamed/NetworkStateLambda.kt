// Library copy of the InMobile device-security SDK's network-info collector for the network state (wifi, mobile, ethernet or disabled), a keyed-dispatch lambda (context from its AppContextTask, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.net.ConnectivityManager
import kotlin.coroutines.Continuation
import ua.FeatureFlags

class NetworkStateLambda(
    private val context: AppContextTask,
    private val completion: Continuation<*>?
) : (Any?) -> Any? {

    // Every entry point goes through here; the branch is picked by the id modulo a runtime key.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        val branch = id % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt())
        if (branch != 2) {
            if (branch != 3) {
                if (branch != 4) {
                    if (branch == 5) {
                        // Each step yields its value only when its fixed number, modulo the key,
                        // gives the expected remainder; otherwise it is null. A null capability
                        // check stops at the !! with a NullPointerException.
                        val appContext = if (98904 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) != 4) null else context.value
                        val systemService = appContext!!.getSystemService(ConnectivityManager::class.java)
                        if (systemService != null) {
                            val activeNetwork = if (110401 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) != 1) null
                                else systemService.activeNetwork
                            val capabilities = if (94301 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) != 1) null
                                else systemService.getNetworkCapabilities(activeNetwork)
                            if (capabilities != null) {
                                // hasTransport 1, 0 and 3 are NetworkCapabilities TRANSPORT_WIFI,
                                // TRANSPORT_CELLULAR and TRANSPORT_ETHERNET, checked in that
                                // order. A network with none of them reports disabled.
                                if ((if (1151 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) != 1) null
                                        else capabilities.hasTransport(1))!!) {
                                    return "NETWORK_STATE_WIFI"
                                }
                                if ((if (34501 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) != 1) null
                                        else capabilities.hasTransport(0))!!) {
                                    return "NETWORK_STATE_MOBILE"
                                }
                                if ((if (94301 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) == 1)
                                        capabilities.hasTransport(3) else null)!!) {
                                    return "NETWORK_STATE_ETHERNET"
                                }
                            }
                            return "NETWORK_STATE_DISABLED"
                        }
                    }
                    // The result is null when the connectivity service is missing, and also for
                    // any branch other than 2 to 5.
                    return null
                }
                // This takes a fresh instance from create and runs its invokeSuspend.
                return (create(args[0] as Continuation<*>?) as NetworkStateLambda).invokeSuspend(Unit)
            }
            return dispatch(86254, args[0] as Continuation<*>?)
        }
        // This builds a new instance sharing the same context, with the given continuation.
        val continuation = args[0] as Continuation<*>?
        return NetworkStateLambda(context, continuation)
    }

    fun create(continuation: Continuation<*>?): Continuation<*>? {
        return dispatch(51752, continuation) as Continuation<*>?
    }

    override fun invoke(obj: Any?): Any? {
        return dispatch(42553, obj)
    }

    fun invokeSuspend(obj: Any?): Any? {
        return dispatch(103505, obj)
    }
}
