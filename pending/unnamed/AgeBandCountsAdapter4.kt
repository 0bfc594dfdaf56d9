package unnamed

object AgeBandCountsAdapter4 : ResponseAdapter2<AgeBandSummary2> {
    val RESPONSE_NAMES = listOf("ageBandCounts")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AgeBandSummary2) {
        writer.name("ageBandCounts")
        CommonAdapters.delegate(CommonAdapters.list(TypenameAdapter36, true))
            .write(writer, customScalarAdapters, value.ageBandCounts)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AgeBandSummary2 {
        var ageBandCounts: List<TypenameAge2?>? = null

        // If ageBandCounts appears more than once, the last value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ageBandCounts = CommonAdapters.delegate(CommonAdapters.list(TypenameAdapter36, true))
                .read(reader, customScalarAdapters)
        }

        // The field is required, so its absence is reported as a missing field instead of being
        // returned as null.
        if (ageBandCounts == null) {
            ReaderErrors.missingField(reader, "ageBandCounts")
        }

        return AgeBandSummary2(ageBandCounts)
    }
}
