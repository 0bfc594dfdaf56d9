package unnamed

/**
 * Holds the deep links read from remote config.
 * */
data class RemoteConfigDeeplinks(val deepLinks: List<RemoteConfigDeeplink>)
