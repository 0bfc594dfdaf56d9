/*
 * Reads and writes a LocalisedLink as a JSON object with two required string fields. fromJson
 * collects fields by name until selectName stops matching, then throws through missingField if
 * either field was absent. toJson writes both fields in fixed order and does not open or close the
 * object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LocalisedTextAdapter2 : Adapter<LocalisedLink> {
  /**
   * Order matters: selectName returns the position in this list, so 0 is localisedText and 1 is
   * roundedLocalisedText.
   */
  public val RESPONSE_NAMES = listOf("localisedText", "roundedLocalisedText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalisedLink {
    var localisedText: String? = null
    var roundedLocalisedText: String? = null
    while (true) {
      // Any index other than 0 or 1 ends the loop, so fields are taken only until the reader
      // reports no further match.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> localisedText = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> roundedLocalisedText = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that never appeared stays null here, and missingField throws rather than building a
    // partial LocalisedLink.
    return LocalisedLink(
        localisedText = localisedText ?: missingField(reader, "localisedText"),
        roundedLocalisedText = roundedLocalisedText ?: missingField(reader, "roundedLocalisedText")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocalisedLink,
  ) {
    writer.name("localisedText")
    StringAdapter.toJson(writer, customScalarAdapters, value.localisedText)
    writer.name("roundedLocalisedText")
    StringAdapter.toJson(writer, customScalarAdapters, value.roundedLocalisedText)
  }
}
