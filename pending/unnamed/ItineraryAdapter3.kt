/*
 * Converts a BookingDetailsLogisticsFragment.CustomerSupportNumber to and from JSON. fromJson
 * scans the object for __typename, rewinds it, and lets CountryPhoneAdapter read the same object
 * into contactInformationAttributes. toJson writes __typename and then CountryPhoneAdapter's
 * fields into the object the caller has open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ItineraryAdapter3 : Adapter<BookingDetailsLogisticsFragment.CustomerSupportNumber> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookingDetailsLogisticsFragment.CustomerSupportNumber {
    var __typename: String? = null
    // The loop stops at the first result other than 0, which leaves every other field for
    // CountryPhoneAdapter.
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val contactInformationAttributes = CountryPhoneAdapter.fromJson(reader, customScalarAdapters)
    // missingField is reached only when no __typename key was read, and it fails instead of
    // building the object.
    return BookingDetailsLogisticsFragment.CustomerSupportNumber(
      __typename = __typename ?: missingField(reader, "__typename"),
      contactInformationAttributes = contactInformationAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingDetailsLogisticsFragment.CustomerSupportNumber,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CountryPhoneAdapter.toJson(writer, customScalarAdapters, value.contactInformationAttributes)
  }
}
