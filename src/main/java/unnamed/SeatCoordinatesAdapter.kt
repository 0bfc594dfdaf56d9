/*
 * Reads a SeatLocationAttributes object whose three string fields are all required; each name is
 * matched against FIELD_NAMES, and missingField throws for any field left unread.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

fun readSeat(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeatLocationAttributes {
    var section: kotlin.String? = null
    var row: kotlin.String? = null
    var seat: kotlin.String? = null

    while (true) {
        when (reader.selectName(FIELD_NAMES)) {
            0 -> section = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> row = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> seat = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }

    return SeatLocationAttributes(
        section = section ?: missingField(reader, "section"),
        row = row ?: missingField(reader, "row"),
        seat = seat ?: missingField(reader, "seat")
    )
}

/**
 * Order matters: selectName indexes 0, 1 and 2 map to section, row and seat, so reordering the
 * list swaps which variable each value lands in.
 */
val FIELD_NAMES = listOf(
    "section",
    "row",
    "seat"
)
