package unnamed

import java.time.OffsetDateTime

object BookingAwardAdapter : ResponseAdapter2<IssuedCredit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): IssuedCredit {
        var activeFrom: OffsetDateTime? = null
        var expiresAt: OffsetDateTime? = null
        var awardAmount: ExtraChargePriceAttributes? = null

        while (true) {
            // Indices follow RESPONSE_NAMES. Any other result, including the end of the object,
            // leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> activeFrom = ArgumentNullHelper.readNullableDateTime(reader, customScalarAdapters) as OffsetDateTime?
                1 -> expiresAt = ArgumentNullHelper.readNullableDateTime(reader, customScalarAdapters) as OffsetDateTime?
                2 -> awardAmount = CommonAdapters.obj(TimingSource, true).fromJson(reader, customScalarAdapters)
                else -> {
                    // Only awardAmount is required. activeFrom and expiresAt stay null when
                    // absent.
                    if (awardAmount == null) missingField(reader, "awardAmount")
                    return IssuedCredit(
                        activeFrom = activeFrom,
                        expiresAt = expiresAt,
                        awardAmount = awardAmount
                    )
                }
            }
        }
    }

    /**
     * All three keys are always written, with null values written explicitly.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: IssuedCredit) {
        writer.name("activeFrom")
        CommonAdapters.nullable(DispatchHolder(17)).toJson(writer, customScalarAdapters, value.activeFrom)
        writer.name("expiresAt")
        CommonAdapters.nullable(DispatchHolder(17)).toJson(writer, customScalarAdapters, value.expiresAt)
        writer.name("awardAmount")
        CommonAdapters.obj(TimingSource, true).toJson(writer, customScalarAdapters, value.awardAmount)
    }

    /**
     * Order must match the indices in fromJson.
     */
    val RESPONSE_NAMES = listOf("activeFrom", "expiresAt", "awardAmount")
}
