// Library copy of the InMobile device-security SDK's device-info collector for the allowed_geolocation_origins setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class GeolocationOriginsLambda(private val repository: SystemPropertyChecker) {
    /**
     * The result is untyped, so callers must cast the stored value themselves.
     */
    suspend operator fun invoke(): Any? = repository.settings.query("allowed_geolocation_origins")
}
