package unnamed

/**
 * Reads and writes CancellationPolicy14 using the four JSON field names in FIELD_NAMES.
 */
object PolicyAdapter : ResponseAdapter2<CancellationPolicy14> {
    val FIELD_NAMES = listOf("freeCancellation", "localizedConditions", "policyCategory", "policyDescription")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CancellationPolicy14 {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<String?>? = null
        var policyCategory: String? = null
        var policyDescription: String? = null
        while (true) {
            // Results 0 to 3 follow the FIELD_NAMES order, and any other result ends the loop.
            // Reordering FIELD_NAMES without renumbering these branches reads values into the
            // wrong fields.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> freeCancellation = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizedConditions = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).fromJson(reader, customScalarAdapters)
                2 -> policyCategory = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> policyDescription = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Constructor order differs from FIELD_NAMES: localizedConditions comes first. It may be
        // absent, but a missing freeCancellation, policyCategory or policyDescription goes to
        // missingField.
        return CancellationPolicy14(
            localizedConditions,
            freeCancellation ?: ReaderErrors.missingField(reader, "freeCancellation"),
            policyCategory ?: ReaderErrors.missingField(reader, "policyCategory"),
            policyDescription ?: ReaderErrors.missingField(reader, "policyDescription")
        )
    }
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CancellationPolicy14) {
        writer.name("freeCancellation")
        // The name localizedConditions is passed to setupStream here instead of being written with
        // writer.name like the other fields.
        StaticHelpers.setupStream(value.freeCancellation, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "localizedConditions")
        CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).toJson(writer, customScalarAdapters, value.localizedConditions)
        writer.name("policyCategory")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.policyCategory)
        writer.name("policyDescription")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.policyDescription)
    }
}
