package unnamed

object CountryInfoAdapter : ResponseAdapter2<CountryInfo> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CountryInfo {
        var countryCallingCode: Int? = null
        var countryName: String? = null
        var regionCode: String? = null
        while (true) {
            // The returned number indexes FIELD_NAMES, so the branch numbers must follow its
            // order. Any other result ends the object and builds the value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> countryCallingCode = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                1 -> countryName = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> regionCode = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> {
                    // A field that never appeared, or was read as null, is reported through
                    // missingField.
                    return CountryInfo(
                        countryCallingCode = countryCallingCode
                            ?: ReaderErrors.missingField(reader, "countryCallingCode"),
                        countryName = countryName ?: ReaderErrors.missingField(reader, "countryName"),
                        regionCode = regionCode ?: ReaderErrors.missingField(reader, "regionCode")
                    )
                }
            }
        }
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: CountryInfo
    ) {
        writer.name("countryCallingCode")
        // Writes the calling code, then emits the name "countryName", so the next line writes only
        // its value.
        AdapterWriters.writeIntAndName(value.countryCallingCode, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "countryName")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.countryName)
        writer.name("regionCode")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.regionCode)
    }

    /**
     * Order here defines the indexes selectName returns.
     */
    val FIELD_NAMES: List<String> = listOf("countryCallingCode", "countryName", "regionCode")
}
