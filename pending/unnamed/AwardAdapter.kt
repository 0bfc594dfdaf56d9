package unnamed

import java.time.OffsetDateTime

abstract class AwardAdapter: ResponseAdapter2 {
    companion object {
        /**
         * Order matters: selectName returns an index into this list, and the when branches below
         * rely on positions 0 to 5 matching these names.
         */
        val fieldNames = listOf("awardAmount", "status", "reissued", "activeFrom", "expiresAt", "source")

        fun readAward(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AwardDetails {
            var awardAmount: AwardAmount? = null
            var status: AwardStatus? = null
            var reissued: Boolean? = null
            var activeFrom: OffsetDateTime? = null
            var expiresAt: OffsetDateTime? = null
            var source: Source4? = null

            // Reads fields in any order; any index outside 0 to 5 ends the loop.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> awardAmount = Adapters2.obj(TypenameValueAdapter4, true).read(reader, customScalarAdapters)
                    1 -> status = AwardStatus.safeValueOf(ReaderHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                    2 -> reissued = Adapters2.booleanAdapter.read(reader, customScalarAdapters)
                    3 -> activeFrom = StaticHelpers.invokeWithDefault(reader, customScalarAdapters) as OffsetDateTime?
                    4 -> expiresAt = StaticHelpers.invokeWithDefault(reader, customScalarAdapters) as OffsetDateTime?
                    5 -> source = Adapters2.nullable(Adapters2.obj(BookingItemResultAdapter4, true)).read(reader, customScalarAdapters)
                    else -> break
                }
            }

            // awardAmount, status and reissued are required, so missingField is called if any is
            // absent. activeFrom, expiresAt and source stay null when absent.
            return AwardDetails(
                awardAmount ?: ReaderErrors.missingField(reader, "awardAmount"),
                status ?: ReaderErrors.missingField(reader, "status"),
                reissued ?: ReaderErrors.missingField(reader, "reissued"),
                activeFrom,
                expiresAt,
                source
            )
        }

        /**
         * Writes every field, nulls included, under the same names that readAward accepts.
         */
        fun writeAward (writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AwardDetails) {
            writer.name("awardAmount")
            Adapters2.obj(TypenameValueAdapter4, true).write(writer, customScalarAdapters, value.awardAmount)
            writer.name("status")
            // Written as its raw string, the same form that safeValueOf parses on read.
            writer.value(value.status.rawValue)
            writer.name("reissued")
            Adapters2.booleanAdapter.write(writer, customScalarAdapters, value.reissued)
            writer.name("activeFrom")
            Adapters2.nullable(IndexedAdapter(17)).write(writer, customScalarAdapters, value.activeFrom)
            writer.name("expiresAt")
            Adapters2.nullable(IndexedAdapter(17)).write(writer, customScalarAdapters, value.expiresAt)
            writer.name("source")
            Adapters2.nullable(Adapters2.obj(BookingItemResultAdapter4, true)).write(writer, customScalarAdapters, value.source)
        }
    }


}
