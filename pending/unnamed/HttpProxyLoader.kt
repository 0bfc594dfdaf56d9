package unnamed

class HttpProxyLoader(private val settings: SystemPropertyChecker) {
    /**
     * Reads the http_proxy entry from the settings' properties on every call; nothing is cached.
     */
    suspend fun load() = settings.settings.getGlobalSettingString("http_proxy")
}
