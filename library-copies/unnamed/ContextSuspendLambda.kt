// Library copy of the InMobile device-security SDK's facade step (the wrapped context, uri, map and intent data handed to ContextServices.dispatchInstance; ContextServices is the SDK's static facade over the InMobileOrchestrator); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.Context

/**
 * The map is passed before the list, the reverse of this function's parameter order.
 */
internal suspend fun contextHelper(context: Context, uri: String, intentData: List<*>, m: Map<*, *>): Any? = ContextServices.dispatchInstance(context.wrapContext(), uri, m, intentData)
