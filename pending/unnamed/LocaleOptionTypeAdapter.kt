/*
 * Converts a JSON object with "language" and "optionType" fields to and from TourLanguage2.
 * fromJson takes the fields in any order until selectName finds no known name, then requires both
 * of them; toJson writes the locale as its toString text and the option type as its raw value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Locale

private object LocaleOptionTypeAdapter : Adapter<TourLanguage2> {

  private val RESPONSE_NAMES = listOf("language", "optionType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourLanguage2 {
    var language: Locale? = null
    var optionType: OptionType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> language = LocaleAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val rawValue = reader.readText("reader", customScalarAdapters, "customScalarAdapters")
          // An unknown raw value maps to OptionType.UNKNOWN__ instead of failing, so the field
          // still counts as present.
          optionType = OptionType.entries
              .find { it.rawValue == rawValue } ?: OptionType.UNKNOWN__
        }
        else -> break
      }
    }
    // Each absent field is passed to missingField, which keeps a null from reaching the
    // constructor.
    if (language == null) missingField(reader, "language")
    if (optionType == null) missingField(reader, "optionType")
    return TourLanguage2(language, optionType)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourLanguage2) {
    writer.name("language")
    writer.value(value.language.toString())
    writer.name("optionType")
    writer.value(value.optionType.rawValue)
  }
}
