/*
 * Reads and writes PhoneNumberAttributes as four string fields. fromJson loops over selectName and
 * fills the field at the matched index. On the first unmatched result it returns the object, and
 * missingField handles any of the four still unset. toJson writes the same four names in
 * FIELD_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneNumberAdapter2 {
  /**
   * The order of this list fixes the indices 0 to 3 that fromJson's branches match.
   */
  val FIELD_NAMES = listOf<String>("diallingCode","phoneNumber","isoCountryCode","countryCode")

  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberAttributes {
    var diallingCode: String? = null
    var phoneNumber: String? = null
    var isoCountryCode: String? = null
    var countryCode: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> diallingCode = StringAdapter.fromJson(reader,customScalarAdapters)
        1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isoCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> countryCode = StringAdapter.fromJson(reader,customScalarAdapters)
        else -> return PhoneNumberAttributes(
          diallingCode ?: missingField(reader, "diallingCode"),
          phoneNumber ?: missingField(reader, "phoneNumber"),
          isoCountryCode?: missingField(reader, "isoCountryCode"),
          countryCode ?: missingField(reader, "countryCode")
        )
      }
    }
  }


  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberAttributes) {
    writer.name("diallingCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.diallingCode)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("isoCountryCode")
    StringAdapter.toJson(writer,customScalarAdapters, value.isoCountryCode)
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
  }

}
