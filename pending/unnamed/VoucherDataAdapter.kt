package unnamed

object VoucherDataAdapter : ResponseAdapter2 {
  @JvmField
  val RESPONSE_NAMES = listOf("voucherType", "voucherCode", "exchangePoint", "redemptionLocations", "redemptionInstructions")

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Any {
    var voucherType: TicketType2? = null
    var voucherCode: String? = null
    var exchangePoint: ExchangePoint? = null
    var redemptionLocations: ArrayList<*>? = null
    var redemptionInstructions: ArrayList<*>? = null
    while(true) {
      // Indices follow RESPONSE_NAMES order, so reordering that list changes which branch reads
      // each field. The loop ends when selectName matches no listed name.
      when (reader.selectName(RESPONSE_NAMES)) {
        // nextString()!! throws if the value is null. Enum fields therefore need a string.
        0 -> voucherType = TicketType2.safeValueOf(reader.nextString()!!)
        1 -> voucherCode = CommonAdapters.NullableStringAdapter.read(reader, customScalarAdapters) as String?
        2 -> exchangePoint = ExchangePoint.safeValueOf(reader.nextString()!!)
        3 -> redemptionLocations = CommonAdapters.delegate(CommonAdapters.list(TypenameObjectAdapter3.INSTANCE, true)).read(reader, customScalarAdapters)
        4 -> redemptionInstructions = CommonAdapters.delegate(CommonAdapters.list(TextAdapter3.INSTANCE, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // voucherCode alone may stay null. Every other absent field goes through missingField.
    return VoucherData(
      voucherType = if (voucherType == null) missingField(reader, "voucherType") else voucherType,
      voucherCode = voucherCode,
      exchangePoint = if (exchangePoint == null) missingField(reader, "exchangePoint") else exchangePoint,
      redemptionLocations = if (redemptionLocations == null) missingField(reader, "redemptionLocations") else redemptionLocations,
      redemptionInstructions = if (redemptionInstructions == null) missingField(reader, "redemptionInstructions") else redemptionInstructions
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
    // Throws ClassCastException for anything but VoucherData. Fields are written in RESPONSE_NAMES
    // order.
    val value = value as VoucherData
    writer.name("voucherType")
    writer.value(value.voucherType.rawValue)
    writer.name("voucherCode")
    CommonAdapters.NullableStringAdapter.write(writer, customScalarAdapters, value.voucherCode)
    writer.name("exchangePoint")
    writer.value(value.exchangePoint.rawValue)
    writer.name("redemptionLocations")
    CommonAdapters.delegate(CommonAdapters.list(TypenameObjectAdapter3.INSTANCE, true)).toJson(writer, customScalarAdapters, value.redemptionLocations)
    writer.name("redemptionInstructions")
    CommonAdapters.delegate(CommonAdapters.list(TextAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.redemptionInstructions)
  }
}
