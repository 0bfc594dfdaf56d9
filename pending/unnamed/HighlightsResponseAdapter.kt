package unnamed

internal object HighlightsResponseAdapter : ResponseAdapter<Highlights> {

    /**
     * Order matters: the index selectName returns picks the matching when branch in fromJson.
     */
    private val FIELD_NAMES = listOf(
        "highlights",
        "longDescription",
        "insiderTips",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Highlights {
        var highlights: HighlightsDto? = null
        var longDescription: HighlightsLongDescriptionDto? = null
        var insiderTips: String? = null
        // Fields may arrive in any order; a selectName result outside 0..2 ends the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> highlights = Adapters.nullable(Adapters.obj(HighlightAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> longDescription = Adapters.obj(DescriptionNonNullAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> {
                    insiderTips = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        // Fields absent from the JSON stay null in the result.
        return Highlights(
            highlights = highlights,
            longDescription = longDescription,
            insiderTips = insiderTips,
        )
    }

    /**
     * Writes all three names every time, null values included, in FIELD_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Highlights) {
        writer.name("highlights")
        Adapters.nullable(Adapters.obj(HighlightAdapter, false)).toJson(writer, customScalarAdapters, value.highlights)
        writer.name("longDescription")
        Adapters.obj(DescriptionNonNullAdapter, false).toJson(writer, customScalarAdapters, value.longDescription)
        writer.name("insiderTips")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.insiderTips)
    }
}
