package unnamed

public object SafetyNotesAdapter2 : ResponseAdapter2<SafetyNotes> {
    /**
     * selectName returns an index into this list, so the 0 and 1 branches below depend on this
     * order.
     */
    private val FIELD_NAMES: List<String> = listOf("safetyMeasures", "tourOperatorNotes")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): SafetyNotes {
        var safetyMeasures: List<PdpFragment.SafetyMeasure>? = null
        var tourOperatorNotes: String? = null

        // Any selectName result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> safetyMeasures = list(obj(SafetyMeasureAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> tourOperatorNotes = nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // safetyMeasures is required and goes to missingField when absent. tourOperatorNotes may
        // stay null.
        return SafetyNotes(
            safetyMeasures = safetyMeasures ?: missingField(reader, "safetyMeasures"),
            tourOperatorNotes = tourOperatorNotes
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: SafetyNotes) {
        writer.name("safetyMeasures")
        list(obj(SafetyMeasureAdapter, false)).toJson(writer, customScalarAdapters, value.safetyMeasures)
        writer.name("tourOperatorNotes")
        nullableStringAdapter.write(writer, customScalarAdapters, value.tourOperatorNotes)
    }
}
