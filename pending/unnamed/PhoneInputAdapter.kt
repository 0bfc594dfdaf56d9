package unnamed

object PhoneInputAdapter : ResponseAdapter<WhatsAppContact> {
  val RESPONSE_NAMES = listOf("countryCode", "phoneNumber")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatsAppContact {
    var countryCode: String? = null
    var phoneNumber: String? = null
    // Fields may arrive in any order. selectName maps each name to its index in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> countryCode = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> phoneNumber = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. The !! below depends on missingField not returning normally.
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
    // Field names are written in RESPONSE_NAMES order.
    writer.name("countryCode")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    writer.name("phoneNumber")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
