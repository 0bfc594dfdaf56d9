/*
 * Reads and writes the brazeSignature response data as JSON for an Apollo operation. toJson writes
 * the single nullable string field, and fromJson reads it by matching names against
 * RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BrazeSignatureAdapter : Adapter<BrazeSignature_ResponseResult.BrazeSignatureData> {
  val RESPONSE_NAMES = listOf<kotlin.String>(
    "brazeSignature",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BrazeSignature_ResponseResult.BrazeSignatureData) {
    writer.name("brazeSignature")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brazeSignature)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrazeSignature_ResponseResult.BrazeSignatureData {
    var _brazeSignature: kotlin.String? = null
    loop@ while (true) {
      // selectName gives the index of the matched name, here only 0; any other result stops
      // reading, and a key that never appeared leaves _brazeSignature null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _brazeSignature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return BrazeSignature_ResponseResult.BrazeSignatureData(
      brazeSignature = _brazeSignature
    )
  }
}
