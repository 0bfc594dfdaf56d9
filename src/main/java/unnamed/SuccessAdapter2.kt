/*
 * Converts a ForgotPasswordState to and from Apollo JSON as an object with a single boolean
 * "success" field. toJson writes that one name and value, while fromJson reads names until it has
 * to stop and then builds the state.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object SuccessAdapter2 : Adapter<ForgotPasswordState> {
  /**
   * The index selectName returns is a position in this list, so 0 means "success".
   */
  private val RESPONSE_NAMES = listOf("success")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForgotPasswordState,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ForgotPasswordState {
    var success: Boolean? = null

    // The loop ends at the first selectName result other than 0, and a repeated "success" key
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "success" was never read, missingField is reached instead of a state being built.
    return ForgotPasswordState(
      success ?: missingField(reader, "success")
    )
  }
}
