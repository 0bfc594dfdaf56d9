package unnamed

/**
 * One entry of the debug panel's server lists (ServersViewState.apiServersList/webServersList): the
 * server's URL, as the string arrays api_server_list/web_server_list give it and ServerUrlSection
 * (List<String?>) shows it.
 */
typealias Server = String
