/*
 * Converts a BookingsItem.Booking to and from JSON in two passes over one object: the first pass
 * takes __typename, then the reader is rewound and BookingResponseParser reads the same fields
 * into the fragment part.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object BookingAdapter2 : Adapter<BookingsItem.Booking> {
  val RESPONSE_NAMES = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookingsItem.Booking {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without the rewind the parser would start where the scan stopped and miss the fields before
    // it.
    reader.rewind()
    val bookingsListItemAttributes = BookingResponseParser.fromJson(reader, customScalarAdapters)
    return BookingsItem.Booking(
      __typename = __typename ?: missingField(reader, "__typename"),
      bookingsListItemAttributes = bookingsListItemAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingsItem.Booking,
  ) {
    // No object is opened here, so the caller must already have one open, and both writers add
    // their fields to it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BookingResponseParser.toJson(writer, customScalarAdapters, value.bookingsListItemAttributes)
  }
}
