package unnamed

object SafetyNotesAdapter : ResponseAdapter2<SafetyNote> {
    private val FieldNames = listOf("safetyMeasures", "tourOperatorNotes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): SafetyNote {
        var safetyMeasures: ArrayList<Any?>? = null
        var tourOperatorNotes: String? = null
        // Fields may arrive in either order; any selectName result other than 0 or 1 ends the
        // loop.
        while (true) {
            when (reader.selectName(FieldNames)) {
                0 -> safetyMeasures = CommonAdapters.delegate(
                    CommonAdapters.list(
                    LocalisedTextAdapter3, false)
                ).fromJson(reader, customScalarAdapters)

                1 -> tourOperatorNotes = CommonAdapters.nullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as String?

                else -> break
            }
        }
        // safetyMeasures is required and goes through missingField when absent, while
        // tourOperatorNotes may stay null.
        return SafetyNote(
            safetyMeasures
                ?: ReaderErrors.missingField(reader, "safetyMeasures"), tourOperatorNotes
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: SafetyNote) {
        writer.name("safetyMeasures")
        CommonAdapters.delegate(CommonAdapters.list(LocalisedTextAdapter3, false))
            .toJson(writer, customScalarAdapters, value.safetyMeasures)
        // The name is always written, so a null tourOperatorNotes is still emitted.
        writer.name("tourOperatorNotes")
        CommonAdapters.nullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.tourOperatorNotes
        )
    }
}
