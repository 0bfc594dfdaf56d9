/*
 * Converts PricingDisclaimer to and from JSON for Apollo. The text object is optional and goes
 * through its own nullable adapter. disclaimerVariantId is a required string. Writing emits text
 * first, then the id as a plain string value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TextWithDisclaimerAdapter : Adapter<PricingDisclaimer> {
  public val RESPONSE_NAMES: List<String> = listOf("text", "disclaimerVariantId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingDisclaimer {
    var _text: DisclaimerText? = null
    var _disclaimerVariantId: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = TextAdapter12.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // A JSON null here is stored as an empty string, so missingField below fires only when the
        // name is absent altogether.
        1 -> _disclaimerVariantId = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        else -> break
      }
    }
    return PricingDisclaimer(
      _text,
      _disclaimerVariantId ?: missingField(reader, "disclaimerVariantId")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PricingDisclaimer,
  ) {
    writer.name("text")
    TextAdapter12.obj(false).nullable().toJson(writer, customScalarAdapters, value.text)
    writer.name("disclaimerVariantId")
    // The id is written directly as a string, without going through StringAdapter.
    writer.value(value.disclaimerVariantId)
  }
}
