package unnamed

/** The GeoLocationAttributes fragment on GeoLocation. */
data class GeoLocationSource(
    val geoId: String,
    val displayName: String?,
    val city: String?,
    val region: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
)
