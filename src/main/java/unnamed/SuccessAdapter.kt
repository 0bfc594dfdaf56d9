/*
 * Converts a JSON object with one required boolean, success, to and from SuccessResponse.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object SuccessAdapter : Adapter<SuccessResponse> {
  public val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessResponse {
    var success: Boolean? = null
    // Index 0 means the success key; any other result of selectName ends the loop, leaving success
    // null if the key never came.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField raises an error instead of returning, so a response without success never
    // produces a SuccessResponse, and success is non-null below.
    if (success == null) {
      missingField(reader, "success")
    }
    return SuccessResponse(
      success = success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SuccessResponse
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
