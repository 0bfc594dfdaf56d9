/*
 * Converts SuccessOrError to and from JSON through Apollo's Adapter contract. fromJson reads
 * fields by their position in RESPONSE_NAMES until selectName returns any other value, then
 * requires successful. toJson writes successful followed by the nullable error.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

// The generated writers' helper: write a value through its adapter, then the next field's name.
private typealias FieldHelpers = WriterHelpers

object SuccessOrErrorAdapter : Adapter<SuccessOrError> {
  /** ReportProductReviewAdapter's name for this adapter. */
  val instance: SuccessOrErrorAdapter get() = this

  /**
   * Positions here are the when branches in fromJson: index 0 reads successful and index 1 reads
   * error.
   */
  val RESPONSE_NAMES = listOf("successful", "error")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessOrError {
    var successful: Boolean? = null
    var error: ErrorPayload? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as null, and if the field never appears, error also
        // stays null.
        1 -> error = ScalarAdapter.errorAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing successful goes to missingField, while a missing error is allowed.
    return SuccessOrError(
      successful = successful ?: missingField(reader, "successful"),
      error = error
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuccessOrError) {
    writer.name("successful")
    FieldHelpers.writeValueAndName(value.successful, BooleanAdapter, writer, customScalarAdapters, "error")
    ScalarAdapter.errorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
  }
}
