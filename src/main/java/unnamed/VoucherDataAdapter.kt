/*
 * Converts a voucher JSON object to and from VoucherData for Apollo. fromJson reads fields in any
 * order by matching their names against RESPONSE_NAMES, and toJson writes them back in that list's
 * fixed order. Enum fields pass through safeValueOf and rawValue, while list fields use nested
 * object adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VoucherDataAdapter : Adapter<Any?> {
  @JvmField
  val RESPONSE_NAMES = listOf("voucherType", "voucherCode", "exchangePoint", "redemptionLocations", "redemptionInstructions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var voucherType: TicketType2? = null
    var voucherCode: String? = null
    var exchangePoint: ExchangePoint? = null
    var redemptionLocations: List<RedemptionLocation>? = null
    var redemptionInstructions: List<TextData>? = null
    while(true) {
      // selectName returns the matching index in RESPONSE_NAMES, so the branch numbers must follow
      // that list's order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The !! throws if the JSON value is null.
        0 -> voucherType = TicketType2.safeValueOf(reader.nextString()!!)
        1 -> voucherCode = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> exchangePoint = ExchangePoint.safeValueOf(reader.nextString()!!)
        3 -> redemptionLocations = TypenameObjectAdapter3.obj(true).list().fromJson(reader, customScalarAdapters)
        4 -> redemptionInstructions = TextAdapter3.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only voucherCode may stay null; each of the other four is passed to missingField when
    // absent, which raises an error naming that field.
    return VoucherData(
      voucherType = if (voucherType == null) missingField(reader, "voucherType") else voucherType,
      voucherCode = voucherCode,
      exchangePoint = if (exchangePoint == null) missingField(reader, "exchangePoint") else exchangePoint,
      redemptionLocations = if (redemptionLocations == null) missingField(reader, "redemptionLocations") else redemptionLocations,
      redemptionInstructions = if (redemptionInstructions == null) missingField(reader, "redemptionInstructions") else redemptionInstructions
    )
  }

  /**
   * The cast fails unless value is a VoucherData. All five fields are written, and voucherCode may
   * be written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    val value = value as VoucherData
    writer.name("voucherType")
    writer.value(value.voucherType.rawValue)
    writer.name("voucherCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
    writer.name("exchangePoint")
    writer.value(value.exchangePoint.rawValue)
    writer.name("redemptionLocations")
    TypenameObjectAdapter3.obj(true).list().toJson(writer, customScalarAdapters, value.redemptionLocations)
    writer.name("redemptionInstructions")
    TextAdapter3.obj(false).list().toJson(writer, customScalarAdapters, value.redemptionInstructions)
  }
}
