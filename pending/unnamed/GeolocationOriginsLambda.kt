package unnamed

class GeolocationOriginsLambda(private val repository: SystemPropertyChecker) {
    /**
     * The result is untyped, so callers must cast the stored value themselves.
     */
    suspend operator fun invoke(): Any? = repository.settings.query("allowed_geolocation_origins")
}
