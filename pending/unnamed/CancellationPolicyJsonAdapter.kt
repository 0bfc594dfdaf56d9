package unnamed

object CancellationPolicyJsonAdapter : ResponseAdapter {
    val RESPONSE_NAMES = listOf("freeCancellation", "localizedConditions")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CancellationPolicy) {
        writer.name("freeCancellation")
        CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
        writer.name("localizedConditions")
        // This wrapper chain must match the one in fromJson so the written and read shapes agree.
        CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).toJson(writer, customScalarAdapters, value.localizedConditions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CancellationPolicy {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<Any?>? = null
        while (true) {
            // Branch numbers are indexes into RESPONSE_NAMES. Reordering that list means
            // renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> freeCancellation = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                1 -> localizedConditions = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).fromJson(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        return CancellationPolicy(
            freeCancellation = freeCancellation ?: StaticHelpers.missingField(reader, "freeCancellation"),
            localizedConditions = localizedConditions
        )
    }
}
