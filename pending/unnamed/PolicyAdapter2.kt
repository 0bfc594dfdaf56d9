package unnamed

object PolicyAdapter2 : ResponseAdapter2<CancellationPolicy2> {
    /**
     * selectName returns an index into this list, so the order must match the when branches 0 to
     * 4.
     */
    val responseFieldNames = listOf("freeCancellation", "localizedConditions", "policyCategory", "policyDescription", "policyType")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CancellationPolicy2 {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<String?>? = null
        var policyCategory: String? = null
        var policyDescription: String? = null
        var policyType: CancellationPolicyType2? = null
        loop@ while (true) {
            // Any index outside 0 to 4 ends the loop.
            when (reader.selectName(responseFieldNames)) {
                0 -> freeCancellation = CommonAdapters.booleanAdapter.fromResponse(reader, customScalarAdapters) as Boolean?
                1 -> localizedConditions = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).fromResponse(reader, customScalarAdapters) as List<String?>?
                2 -> policyCategory = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters) as String?
                3 -> policyDescription = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters) as String?
                4 -> {
                    // An unrecognised raw value maps to UNKNOWN__ instead of failing, so new
                    // server values still parse.
                    val rawValue = reader.nextString()!!
                    policyType = CancellationPolicyType2.entries.firstOrNull { it.rawValue == rawValue }
                        ?: CancellationPolicyType2.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // localizedConditions is the only field left unchecked, so it may stay null.
        if (freeCancellation == null) ReaderErrors.missingField(reader, "freeCancellation")
        if (policyCategory == null) ReaderErrors.missingField(reader, "policyCategory")
        if (policyDescription == null) ReaderErrors.missingField(reader, "policyDescription")
        if (policyType == null) ReaderErrors.missingField(reader, "policyType")

        return CancellationPolicy2(
            freeCancellation = freeCancellation,
            localizedConditions = localizedConditions,
            policyCategory = policyCategory,
            policyDescription = policyDescription,
            policyType = policyType
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CancellationPolicy2) {
        writer.name("freeCancellation")
        // The name "localizedConditions" is passed here and not written separately before the next
        // line.
        StaticHelpers.setupStream(value.freeCancellation, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "localizedConditions")
        CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).write(writer, customScalarAdapters, value.localizedConditions)
        writer.name("policyCategory")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.policyCategory)
        writer.name("policyDescription")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.policyDescription)
        writer.name("policyType")
        // The enum is written as its raw string, the same form matched when reading.
        writer.value(value.policyType.rawValue)
    }
}
