/*
 * Reads and writes a WhatsAppContact as a JSON object with two required string fields, countryCode
 * and phoneNumber.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneInputAdapter : Adapter<WhatsAppContact> {
  val RESPONSE_NAMES = listOf("countryCode", "phoneNumber")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatsAppContact {
    var countryCode: String? = null
    var phoneNumber: String? = null
    // Fields may come in either order, since each is matched by its index in RESPONSE_NAMES: 0
    // stores countryCode and 1 stores phoneNumber.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in order, so when both fields are absent the error names countryCode first;
    // missingField throws, so the !! below never sees null.
    if (countryCode == null)
      missingField(reader, "countryCode")

    if (phoneNumber == null)
      missingField(reader, "phoneNumber")

    return WhatsAppContact(
      countryCode = countryCode!!,
      phoneNumber = phoneNumber!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhatsAppContact) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
