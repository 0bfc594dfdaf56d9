/*
 * Reads and writes BookedProduct9 as a JSON object with a single "name" string field, using
 * Apollo's StringAdapter for the value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object NameAdapter6 : Adapter<BookedProduct9> {
  public val RESPONSE_NAMES : List<String> = listOf("name")

  public override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) :
      BookedProduct9 {
    var name : String? = null

    // The loop keeps reading while selectName returns 0 and stops on any other result.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "name" was never read, missingField is called instead of building the object with a null
    // name.
    return BookedProduct9(name ?: missingField(reader, "name"))
  }

  public override fun toJson(
    writer : JsonWriter,
    customScalarAdapters : CustomScalarAdapters,
    `value` : BookedProduct9,
  ) {
    // Only the field is written, so the caller must already have begun the enclosing object.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
