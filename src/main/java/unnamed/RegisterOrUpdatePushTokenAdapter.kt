/*
 * An Apollo adapter that reads and writes RegisterPushTokenData as a JSON object with one field,
 * registerOrUpdatePushToken, and hands that field's body to ErrorResultAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object RegisterOrUpdatePushTokenAdapter : Adapter<RegisterPushTokenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterPushTokenData {
    var registerOrUpdatePushToken_: ErrorResult? = null
    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, and any result other than 0 ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> registerOrUpdatePushToken_ = ErrorResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the loop never saw the field, registerOrUpdatePushToken_ is still null and missingField
    // throws, so no object is built.
    return RegisterPushTokenData(
      registerOrUpdatePushToken = registerOrUpdatePushToken_ ?:
          missingField(reader, "registerOrUpdatePushToken")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterPushTokenData,
  ) {
    writer.name("registerOrUpdatePushToken")
    ErrorResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.registerOrUpdatePushToken)
  }

  /**
   * The position of each name here is the number that fromJson matches on, so index 0 must stay
   * registerOrUpdatePushToken.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "registerOrUpdatePushToken"
  )
}
