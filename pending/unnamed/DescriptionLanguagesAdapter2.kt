package unnamed

object DescriptionLanguagesAdapter2 : ValueCodec<TourGuideLanguageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("description", "languages")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TourGuideLanguageInfo {
        var description: String? = null
        var languages: List<String>? = null
        while (true) {
            // Index 0 is description and 1 is languages; anything else ends the object.
            val index: Int = reader.selectName(RESPONSE_NAMES)
            if (index != 0) {
                if (index != 1) {
                    return TourGuideLanguageInfo(description, languages)
                }

                // The list itself may be null; its elements are read as non-null strings.
                languages = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.stringAdapter)
                ).read(reader, customScalarAdapters) as List<String>?
                continue
            }

            // A repeated field overwrites the earlier value.
            description = GraphQlAdapters2.nullableStringAdapter.read(reader, customScalarAdapters) as String?
        }
    }

    /**
     * Both fields are always written, in RESPONSE_NAMES order, null values included.
     */
    override fun write(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: TourGuideLanguageInfo) {
        writer.name("description")
        GraphQlAdapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.description)
        writer.name("languages")
        GraphQlAdapters2.nullable(
            GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.stringAdapter)
        ).write(writer, customScalarAdapters, value.languages)
    }
}
