// Library copy of the InMobile device-security SDK's facade step (the wrapped context, ids through the server-keys deserializer, then a refresh with page key and params; ContextServices is the SDK's static facade over the InMobileOrchestrator); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.Context

/**
 * Both arguments and the context are fixed at construction; invoke() reads them each time it runs.
 */
class PageLoadLambda(
    val context: Context,
    val pageKey: String,
    val ids: List<String>?,
    val params: Map<String, Any>?,
) {
    suspend fun invoke(): PageState {
        VelvizoUiHelpers2.wrapContext(context)
        val repository = ContextServices.dispatch()
        // A null or empty id list passes null to the refresh rather than an empty key list.
        val uuids = ids?.takeIf { it.isNotEmpty() }?.let { ContextServices.serverKeysDeserializer.dispatch(it) }
        return repository.refreshAsync(uuids, pageKey = pageKey, params = params)
    }
}
