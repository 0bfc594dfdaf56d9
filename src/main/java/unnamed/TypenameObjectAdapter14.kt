/*
 * Apollo adapter for VoucherInfo5. Reading first scans the object for __typename, then rewinds so
 * VoucherAdapter can read its fields from the same object. Writing puts the typename first and
 * then lets VoucherAdapter write the voucher attributes into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameObjectAdapter14 : Adapter<VoucherInfo5> {
  public val typenameFieldList = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VoucherInfo5,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VoucherAdapter.toJson(writer, customScalarAdapters, value.bookingVoucherInfoAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoucherInfo5
      {
    var __typename: String? = null
    var bookingVoucherInfoAttributes: BookingVoucherInfoAttributes? = null

    loop@ while (true) {
      // selectName gives 0 only for __typename; any other field ends the scan.
      when (reader.selectName(typenameFieldList)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets VoucherAdapter read from the object's start, including fields the scan
    // stopped at.
    reader.rewind()
    bookingVoucherInfoAttributes = VoucherAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required; if it was never read, missingField reports it for this reader.
    return VoucherInfo5(__typename = __typename ?:
        missingField(reader, "__typename"), bookingVoucherInfoAttributes =
        bookingVoucherInfoAttributes)
  }
}
