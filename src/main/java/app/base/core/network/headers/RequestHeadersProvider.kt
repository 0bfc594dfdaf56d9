package app.base.core.network.headers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.HeaderFactory

/** The headers the app sends with its requests (HeaderFactory), as the debug panel's servers screen shows them. */
class RequestHeadersProvider(private val headerFactory: HeaderFactory) {
    /**
     * Waits for the headers (the tokens are fetched on other threads); built on the IO threads, so
     * nothing they resume waits for the blocked caller's thread.
     */
    fun headers(): Map<String, String> = runBlocking(Dispatchers.IO) { headerFactory.buildHeaders() }
}
