package unnamed

public object SearchFilterAdapter : ResponseAdapter<DeeplinkConfig> {
    /**
     * Order matters: selectName returns an index into this list, and the branches in fromResponse
     * match on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "pattern",
        "screen",
        "authRequired",
        "minAppVersion",
        "maxAppVersion",
        "experiment",
        "featureFlag"
    )

    /**
     * Reads fields in any order until selectName gives an index with no branch. Later duplicates
     * of a name overwrite earlier values.
     */
    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeeplinkConfig {
        var pattern: String? = null
        var screen: String? = null
        var authRequired: Boolean? = null
        var minAppVersion: String? = null
        var maxAppVersion: String? = null
        var experiment: NameVariant? = null
        var featureFlag: String? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Pattern, screen and authRequired use non-null adapters. If they are missing,
                // this is only detected after the loop.
                0 -> pattern = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> screen = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> authRequired = CommonAdapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
                3 -> minAppVersion = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                4 -> maxAppVersion = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                // Experiment may be JSON null. Otherwise it is read as an object through
                // NameVariantAdapter.
                5 -> experiment = CommonAdapters.nullable(CommonAdapters.obj(NameVariantAdapter, false)).fromResponse(reader, customScalarAdapters)
                6 -> featureFlag = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields raise a missing-field error when absent
        return DeeplinkConfig(
            pattern = pattern ?: missingField(reader, "pattern"),
            screen = screen ?: missingField(reader, "screen"),
            authRequired = authRequired ?: missingField(reader, "authRequired"),
            minAppVersion = minAppVersion,
            maxAppVersion = maxAppVersion,
            experiment = experiment,    
            featureFlag = featureFlag    
        )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES, so fromResponse can
     * read the output back.
     */
    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeeplinkConfig) {
        writer.name("pattern")
        CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.pattern)
        writer.name("screen")
        CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.screen)
        writer.name("authRequired")
        CommonAdapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.authRequired)
        writer.name("minAppVersion")
        CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.minAppVersion)
        writer.name("maxAppVersion")
        CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.maxAppVersion)
        writer.name("experiment")
        CommonAdapters.nullable(CommonAdapters.obj(NameVariantAdapter, false)).toResponse(writer, customScalarAdapters, value.experiment)
        writer.name("featureFlag")
        CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.featureFlag)
    }
}
