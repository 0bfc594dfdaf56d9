/*
 * Apollo adapter for AmendBookingOptionResult, whose JSON holds one boolean field, success.
 * fromJson reads names until selectName returns something other than index 0. It then builds the
 * result, or calls missingField when success never appeared. toJson writes that single name and
 * value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuccessResponseAdapter : Adapter<AmendBookingOptionResult> {
  val responseNames: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingOptionResult {
    var success: Boolean? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AmendBookingOptionResult(
      success ?: missingField(reader,
          "success")
      ,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AmendBookingOptionResult,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
