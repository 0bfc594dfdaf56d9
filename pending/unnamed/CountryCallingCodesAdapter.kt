package unnamed

internal object CountryCallingCodesAdapter : ResponseAdapter2<CountryCallingCodesData> {
    val ROOT_KEYS = listOf("countryCallingCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CountryCallingCodesData {
        var countryCallingCodes: CountryCallingCodes? = null
        loop@ while (true) {
            // Any name outside ROOT_KEYS ends the read loop.
            when (reader.selectName(ROOT_KEYS)) {
                0 -> countryCallingCodes = CommonAdapters.list(CountryCodesAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent countryCallingCodes goes to missingField instead of yielding null.
        return CountryCallingCodesData(
            countryCallingCodes = countryCallingCodes ?: missingField(reader, "countryCallingCodes")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CountryCallingCodesData) {
        writer.name("countryCallingCodes")
        // The same list adapter is used for writing and reading, so both sides agree on the shape.
        CommonAdapters.list(CountryCodesAdapter, false).toJson(writer, customScalarAdapters, value.countryCallingCodes)
    }
}
