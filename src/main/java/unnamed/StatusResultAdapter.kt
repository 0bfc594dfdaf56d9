/*
 * Converts TravelCompanionInvitation to and from JSON with the fields status and summary. fromJson
 * reads each field by its index in FIELD_NAMES until selectName returns any other value. Along the
 * way it maps status through Status2.safeValueOf and hands summary to BookingDetailsAdapter4,
 * wrapped as a nullable object. toJson writes both fields back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StatusResultAdapter : Adapter<TravelCompanionInvitation> {

    /**
     * Indices 0 and 1 in the when below are positions in this list.
     */
    val FIELD_NAMES = listOf("status", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanionInvitation {
        var status: Status2? = null
        var summary: Summary2? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {

                0 -> {
                    status = Status2.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
                }

                1 -> {
                    // Because the adapter is wrapped in nullable(), a JSON null leaves summary
                    // null.
                    summary = BookingDetailsAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // status is required and goes to missingField if it was never read, while summary may stay
        // null.
        return TravelCompanionInvitation(
            status = status ?: run { missingField(reader, "status") },
            summary = summary
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelCompanionInvitation) {
        writer.name("status")
        writer.value(value.status.rawValue)

        writer.name("summary")
        BookingDetailsAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
    }
}
