package app.base.core.network.headers

import kotlinx.coroutines.runBlocking
import unnamed.HeaderFactory

/** The headers the app sends with its requests (HeaderFactory), as the debug panel's servers screen shows them. */
class RequestHeadersProvider(private val headerFactory: HeaderFactory) {
    /** Waits for the headers that are built on other threads (the app check token). */
    fun headers(): Map<String, String> = runBlocking { headerFactory.buildHeaders() }
}
