/*
 * Holds browser view state that starts from the provider's base URL, exposed read-only as
 * apiClient, along with an event channel exposed as eventFlow.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel

class WebUrlRepository(webUrlProvider: MultiRoleHolder) : BaseViewModel() {

    val service: MutableStateFlow<BrowserViewState>

    init {
        // Adds a trailing slash when it is missing: "path" becomes "path/", while "path/" stays as
        // it is.
        val baseUrl = webUrlProvider.getBaseUrl2().let { url ->
            if (url.endsWith("/")) return@let url
            "$url/"
        }
        service = MutableStateFlow(BrowserViewState(baseUrl))
    }
    val apiClient = service.asStateFlow()
    /**
     * Capacity 0 makes a rendezvous channel, so a send suspends until a collector of eventFlow
     * receives the event.
     */
    val events = Channel<Any?>(0)
    val eventFlow = events.receiveAsFlow()
}
