/*
 * Reads and writes a TourOption3 by handling its __typename first and then passing the same JSON
 * object to TourProductAdapter for the remaining fields. The rewind between these two steps lets
 * both of them read the object's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameValueAdapter5 : Adapter<TourOption3> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TourOption3 {
    var typename: String? = null

    // The loop stops at the first name that is not __typename, so typename is found only when that
    // field comes first.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewinding restarts the object so that TourProductAdapter reads every field from the
    // beginning.
    reader.rewind()
    val tourOptionAttributes = TourProductAdapter.fromJson(reader, customScalarAdapters)
    if (typename == null) missingField(reader, "__typename")
    return TourOption3(
      __typename = typename,
      tourOptionAttributes = tourOptionAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TourOption3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TourProductAdapter.toJson(writer, customScalarAdapters,
        value.tourOptionAttributes)
  }
}
