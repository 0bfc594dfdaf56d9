/*
 * Converts VoucherRedemptionLocation2 to and from a JSON object field by field, with all four
 * fields nullable. fromJson matches keys against RESPONSE_NAMES, and toJson writes the same four
 * names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter6 : Adapter<VoucherRedemptionLocation2> {
  /**
   * Each name's position is the index selectName returns, so the branch numbers in fromJson must
   * follow this order.
   */
  val RESPONSE_NAMES = listOf(
    "displayName",
    "latitude",
    "longitude",
    "readableFormat"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoucherRedemptionLocation2 {
    var displayName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var readableFormat: String? = null
    // The loop stops at the first selectName result outside 0 to 3; any field not read before then
    // stays null.
    loop@while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> readableFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VoucherRedemptionLocation2(
      displayName = displayName,
      latitude = latitude,
      longitude = longitude,
      readableFormat = readableFormat
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoucherRedemptionLocation2) {
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("latitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("readableFormat")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableFormat)
  }
}
