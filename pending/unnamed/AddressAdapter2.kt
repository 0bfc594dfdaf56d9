package unnamed

object AddressAdapter : ResponseAdapter<Address.AddressAttributes> {
    /**
     * Order matters: selectName returns the index into this list, which must match the branch
     * numbers in fromJson.
     */
    val ADDRESS_FIELDS = listOf("streets", "city", "state", "country", "postalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address.AddressAttributes {
        var streets: List<String>? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var postalCode: String? = null

        while (true) {
            // Any index outside 0 to 4 ends reading; fields not seen by then stay null.
            when (reader.selectName(ADDRESS_FIELDS)) {
                0 -> streets = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.StringAdapter)).fromJson(reader, customScalarAdapters)
                1 -> city = CommonAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> state = CommonAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> country = CommonAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> postalCode = CommonAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Address.AddressAttributes(streets, city, state, country, postalCode)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Address.AddressAttributes
    ) {
        // All five names are always written, and a null value is written as JSON null rather than
        // omitted.
        writer.name("streets")
        CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.StringAdapter)).toJson(writer, customScalarAdapters, value.streets)
        writer.name("city")
        CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("country")
        CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
        writer.name("postalCode")
        CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
}
