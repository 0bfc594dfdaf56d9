/*
 * Converts a voucher between JSON and VoucherInfo2. toJson writes the five fields in a fixed
 * order, with both enums as their raw strings and both lists going through nullable object
 * adapters. fromJson accepts the names in any order and maps unknown enum strings to UNKNOWN__. It
 * reports missing required fields and drops null list elements.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object RedemptionVoucherAdapter : Adapter<VoucherInfo2> {
  /**
   * The order matters: selectName returns a position in this list, and the when branches in
   * fromJson match on that position.
   */
  public val RESPONSE_KEYS: List<String> = listOf(
        "voucherType",
    "voucherCode",
    "exchangePoint",
    "redemptionLocations",
    "redemptionInstructions"
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VoucherInfo2,
  ) {
    writer.name("voucherType")
    writer.value(value.voucherType.rawValue)
    writer.name("voucherCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
    writer.name("exchangePoint")
    writer.value(value.exchangePoint.rawValue)
    writer.name("redemptionLocations")
    // Locations go through a buffered object adapter and instructions through an unbuffered one.
    // In both lists each element may be null, both when written and when read.
    CommonAdapters.nullable(TypenameAdapter32, true).list().toJson(writer, customScalarAdapters, value.redemptionLocations)
    writer.name("redemptionInstructions")
    CommonAdapters.nullable(RedemptionInstructionAdapter, false).list().toJson(writer, customScalarAdapters, value.redemptionInstructions)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoucherInfo2 {
    var voucherType_RedemptionVoucher2: TicketType2? = null
    var voucherCode_RedemptionVoucher2: String? = null
    var exchangePoint_RedemptionVoucher2: ExchangePoint? = null
    var redemptionLocations_RedemptionVoucher2: List<RedemptionVoucherRedemptionLocation2?>? = null
    var redemptionInstructions_RedemptionVoucher2: List<RedemptionVoucherRedemptionInstruction2?>? = null
    // Any selectName result outside 0..4, such as -1, ends the loop, so the fields are filled from
    // whichever known names appear before that.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // A voucherType string that matches no entry becomes TicketType2.UNKNOWN__ rather than an
        // error; exchangePoint below works the same way.
        0 -> voucherType_RedemptionVoucher2 = reader.readText().let { rawValue ->
            TicketType2.entries.find { it.rawValue == rawValue } ?: TicketType2.UNKNOWN__
          }
        // voucherCode is optional. It may be absent or null and gets no missingField check below.
        1 -> voucherCode_RedemptionVoucher2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> exchangePoint_RedemptionVoucher2 = reader.readText().let { rawValue ->
            ExchangePoint.entries.find { it.rawValue == rawValue } ?: ExchangePoint.UNKNOWN__
          }
        3 -> redemptionLocations_RedemptionVoucher2 = CommonAdapters.nullable(TypenameAdapter32, true).list().fromJson(reader, customScalarAdapters)
        4 -> redemptionInstructions_RedemptionVoucher2 = CommonAdapters.nullable(RedemptionInstructionAdapter, false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // voucherType, exchangePoint and both lists are required, and they are checked in this order.
    // The later non-null uses depend on missingField not returning.
    if(voucherType_RedemptionVoucher2 == null) {
      missingField(reader, "voucherType")
    }
    if(exchangePoint_RedemptionVoucher2 == null) {
      missingField(reader, "exchangePoint")
    }
    if(redemptionLocations_RedemptionVoucher2 == null) {
      missingField(reader, "redemptionLocations")
    }
    if(redemptionInstructions_RedemptionVoucher2 == null) {
      missingField(reader, "redemptionInstructions")
    }
    // Null elements are dropped and the rest are copied into new ArrayLists, so a read list [a,
    // null, b] becomes [a, b].
    return VoucherInfo2(
      voucherType = voucherType_RedemptionVoucher2,
      voucherCode = voucherCode_RedemptionVoucher2,
      exchangePoint = exchangePoint_RedemptionVoucher2,
      redemptionLocations = ArrayList(redemptionLocations_RedemptionVoucher2.filterNotNull()),
      redemptionInstructions = ArrayList(redemptionInstructions_RedemptionVoucher2.filterNotNull())
    )
  }
}

/**
 * The object adapter of [adapter] (buffered as given) made nullable: the form in which the voucher's
 * lists read and write their elements.
 */
fun <T : Any> CommonAdapters.nullable(adapter: Adapter<T>, buffered: Boolean): Adapter<T?> = adapter.obj(buffered).nullable()
