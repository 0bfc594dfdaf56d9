/*
 * Reads and writes the JSON of a BusinessDetails.Supplier, whose __typename and business details
 * fields share one flat object. fromJson takes __typename, rewinds and hands the same object to
 * BusinessDetailsReader; toJson writes __typename followed by each details field inline, choosing
 * a nullable adapter for the optional ones. Neither method opens or closes the object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BusinessDetailsAdapter : Adapter<BusinessDetails.Supplier> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BusinessDetails.Supplier {
    var __typename: String? = null
    while (true) {
      // The loop ends when selectName returns anything but 0; __typename stays null if it was
      // never matched.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // The business details fields are read from the same object again.
    reader.rewind()
    return BusinessDetails.Supplier(
      __typename = __typename,
      businessDetails = BusinessDetailsReader.fromJson(reader, customScalarAdapters)
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BusinessDetails.Supplier
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Details fields follow __typename in a fixed order; code and name go through the non-null
    // StringAdapter, business and dsaApproved through NullableBooleanAdapter.
    val businessDetails = value.businessDetails
    writer.name("business")
    val flagAdapter = NullableBooleanAdapter
    flagAdapter.toJson(writer, customScalarAdapters, businessDetails.business)
    writer.name("code")
    val stringAdapter = StringAdapter
    stringAdapter.toJson(writer, customScalarAdapters, businessDetails.code)
    writer.name("contactAddress")
    // obj(false).nullable() writes a JSON null for an absent address instead of calling
    // ContactAddressAdapter.
    ContactAddressAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, businessDetails.contactAddress)
    writer.name("contactEmail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, businessDetails.contactEmail)
    writer.name("dsaApproved")
    flagAdapter.toJson(writer, customScalarAdapters, businessDetails.dsaApproved)
    writer.name("dsaLegalNotice")
    // dsaLegalNotice is written as a JSON array of strings, or null when the list is null.
    stringAdapter.list().nullable()
      .toJson(writer, customScalarAdapters, businessDetails.dsaLegalNotice)
    writer.name("name")
    stringAdapter.toJson(writer, customScalarAdapters, businessDetails.name)
    writer.name("phoneNumber")
    PhoneNumberAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, businessDetails.phoneNumber)
    writer.name("tradeRegistration")
    TradeRegistrationAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, businessDetails.tradeRegistration)
  }
}
