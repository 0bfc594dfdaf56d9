package unnamed

import kotlin.collections.listOf

object FreeCancellationAdapter2 : ResponseAdapter2<CancellationPolicy4> {
    @JvmField
    val RESPONSE_NAMES = listOf("freeCancellation")

    override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters2, value: CancellationPolicy4) {
        writer.name("freeCancellation")
        CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CancellationPolicy4 {
        var freeCancellation: Boolean? = null
        while (true) {
            // The loop stops at the first selectName result other than 0. If the name repeats, the
            // last value read wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> freeCancellation = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or null field goes to missingValue instead of defaulting to false.
        return CancellationPolicy4(freeCancellation = freeCancellation ?: ReaderErrors.missingValue(reader, "freeCancellation"))
    }

}
