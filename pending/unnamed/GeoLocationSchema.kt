package unnamed

/**
 * Defines the GeoLocation type. Of its three lists, only the second is non-empty; it holds
 * LocationSection.location.
 */
object GeoLocationSchema {
    @JvmField
    val geoLocation = ObjectTypeDefinition(
        "GeoLocation",
        emptyList(),
        listOf(LocationSection.location),
        emptyList(),
    )
}
