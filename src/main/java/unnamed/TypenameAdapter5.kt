/*
 * Reads and writes StartPoint4 for Apollo. fromJson scans for __typename, rewinds, and then lets
 * StepAdapter parse the same object into the start-point attributes. toJson writes __typename and
 * then delegates the rest to StepAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING")
object TypenameAdapter5 : Adapter<StartPoint4> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartPoint4 {
    var __typename: String? = null

    // The loop stops at the first name that is not in RESPONSE_NAMES.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets StepAdapter read the object again from its start.
    reader.rewind()
    val bookingStartPointAttributes = StepAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename fails the parse through missingField, after the attributes have already
    // been read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return StartPoint4(__typename, bookingStartPointAttributes)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartPoint4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    StepAdapter.toJson(writer, customScalarAdapters, value.bookingStartPointAttributes)
  }
}
