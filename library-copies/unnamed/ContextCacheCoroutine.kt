// Library copy of the InMobile device-security SDK's facade step (the wrapped context, then a refresh with key and params through ContextServices' repository; ContextServices is the SDK's static facade over the InMobileOrchestrator); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.Context

class ContextCacheCoroutine(
    private val appContext: Context,
    private val key: String,
    private val params: Map<String, Any?>?
) {

    /**
     * Refreshes the calendar repository entry for key; params may be null.
     */
    suspend fun invoke(): Any {
        AppUiHelpers.wrapContext(appContext)
        val repository = ContextServices.getCalendarRepository()
        return repository.refreshAsync(key = key, params = params)
    }
}
