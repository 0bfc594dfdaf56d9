package unnamed

object PhoneNumberAdapter2 {
  /**
   * Positions match the branches in readFrom, since selectName returns the matched index.
   */
  val FIELD_NAMES = listOf<String>("diallingCode","phoneNumber","isoCountryCode","countryCode")

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PhoneNumberAttributes {
    var diallingCode: String? = null
    var phoneNumber: String? = null
    var isoCountryCode: String? = null
    var countryCode: String? = null
    // Ends on the first index outside 0..3. All four fields are required, and an absent one goes
    // to missingField.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> diallingCode = CommonAdapters.stringAdapter.read(reader,customScalarAdapters)
        1 -> phoneNumber = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> isoCountryCode = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        3 -> countryCode = CommonAdapters.stringAdapter.read(reader,customScalarAdapters)
        else -> return PhoneNumberAttributes(
          diallingCode ?: reader.missingField("diallingCode"),
          phoneNumber ?: reader.missingField("phoneNumber"),
          isoCountryCode?: reader.missingField("isoCountryCode"),
          countryCode ?: reader.missingField("countryCode")
        )
      }
    }
  }


  /**
   * Writes only the four name/value pairs. The caller opens and closes the enclosing object.
   */
  fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PhoneNumberAttributes) {
    writer.name("diallingCode")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.diallingCode)
    writer.name("phoneNumber")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.phoneNumber)
    writer.name("isoCountryCode")
    CommonAdapters.stringAdapter.write(writer,customScalarAdapters, value.isoCountryCode)
    writer.name("countryCode")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.countryCode)
  }

}
