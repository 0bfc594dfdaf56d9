package unnamed

object PhoneAdapter : ResponseAdapter2<ContactInformation3> {

  val responseNames = listOf(
      "phone",
  )

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2,
      value: ContactInformation3) {
    writer.name("phone") 
    // The phone value may be null and is written as a JSON null.
    Adapters2.nullable(Adapters2.obj(E164FormattedAdapter_NumberFormat, false)).toJson(writer,
        customScalarAdapters, value.phone)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ContactInformation3  {
    var phone: PhoneNumber? = null

    // Reads names until selectName returns anything but 0; phone stays null when the field is
    // absent.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> phone = Adapters2.nullable(Adapters2.obj(E164FormattedAdapter_NumberFormat, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContactInformation3(
        phone = phone
    )
  }
}
