/*
 * Apollo adapter for ReviewSummary.Price that parses the same JSON object twice. A first pass
 * picks out only __typename. The reader is then rewound, and the booking money attributes adapter
 * reads the object from the start. Writing mirrors this by emitting __typename and then that
 * adapter's fields into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PriceAdapter2 : Adapter<ReviewSummary.Price> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewSummary.Price {
    var __typename: String? = null
    var bookingManagementMoneyAttributes: BookingMoneyAttributes? = null
    while (true) {
      // The loop stops at the first name that selectName doesn't map to index 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first pass has already moved the reader forward, so without rewinding the money
    // attributes adapter would not see the object's fields from the start.
    reader.rewind()
    bookingManagementMoneyAttributes = BookingMoneyAttributesImpl_ResponseAdapter.BookingMoneyAttributes.fromJson(reader,
        customScalarAdapters)
    // Parsing fails here if no __typename was read, so the constructor below never gets null.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ReviewSummary.Price(
      __typename = __typename,
      bookingManagementMoneyAttributes = bookingManagementMoneyAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReviewSummary.Price
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BookingMoneyAttributesImpl_ResponseAdapter.BookingMoneyAttributes.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
  }
}
