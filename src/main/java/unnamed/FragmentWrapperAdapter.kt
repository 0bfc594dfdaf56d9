/*
 * Reads and writes TravelInformation5, which pairs a __typename with booking travel information
 * parsed by DepartureStartPointsAdapter from the same JSON object. Writing emits __typename and
 * then lets that adapter write its own fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object FragmentWrapperAdapter : Adapter<TravelInformation5> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravelInformation5,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DepartureStartPointsAdapter.toJson(writer, customScalarAdapters,
        value.bookingTravelInformationAttributes)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TravelInformation5 {
    var _typename: String? = null
    // The loop ends at the first name that is not __typename, or at the end of the object.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object.
    reader.rewind()
    // This adapter only works because of the rewind above: it expects to see the whole object,
    // including fields already passed.
    val bookingTravelInformationAttributes = DepartureStartPointsAdapter.fromJson(reader,
        customScalarAdapters)
    // A missing __typename makes missingField throw, so the fragment data is never returned
    // without a type name.
    return TravelInformation5(
      __typename = _typename ?: missingField(reader, "__typename"),
      bookingTravelInformationAttributes = bookingTravelInformationAttributes
    )
  }
}
