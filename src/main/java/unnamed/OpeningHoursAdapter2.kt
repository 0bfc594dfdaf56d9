/*
 * Converts an OperatorOpeningHour to and from Apollo JSON. fromJson reads opensAt and closesAt
 * until selectName returns anything other than 0 or 1. toJson writes both fields back through the
 * same nullable OffsetDateTimeAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime

/**
 * Reads and writes an [OperatorOpeningHour] through its "opensAt" and "closesAt" fields.
 */
object OpeningHoursAdapter2 : Adapter<OperatorOpeningHour> {
    /**
     * A list position is the index that reader.selectName returns: 0 means opensAt and 1 means closesAt.
     */
    val RESPONSE_NAMES = listOf("opensAt", "closesAt")

    /**
     * A field absent from the input leaves its variable null. Each value is decoded through
     * OffsetDateTimeAdapter.nullable(), so a JSON null also yields null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OperatorOpeningHour {
        var opensAt: OffsetDateTime? = null
        var closesAt: OffsetDateTime? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    opensAt = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters) as OffsetDateTime?
                }

                1 -> {
                    closesAt = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters) as OffsetDateTime?
                }

                else -> break@loop
            }
        }

        return OperatorOpeningHour(
            opensAt = opensAt,
            closesAt = closesAt,
        )
    }

    /**
     * Always writes both name and value pairs, writing null for a missing time. It opens and
     * closes no JSON object itself.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OperatorOpeningHour,
    ) {
        writer.name("opensAt")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.opensAt)
        writer.name("closesAt")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.closesAt)
    }
}
