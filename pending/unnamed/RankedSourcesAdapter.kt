package unnamed

object RankedSourcesAdapter : ResponseAdapter<RankedSourceMetaData> {
    val RESPONSE_NAMES = listOf<String>(
        "usedSource",
        "otherSources",
        "rankerScore",
    )

    override fun fromJson(reader: ResponseJsonReader, customScalarAdapters: CustomScalarAdapters2): RankedSourceMetaData {
        var usedSource: UsedSource2? = null
        var otherSources: List<Any?>? = null
        var rankerScore: Double? = null

        do {
            // Branch numbers are indices into RESPONSE_NAMES, so that list's order must match. Any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // usedSource is read as a list whose items may be null.
                0 -> usedSource = CommonAdapters.list(adapter = CandidateScoreAdapter, nonNull = false).fromJson(reader, customScalarAdapters)
                1 -> otherSources = CommonAdapters.nullable(adapter = CommonAdapters.delegate(adapter = CommonAdapters.list(adapter = CandidateInfoAdapter, nonNull = false))).fromJson(reader, customScalarAdapters)
                2 -> rankerScore = CommonAdapters.photoAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        // usedSource and rankerScore are required, and their absence is reported through
        // ReaderErrors.missingValue. otherSources may stay null.
        if (usedSource == null) {
            ReaderErrors.missingValue(reader, "usedSource")
        }

        if (rankerScore == null) {
            ReaderErrors.missingValue(reader, "rankerScore")
        }

        return RankedSourceMetaData(
            usedSource = usedSource,
            otherSources = otherSources,
            rankerScore = rankerScore,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: RankedSourceMetaData) {
        // Field order mirrors RESPONSE_NAMES. otherSources goes through the nullable adapter, so
        // its name is written even when it is null.
        writer.name("usedSource")
        CommonAdapters.list(adapter = CandidateScoreAdapter, nonNull = false).toJson(writer, customScalarAdapters, value.usedSource)
        writer.name("otherSources")
        CommonAdapters.nullable(adapter = CommonAdapters.delegate(adapter = CommonAdapters.list(adapter = CandidateInfoAdapter, nonNull = false))).toJson(writer, customScalarAdapters, value.otherSources)
        writer.name("rankerScore")
        CommonAdapters.photoAdapter.toJson(writer, customScalarAdapters, value.rankerScore)
    }
}
