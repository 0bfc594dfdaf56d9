package unnamed

object SafetyInfoAdapter : ResponseAdapter2 {

    val RESPONSE_NAMES: List<String> = listOf("safetyMeasures", "tourOperatorNotes")

    /**
     * Both names are always written. A null tourOperatorNotes still goes out, through the nullable
     * adapter.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        value as EnhancedSafetyMeasures2
        writer.writeName("safetyMeasures")
        CommonAdapters.delegate(CommonAdapters.list(LocalisedTextAdapter, false))
            .write(writer, customScalarAdapters, value.safetyMeasures)
        writer.writeName("tourOperatorNotes")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.tourOperatorNotes)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): Any {
        var safetyMeasures: ArrayList<Any>? = null
        var tourOperatorNotes: String? = null
        // Index 0 reads safetyMeasures and 1 reads tourOperatorNotes. Any other index ends the
        // loop.
        while (true) {
            val index: Int = reader.A(RESPONSE_NAMES)
            if (index == 0) {
                safetyMeasures = CommonAdapters.delegate(
                    CommonAdapters.list(LocalisedTextAdapter,
                        false
                    )
                ).read(reader, customScalarAdapters) as ArrayList<Any>?
            } else if (index != 1) break
            else {
                tourOperatorNotes = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
            }
        }
        // safetyMeasures is required. tourOperatorNotes may stay null when absent.
        if (safetyMeasures != null) {
            return EnhancedSafetyMeasures2(safetyMeasures, tourOperatorNotes)
        }
        // Missing safetyMeasures is reported, then the throw stops the read.
        ReaderErrors.missingField(reader, "safetyMeasures")
        throw NullPointerException()
    }
}
