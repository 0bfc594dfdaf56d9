/*
 * Maps TradeRegistration to and from a JSON object with two optional strings, the registration
 * number and the register name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TradeRegistrationDetailsAdapter : Adapter<TradeRegistration> {
  /**
   * Indexes here match the branches in fromJson: 0 is registrationNumber and 1 is
   * tradeRegisterName.
   */
  val FIELD_NAMES = listOf(
    "registrationNumber",
    "tradeRegisterName"
  )

  /**
   * Both fields are optional, so, unlike the adapters with required keys, this never calls
   * missingField; an empty object gives a TradeRegistration with both values null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradeRegistration {
    var _registrationNumber: String? = null
    var _tradeRegisterName: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _registrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _tradeRegisterName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TradeRegistration(
      registrationNumber = _registrationNumber,
      tradeRegisterName = _tradeRegisterName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TradeRegistration,
  ) {
    // Writes both keys every time, nulls included, in the same order as FIELD_NAMES.
    writer.name("registrationNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)
    writer.name("tradeRegisterName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tradeRegisterName)
  }
}
