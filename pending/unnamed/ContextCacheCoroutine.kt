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
