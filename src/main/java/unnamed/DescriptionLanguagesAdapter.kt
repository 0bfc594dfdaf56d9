/*
 * Converts TourGuideLanguageInfo3 to and from a JSON object with description and languages keys.
 * Reading matches each key by its index, stores the value in a local and builds the result at the
 * end. Both fields are nullable, so absent keys leave null and raise no error.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

public object DescriptionLanguagesAdapter : Adapter<TourGuideLanguageInfo3> {
  /**
   * selectName returns a position in this list, and fromJson's when branches rely on that
   * position: 0 is description and 1 is languages.
   */
  public val responseNames: List<String> = listOf(
    "description",
    "languages"
  )

  public override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TourGuideLanguageInfo3 {
    var _description: String? = null
    var _languages: List<String>? = null
    while(true) {
      // Any result other than 0 or 1 ends the loop; a repeated key overwrites the earlier value.
      when(jsonReader.selectName(responseNames)) {
        0 -> _description = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
        1 -> _languages =
            StringAdapter.list().nullable().fromJson(jsonReader,
            customScalarAdapters)
        else -> break
      }
    }
    return TourGuideLanguageInfo3(
      description = _description,
      languages = _languages
    )
  }

  public override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourGuideLanguageInfo3,
  ) {
    // Both names are always written, even when their values are null.
    jsonWriter.name("description")
    NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.description)
    jsonWriter.name("languages")
    // Writes null when languages is null, otherwise a JSON array of strings.
    StringAdapter.list().nullable().toJson(jsonWriter, customScalarAdapters,
        value.languages)
  }
}
