// Library copy of the InMobile device-security SDK's device-info collector for the http_proxy property (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class HttpProxyLoader(private val settings: SystemPropertyChecker) {
    /**
     * Reads the http_proxy entry from the settings' properties on every call; nothing is cached.
     */
    suspend fun load() = settings.properties.getProperty("http_proxy")
}
