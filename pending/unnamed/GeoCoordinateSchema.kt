package unnamed

object GeoCoordinateSchema {

    /**
     * JvmField exposes geoCoordinate as a plain static field with no getter.
     */
    @JvmField
    val geoCoordinate = ObjectTypeDefinition(
        "GeoCoordinate",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
