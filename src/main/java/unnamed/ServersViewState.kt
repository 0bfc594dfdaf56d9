/*
 * Server settings screen state. Strings default to empty, lists default to empty, and action
 * defaults to SHOW_SERVERS.
 */
package unnamed

data class ServersViewState(
    val selectedApiUrl: String = "",
    val apiUserAgent: String = "",
    val selectedWebUrl: String = "",
    val slice: String = "",
    val webUserAgent: String = "",
    val headers: String = "",
    val apiServersList: List<Server> = emptyList(),
    val webServersList: List<Server> = emptyList(),
    val action: ServersAction = ServersAction.SHOW_SERVERS
)
