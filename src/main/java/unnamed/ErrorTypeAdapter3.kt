/*
 * Reads and writes ErrorResult8 as a JSON object holding only an errorType string, converted
 * through ErrorType2 in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ErrorTypeAdapter3 : Adapter<ErrorResult8> {
  val RESPONSE_NAMES: List<String> = listOf("errorType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorResult8 {
    var errorType: ErrorType2? = null
    while(true) {
      // Index 0 is the errorType name; any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> errorType = ErrorType2.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // If errorType never appeared, the exception from missingField is thrown instead of a result
    // being built.
    return ErrorResult8(errorType = errorType ?: throw missingField(reader, "errorType"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorResult8) {
    writer.name("errorType")
    // The enum's rawValue is written as the field's string.
    writer.value(value.errorType.rawValue)
  }
}
