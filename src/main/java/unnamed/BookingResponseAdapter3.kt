/*
 * Converts BookedItem4 to and from JSON by reading only __typename itself, then rewinding so
 * BookingAdapter5 parses the same object's fields into bookingItemResultAttributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BookingResponseAdapter3 : Adapter<BookedItem4> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BookedItem4 {
        var __typename: String? = null

        // selectName gives 0 only for __typename, and any other name or the end of the object
        // stops the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Puts the reader back at the object's start, so the inner adapter also sees fields
        // already consumed here.
        reader.rewind()
        val `item` = BookingAdapter5.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after the inner parse has finished.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return BookedItem4(
            __typename = __typename,
            bookingItemResultAttributes = `item`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: BookedItem4
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        // Attribute fields go into the same JSON object, with no wrapping name.
        BookingAdapter5.toJson(writer, customScalarAdapters, `value`.bookingItemResultAttributes)
    }
}
