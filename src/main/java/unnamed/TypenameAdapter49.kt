/*
 * Apollo adapter for TravellerAgeBand that reads __typename, rewinds the reader and lets
 * AgeBandCountAdapter parse the same object into the fragment fields. Writing emits __typename and
 * then the fragment's fields into an object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.AgeBandCountAdapter2 as AgeBandCountAdapter

internal object TypenameAdapter49 : Adapter<TravellerAgeBand> {
  /**
   * Names read from the JSON object before it is rewound for the fragment fields.
   */
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerAgeBand {
    var __typename: String? = null
    // The loop stops as soon as selectName returns anything but 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter read the object again from its start.
    reader.rewind()
    val bookingAgeBandCountAttributes = AgeBandCountAdapter.fromJson(reader, customScalarAdapters)
    // This check runs only after the fragment is parsed.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return TravellerAgeBand(
        __typename = __typename,
        bookingAgeBandCountAttributes = bookingAgeBandCountAttributes,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TravellerAgeBand) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AgeBandCountAdapter.toJson(writer, customScalarAdapters, value.bookingAgeBandCountAttributes)
  }
}
