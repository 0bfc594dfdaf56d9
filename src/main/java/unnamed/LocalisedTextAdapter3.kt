/*
 * A JSON adapter that converts between an object holding one localisedText string and a
 * SafetyMeasure, using StringAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LocalisedTextAdapter3 : Adapter<SafetyMeasure> {
  /**
   * The position in this list is the index that selectName returns, so localisedText is branch 0.
   */
  public val RESPONSE_NAMES: List<String> = listOf("localisedText")

  public override fun toJson(
    jsWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SafetyMeasure,
  ) {
    jsWriter.name("localisedText")
    StringAdapter.toJson(jsWriter, customScalarAdapters, value.localisedText)
  }

  public override fun fromJson(jsReader: JsonReader, customScalarAdapters: CustomScalarAdapters): SafetyMeasure {
    var localisedText: String? = null
    // The loop runs until selectName gives a result other than 0; a repeated key overwrites the
    // earlier value.
    while(true) {
      when(jsReader.selectName(RESPONSE_NAMES)) {
        0 -> localisedText = StringAdapter.fromJson(jsReader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null localisedText fails the read rather than producing a SafetyMeasure.
    if(localisedText == null) {
      missingField(jsReader, "localisedText")
    }
    // missingField never returns, so localisedText is known to be non-null here.
    return SafetyMeasure(localisedText = localisedText)
  }
}
