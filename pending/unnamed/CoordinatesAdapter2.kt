package unnamed

object CoordinatesAdapter2 : mc<GeoPoint> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf(
        "latitude",
        "longitude"
    )

    override fun r(reader: pca, customScalarAdapters: el5): GeoPoint {
        var latitude: Double? = null
        var longitude: Double? = null
        while (true) {
            // Branches 0 and 1 follow FIELD_NAMES order, and any other result ends the loop.
            when (reader.A(FIELD_NAMES)) {
                0 -> {
                    latitude = wc.c
                        .fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    longitude = wc.c
                        .fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Reports the missing field and throws
        if (latitude == null) {
            f23.s(reader, "latitude")
        }
        if (longitude == null) {
            f23.s(reader, "longitude")
        }
        return GeoPoint(
            latitude,
            longitude
        )
    }

    /**
     * Writes the same two names as FIELD_NAMES, latitude first, and always writes both.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: GeoPoint) {
        writer.p("latitude")
        wc.c
            .toJson(writer, customScalarAdapters, value.latitude)
        writer.p("longitude")
        wc.c
            .toJson(writer, customScalarAdapters, value.longitude)
    }
}
