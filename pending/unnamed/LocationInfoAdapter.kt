package unnamed

abstract class LocationInfoAdapter : mc<LocationInfo> {

    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("address", "locationCoordinate", "locationInstructions")

        @JvmStatic
        fun fromJson(reader: pca, customScalarAdapters: el5): LocationInfo {
            var address: LocationAddress? = null
            var locationCoordinate: LocationCoordinate? = null
            var locationInstructions: String? = null
            while (true) {
                // The index follows RESPONSE_NAMES order, and any other result ends reading.
                // Absent fields stay null, and a repeated field keeps its last value.
                when (reader.A(RESPONSE_NAMES)) {
                    0 -> address = wc.b(wc.c(LocationAddressAdapter, false))
                        .fromJson(reader, customScalarAdapters) as LocationAddress?
                    1 -> locationCoordinate = wc.b(wc.c(LocationCoordinateAdapter, false))
                        .fromJson(reader, customScalarAdapters) as LocationCoordinate?
                    2 -> locationInstructions = wc.f.fromJson(reader, customScalarAdapters) as String?
                    else -> return LocationInfo(address, locationCoordinate, locationInstructions)
                }
            }
        }

        @JvmStatic
        fun toJson(writer: qda, customScalarAdapters: el5, value: LocationInfo) {
            // All three names are always written, in RESPONSE_NAMES order, even when a value is
            // null.
            writer.p("address")
            wc.b(wc.c(LocationAddressAdapter, false)).toJson(writer, customScalarAdapters, value.address)
            writer.p("locationCoordinate")
            wc.b(wc.c(LocationCoordinateAdapter, false)).toJson(writer, customScalarAdapters, value.locationCoordinate)
            writer.p("locationInstructions")
            wc.f.toJson(writer, customScalarAdapters, value.locationInstructions)
        }
    }
}
