/*
 * Adapts a BookingEndPoint, which pairs its __typename with fields that LocationAdapter reads and
 * writes. fromJson first scans the object for __typename, then rewinds and lets LocationAdapter
 * read the same object from its start. toJson writes __typename and then lets LocationAdapter
 * write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.BookingEndPoint as EndPoint

public object TypenameObjectAdapter10 : Adapter<EndPoint> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndPoint {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          typeName = StringAdapter.fromJson(reader,
              customScalarAdapters)
        else -> break
      }
    }
    // Returning to the start of the object lets LocationAdapter see every field, including the
    // ones the loop above passed over.
    reader.rewind()
    val bookingEndPointAttributes = LocationAdapter.fromJson(reader, customScalarAdapters =
        customScalarAdapters)
    // missingField throws, so an EndPoint is never built with a null __typename.
    if (typeName == null) {
      missingField(reader, "__typename")
    }
    return EndPoint(
      __typename = typeName,
      bookingEndPointAttributes = bookingEndPointAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EndPoint
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written before this call, so LocationAdapter's fields land directly beside
    // __typename.
    LocationAdapter.toJson(writer, customScalarAdapters, value.bookingEndPointAttributes)

    return Unit
  }
}
