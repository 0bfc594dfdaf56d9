/*
 * Reads and writes a SafetyMeasure as JSON with a single string field, localisedText.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LocalisedTextAdapter : Adapter<SafetyMeasure> {
  public val fieldNames: List<String> = listOf("localisedText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SafetyMeasure {
    var localisedText: String? = null

    while(true) {
      // Only index 0, localisedText, is stored; any other result from selectName ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> localisedText = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appeared, localisedText is still null here, and missingField reports it
    // instead of a SafetyMeasure being built.
    return SafetyMeasure(
      localisedText = localisedText ?: missingField(reader, "localisedText")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SafetyMeasure,
  ) {
    writer.name("localisedText")
    StringAdapter.toJson(writer, customScalarAdapters, value.localisedText)
  }
}
