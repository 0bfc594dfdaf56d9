/*
 * Converts credit award attributes between Apollo JSON and CreditAwardAttributes. fromJson reads
 * fields in whatever order the reader presents them, keeping each in a local until the object's
 * names run out, then builds the result. toJson emits all six fields in a fixed order, delegating
 * nested objects and nullable values to their own adapters. Both rely on the companion's
 * fieldNames order matching the index branches.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

abstract class AwardAdapter: Adapter<CreditAwardAttributes> {
    companion object {
        /**
         * The position of each name is the index selectName returns, so reordering this list
         * silently shifts which branch handles which field.
         */
        val fieldNames = listOf("awardAmount", "status", "reissued", "activeFrom", "expiresAt", "source")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAwardAttributes {
            var awardAmount: AwardAmount? = null
            var status: AwardStatus? = null
            var reissued: Boolean? = null
            var activeFrom: OffsetDateTime? = null
            var expiresAt: OffsetDateTime? = null
            var source: Source4? = null

            while (true) {
                // Any result other than 0 to 5 ends the loop and moves on to building the result.
                when (reader.selectName(fieldNames)) {
                    0 -> awardAmount = TypenameValueAdapter4.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> status = AwardStatus.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
                    2 -> reissued = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The cast throws ClassCastException if the scalar comes back non-null but not
                    // an OffsetDateTime.
                    3 -> activeFrom = StaticHelpers.fromJson(reader, customScalarAdapters) as OffsetDateTime?
                    4 -> expiresAt = StaticHelpers.fromJson(reader, customScalarAdapters) as OffsetDateTime?
                    5 -> source = BookingItemResultAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // awardAmount, status and reissued are required, so missingField throws when any is
            // absent; the other three stay null.
            return CreditAwardAttributes(
                awardAmount ?: missingField(reader, "awardAmount"),
                status ?: missingField(reader, "status"),
                reissued ?: missingField(reader, "reissued"),
                activeFrom,
                expiresAt,
                source
            )
        }

        /**
         * No beginObject or endObject call is made here, so the caller must open the enclosing
         * object first.
         */
        fun toJson (writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAwardAttributes) {
            writer.name("awardAmount")
            TypenameValueAdapter4.obj(true).toJson(writer, customScalarAdapters, value.awardAmount)
            writer.name("status")
            // Writes the enum's rawValue string, the same form fromJson passes to safeValueOf.
            writer.value(value.status.rawValue)
            writer.name("reissued")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.reissued)
            writer.name("activeFrom")
            OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.activeFrom)
            writer.name("expiresAt")
            OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.expiresAt)
            writer.name("source")
            BookingItemResultAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.source)
        }
    }


}
