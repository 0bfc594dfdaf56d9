package unnamed

object LocationAdapter4 : ResponseAdapter<PrimaryLocation7> {
    val RESPONSE_NAMES = listOf("displayName", "city", "region", "country")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation7 {
        var displayName: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    displayName = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                }
                1 -> {
                    city = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                }
                2 -> {
                    region = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                }
                3 -> {
                    country = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                }
                else -> {
                    return PrimaryLocation7(displayName = displayName, city = city, region = region, country = country)
                }
            }
        }
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PrimaryLocation7
    ) {
        val location = `value`
        writer.name("displayName")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, location.displayName)
        writer.name("city")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, location.city)
        writer.name("region")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, location.region)
        writer.name("country")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, location.country)
    }
}
