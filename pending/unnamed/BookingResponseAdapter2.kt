package unnamed

import java.time.OffsetDateTime

object BookingResponseAdapter2 : ResponseAdapter2 {
  @JvmField
  val RESPONSE_NAMES: List<String>

  /**
   * Parses one object, keeping the last value seen for each of twelve known names.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): StartTime {
    var `available`: Boolean? = null
    var `startTime`: String? = null
    var `tourGradeCode`: String? = null
    var `totalPrice`: TotalPrice3? = null
    var `lineItems`: List<LineItem3?>? = null
    var `cancellationPolicy`: CancellationPolicy11? = null
    var `rnplPolicy`: TimedConfirmationDto? = null
    var `extraChargesSummary`: ExtraChargesSummary3? = null
    var `capacity`: Int? = null
    var `bookingCutOff`: OffsetDateTime? = null
    var `hasSpecialOffer`: Boolean? = null
    var `comparisonPrice`: ComparisonPrice4? = null
    while(true) {
      // The index is the name's position in RESPONSE_NAMES; a repeated name overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `available` = Adapters2.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        1 -> `startTime` = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> `tourGradeCode` = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> `totalPrice` = Adapters2.list(TypenameAdapter23.INSTANCE, true).fromJson(reader, customScalarAdapters) as TotalPrice3?
        4 -> `lineItems` = Adapters2.nullable(Adapters2.delegate(Adapters2.list(AmountCurrencyAdapter4.INSTANCE,
            false))).fromJson(reader, customScalarAdapters) as List<LineItem3?>?
        5 -> `cancellationPolicy` = Adapters2.nullable(Adapters2.list(TextAndTypeAdapter.INSTANCE,
            false)).fromJson(reader, customScalarAdapters) as CancellationPolicy11?
        6 -> `rnplPolicy` = Adapters2.nullable(Adapters2.list(TextFieldAdapter4.INSTANCE,
            false)).fromJson(reader, customScalarAdapters) as TimedConfirmationDto?
        7 -> `extraChargesSummary` = Adapters2.nullable(Adapters2.list(ExtraChargesSummaryAdapter.INSTANCE,
            true)).fromJson(reader, customScalarAdapters) as ExtraChargesSummary3?
        8 -> `capacity` = Adapters2.nullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
        9 -> `bookingCutOff` = Adapters2.nullable(DateTimeAdapter(17)).fromJson(reader, customScalarAdapters) as OffsetDateTime?
        10 -> `hasSpecialOffer` = Adapters2.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        11 -> `comparisonPrice` = Adapters2.nullable(Adapters2.list(ComparisonPriceAdapter.INSTANCE,
            false)).fromJson(reader, customScalarAdapters) as ComparisonPrice4?
        else -> {
          // Only these five fields are required; the other seven stay null when absent from the
          // input.
          if (`available` == null) Util3.missingField(reader, "available")
          if (`startTime` == null) Util3.missingField(reader, "startTime")
          if (`tourGradeCode` == null) Util3.missingField(reader, "tourGradeCode")
          if (`totalPrice` == null) Util3.missingField(reader, "totalPrice")
          if (`hasSpecialOffer` == null) Util3.missingField(reader, "hasSpecialOffer")
          // Any result outside 0..11 ends the loop here, so this is the only way out of fromJson.
          return StartTime(`available`, `startTime`, `tourGradeCode`, `totalPrice`, `lineItems`,
              `cancellationPolicy`, `rnplPolicy`, `extraChargesSummary`, `capacity`, `bookingCutOff`,
              `hasSpecialOffer`, `comparisonPrice`)
        }
      }
    }
  }

  /**
   * Writes all twelve name-value pairs in fixed order, nulls included; no object braces are
   * written here.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2,
      value: StartTime) {
    // Names are written in the same order as RESPONSE_NAMES, though reading does not depend on
    // order.
    writer.name("available")
    Adapters2.booleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("startTime")
    Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    writer.name("tourGradeCode")
    Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.tourGradeCode)
    writer.name("totalPrice")
    // No nullable wrapper, since totalPrice is required when reading.
    Adapters2.list(TypenameAdapter23.INSTANCE, true).toJson(writer, customScalarAdapters, value.totalPrice)
    writer.name("lineItems")
    Adapters2.nullable(Adapters2.delegate(Adapters2.list(AmountCurrencyAdapter4.INSTANCE,
        false))).toJson(writer, customScalarAdapters, value.lineItems)
    writer.name("cancellationPolicy")
    Adapters2.nullable(Adapters2.list(TextAndTypeAdapter.INSTANCE, false)).toJson(writer,
        customScalarAdapters, value.cancellationPolicy)
    writer.name("rnplPolicy")
    Adapters2.nullable(Adapters2.list(TextFieldAdapter4.INSTANCE, false)).toJson(writer,
        customScalarAdapters, value.rnplPolicy)
    writer.name("extraChargesSummary")
    Adapters2.nullable(Adapters2.list(ExtraChargesSummaryAdapter.INSTANCE, true)).toJson(writer,
        customScalarAdapters, value.extraChargesSummary)
    writer.name("capacity")
    Adapters2.nullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
    writer.name("bookingCutOff")
    // Uses the same DateTimeAdapter(17) as fromJson, so values read back in the same form.
    Adapters2.nullable(DateTimeAdapter(17)).toJson(writer, customScalarAdapters, value.bookingCutOff)
    writer.name("hasSpecialOffer")
    Adapters2.booleanAdapter.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
    writer.name("comparisonPrice")
    Adapters2.nullable(Adapters2.list(ComparisonPriceAdapter.INSTANCE, false)).toJson(writer,
        customScalarAdapters, value.comparisonPrice)
  }

  /**
   * The order must match the indices in fromJson; reordering names silently assigns values to the
   * wrong fields.
   */
  init {
    RESPONSE_NAMES = listOf("available",
        "startTime","tourGradeCode","totalPrice",
        "lineItems","cancellationPolicy","rnplPolicy",
        "extraChargesSummary","capacity","bookingCutOff",
        "hasSpecialOffer","comparisonPrice")
  }
}
