/*
 * Reads and writes OnProductMultiDayTourItinerary3 with Apollo's JSON reader and writer. Reading
 * first scans for __typename, rewinds, and then hands the same object to
 * ItineraryAttributesAdapter for the fragment fields. Writing emits __typename and then lets that
 * adapter add its fields to the same open object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedObjectAdapter : Adapter<OnProductMultiDayTourItinerary3> {
  /**
   * The only name selectName matches, at index 0.
   */
  val typenameOnly = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductMultiDayTourItinerary3 {
    var typename: String? = null

    while (true) {
      // The loop stops at the first result other than 0.
      when (reader.selectName(typenameOnly)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets the attributes adapter read the object from its start, including the fields
    // passed over here.
    reader.rewind()
    val fields = ItineraryAttributesAdapter.fromJson(reader, customScalarAdapters)
    return OnProductMultiDayTourItinerary3(
      __typename = typename ?: missingField(reader, "__typename"),
      productMultiDayTourItineraryAttributes = fields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductMultiDayTourItinerary3) {
    // The caller must already have opened the object; the attribute fields are written into it
    // right after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ItineraryAttributesAdapter.toJson(writer, customScalarAdapters, value.productMultiDayTourItineraryAttributes)
  }
}
