/*
 * Converts the age band count fragment between JSON and BookingAgeBandCountAttributes. fromJson
 * collects the two fields by their index in RESPONSE_NAMES and turns the age band's raw string
 * into an AgeBand3 entry. If either field is absent, missingField throws. toJson writes both names
 * in order into an object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The BookingAgeBandCountAttributes fragment (`ageBand count` on BookingAgeBandCount). The
 * traveller age band adapters read and write it beside their __typename. An age band the app
 * doesn't know reads as UNKNOWN__, as in AgeBandAdapter.
 */
object AgeBandCountAdapter2 : Adapter<BookingAgeBandCountAttributes> {
    /**
     * The indexes 0 and 1 in fromJson's when refer to this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("ageBand", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingAgeBandCountAttributes {
        var ageBand: AgeBand3? = null
        var count: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The raw string is matched by a scan over the enum entries. For example,
                    // "ADULT" gives ADULT, while a string no entry has gives UNKNOWN__, so an
                    // unfamiliar value never makes the read fail.
                    ageBand = AgeBand3.entries.firstOrNull { it.rawValue == rawValue } ?: AgeBand3.UNKNOWN__
                }
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A count of 0 is kept as read; only a count absent from the JSON throws.
        return BookingAgeBandCountAttributes(
            ageBand = ageBand ?: missingField(reader, "ageBand"),
            count = count ?: missingField(reader, "count"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingAgeBandCountAttributes) {
        writer.name("ageBand")
        // The rawValue is written as is, so an entry read as UNKNOWN__ goes back out as the string
        // "UNKNOWN__", not as the value it was read from.
        writer.value(value.ageBand.rawValue)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
