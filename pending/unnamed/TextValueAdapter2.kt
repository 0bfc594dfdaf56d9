package unnamed

object TextValueAdapter2 : ResponseAdapter2<Title> {
    val responseNames = listOf("text")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Title {
        var text: String? = null
        // The loop stops on any index other than 0. text stays null when the field never appears.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> text = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Title(
            text
        )
    }

    /**
     * "text" is always written, even when the value is null.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Title) {
        writer.name("text")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
