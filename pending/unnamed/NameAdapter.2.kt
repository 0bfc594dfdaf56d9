package unnamed

internal object NameAdapter : ResponseAdapter<NameData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameData {
        var name: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // name is optional, so an absent field stays null with no missing-field check.
        return NameData(
            name = name
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameData) {
        writer.name("name")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.name)
    }

    /**
     * Position in this list is the selectName index read(); name is 0.
     */
    @JvmField
    val fieldNames = listOf("name")
}
