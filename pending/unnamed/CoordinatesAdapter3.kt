package unnamed

import kotlin.collections.listOf

object CoordinatesAdapter3 : ResponseAdapter2<LocationCoordinate3> {
    val RESPONSE_NAMES = listOf("latitude", "longitude")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): LocationCoordinate3 {
        var latitude: Double? = null
        var longitude: Double? = null

        while (true) {
            // selectName returns an index into RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> latitude = CommonAdapters.nullableDoubleAdapter.read(reader, customScalarAdapters)
                1 -> longitude = CommonAdapters.nullableDoubleAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: an absent or null value is reported as missing, and the
        // NullPointerException is thrown only if missingField returns.
        return LocationCoordinate3(
            latitude = latitude ?: run {
                ReaderErrors.missingField(reader, "latitude")
                throw NullPointerException()
            },
            longitude = longitude ?: run {
                ReaderErrors.missingField(reader, "longitude")
                throw NullPointerException()
            }
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: LocationCoordinate3
    ) {
        // Fields are written in RESPONSE_NAMES order.
        writer.name("latitude")
        CommonAdapters.nullableDoubleAdapter.write(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        CommonAdapters.nullableDoubleAdapter.write(writer, customScalarAdapters, value.longitude)
    }
}
