/*
 * Converts EligibilityResult to and from Apollo JSON. fromJson loops on selectName, matching names
 * against RESPONSE_NAMES. Index 0 reads ineligibilityReason through a nullable BOOKING_ERROR_TYPE
 * adapter, and index 1 reads isEligible as a boolean. toJson writes both fields in that same
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

internal object EligibilityAdapter2 : Adapter<EligibilityResult> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligibilityResult {
    var _ineligibilityReason: IneligibilityToReviewReasonDto? = null
    var _isEligible: Boolean? = null
    while (true) {
      // selectName returns an index into RESPONSE_NAMES. Any value other than 0 or 1 ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _ineligibilityReason = GraphQlAdapter.BOOKING_ERROR_TYPE.nullable().fromJson(reader, customScalarAdapters)
        1 -> _isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A repeated key overwrites the earlier value. A missing isEligible goes to missingField,
    // while a missing reason stays null.
    return EligibilityResult(
      ineligibilityReason = _ineligibilityReason,
      isEligible = _isEligible ?: missingField(reader, "isEligible"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EligibilityResult,
  ) {
    // ineligibilityReason is always written, even when its value is null.
    writer.name("ineligibilityReason")
    GraphQlAdapter.BOOKING_ERROR_TYPE.nullable().toJson(writer, customScalarAdapters, value.ineligibilityReason)
    writer.name("isEligible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
  }

  /**
   * The list order must match the when indices in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ineligibilityReason", "isEligible")
}
