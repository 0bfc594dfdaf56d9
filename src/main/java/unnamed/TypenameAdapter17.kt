/*
 * Reads and writes Itinerary5: the name loop picks up __typename first, then the reader is rewound
 * so DurationAdapter4 can read its duration fields from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameAdapter17 : Adapter<Itinerary5> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Itinerary5 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The name loop has already moved past this object's fields, so without rewinding
    // DurationAdapter4 would start from the wrong position and find none of them.
    reader.rewind()
    val itineraryDurationAttributes = DurationAdapter4.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField instead of producing an object without it.
    return Itinerary5(
      __typename = __typename ?: missingField(reader, "__typename"),
      itineraryDurationAttributes = itineraryDurationAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Itinerary5
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DurationAdapter4.toJson(writer, customScalarAdapters, value.itineraryDurationAttributes)
  }
}
