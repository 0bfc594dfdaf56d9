/*
 * Apollo adapter for Itinerary4. fromJson reads __typename, then rewinds and reads the same object
 * again through DurationAdapter4 to fill in the fragment fields. toJson writes __typename followed
 * by the fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ObjectTypeAdapter2 : Adapter<Itinerary4> {
  val ROOT_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Itinerary4 {
    var __typename: String? = null
    // Loops until selectName returns anything other than 0, which means a name that is not
    // __typename.
    while (true) {
      when (reader.selectName(ROOT_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returning to the start of the object lets the fragment adapter see every field, including
    // any that come after the point where the loop stopped.
    reader.rewind()
    val durationAttributes = DurationAdapter4.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return Itinerary4(__typename, durationAttributes)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Itinerary4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DurationAdapter4.toJson(writer, customScalarAdapters, value.itineraryDurationAttributes)
  }
}
