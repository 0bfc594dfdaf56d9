package unnamed

object AgeBandCountsAdapter3 : ResponseAdapter2<AgeBandSummary> {
    val RESPONSE_NAMES =
        listOf("ageBandCounts")

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters2
    ): AgeBandSummary {
        var ageBandCounts: List<AgeBandCount>? = null
        // An unlabelled break inside when exits this while loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ageBandCounts =
                        AVMateriaList.delegate(AVMateriaList.list(TypenameObjectAdapter4,
                                true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ageBandCounts is required. The throw keeps it non-null past this check even if
        // missingField returns.
        if (ageBandCounts == null) {
            missingField(reader, "ageBandCounts")
            throw NullPointerException()
        }
        return AgeBandSummary(ageBandCounts)
    }

    override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            value: AgeBandSummary
    ) {
        // The key is always written, using the same list adapter as fromJson.
        writer.name("ageBandCounts")
        AVMateriaList.delegate(AVMateriaList.list(TypenameObjectAdapter4,
                true)).toJson(writer, customScalarAdapters, value.ageBandCounts)
    }
}
