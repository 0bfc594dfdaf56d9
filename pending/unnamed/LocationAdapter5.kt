package unnamed

/**
 * Reads and writes LocationAttributes. Every field is nullable, so keys absent from the input come
 * back as null.
 */
object LocationAdapter5 : ResponseAdapter2<LocationAttributes> {

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): LocationAttributes {
        var displayName: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        loop@while (true) {
            // The index refers to fieldNames. Any value outside 0 to 5 ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> displayName = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> city = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> region = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> country = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> latitude = Adapters2.nullableDoubleAdapter.read(reader, customScalarAdapters)
                5 -> longitude = Adapters2.nullableDoubleAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return LocationAttributes(
            displayName = displayName,
            city = city,
            region = region,
            country = country,
            latitude = latitude,
            longitude = longitude,
        )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: LocationAttributes) {
        // All six keys are always written in a fixed order, even when a value is null.
        writer.name("displayName")
        Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.displayName)

        writer.name("city")
        Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.city)

        writer.name("region")
        Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.region)

        writer.name("country")
        Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.country)

        writer.name("latitude")
        Adapters2.nullableDoubleAdapter.write(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        Adapters2.nullableDoubleAdapter.write(writer, customScalarAdapters, value.longitude)
    }

    /**
     * The order must match the branch indices in fromJson: 0 is displayName and 5 is longitude.
     */
    @JvmField
    val fieldNames = listOf("displayName", "city", "region", "country", "latitude", "longitude")
}
