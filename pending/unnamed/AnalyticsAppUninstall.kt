package unnamed

import okhttp3.Request

data class AnalyticsAppUninstall (
    val token: String
): Request() {
    /**
     * Returns an empty label rather than null for this request.
     */
    override fun getLabel(): String? = ""
}
