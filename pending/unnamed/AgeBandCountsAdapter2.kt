package unnamed

internal object AgeBandCountsAdapter2 : ResponseAdapter2<AgeBandCountsData> {
    val RESPONSE_KEYS = listOf("ageBandCounts")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AgeBandCountsData {
        var ageBandCounts: List<*>? = null
        // Reads while the next name is ageBandCounts; a repeated key replaces the earlier list.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            ageBandCounts = CommonAdapters.list(CommonAdapters.obj(IntAdapter2, true))
                .read(reader, customScalarAdapters)
        }
        // An absent key goes to missingField instead of becoming an empty list.
        return AgeBandCountsData(
            ageBandCounts = ageBandCounts ?: ResponseChecks.missingField(reader, "ageBandCounts")
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AgeBandCountsData) {
        writer.name("ageBandCounts")
        // Uses the same list adapter as read, so written output reads back identically.
        CommonAdapters.list(CommonAdapters.obj(IntAdapter2, true))
            .writeList(writer, customScalarAdapters, value.ageBandCounts)
    }
}
