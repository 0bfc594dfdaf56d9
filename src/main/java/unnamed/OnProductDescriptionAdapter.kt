/*
 * Converts an object whose only field, description, is a required string, between GraphQL JSON and
 * OnProductDescription.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class OnProductDescriptionAdapter : Adapter<OnProductDescription> {
  companion object {
    @JvmField
    val fieldNames: List<String> =
      listOf("description")

    /**
     * Loops over selectName until it gives an index other than 0. If description was never read,
     * missingField throws rather than building a result.
     */
    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductDescription {
      var description: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnProductDescription(
        description = description ?: missingField(reader, "description")
      )
    }

    /**
     * Writes the description key and its string into an object the caller has already opened.
     */
    @JvmStatic
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnProductDescription,
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
