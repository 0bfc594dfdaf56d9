package unnamed

abstract class TravellerAdapter : ResponseAdapter2<BookingTravellerAttributes> {

  companion object {
      // Использование константы для списка полей
      @JvmField
      val responseFields: List<String> = listOf("ageBand", "firstName", "lastName", "leadTraveller", "id")

      @JvmStatic
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingTravellerAttributes {
          // Fields start as null so the else branch can tell which required fields never arrived.
          var ageBand: AgeBand6? = null
          var firstName: String? = null
          var lastName: String? = null
          var leadTraveller: Boolean? = null
          var id: String? = null

          while (true) {
              // selectName indexes responseFields, so the branch numbers must follow that list's
              // order. Any other result ends the object.
              when (reader.selectName(responseFields)) {
                  0 -> {
                      val readText = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                      // An unmatched raw value falls back to UNKNOWN__ instead of failing.
                      ageBand = AgeBand6.entries.firstOrNull { it.rawValue == readText } ?: AgeBand6.UNKNOWN__
                  }
                  1 -> firstName = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> lastName = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> leadTraveller = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                  // A null read becomes an empty string, so a present id is never reported
                  // missing.
                  4 -> id = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                  else -> {
                      // firstName and lastName may stay null. ageBand, leadTraveller and id are
                      // required.
                      return BookingTravellerAttributes(
                          ageBand = ageBand ?: ReaderErrors.missingField(reader, "ageBand"),
                          firstName = firstName,
                          lastName = lastName,
                          leadTraveller = leadTraveller ?: ReaderErrors.missingField(reader, "leadTraveller"),
                          id = id ?: ReaderErrors.missingField(reader, "id")
                      )
                  }
              }
          }
      }

      @JvmStatic
      fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingTravellerAttributes) {
          // Fields are written in the same order as responseFields.
          writer.name("ageBand")
          writer.value(value.ageBand.rawValue)
          writer.name("firstName")
          CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
          writer.name("lastName")
          CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          writer.name("leadTraveller")
          // Writes the flag, then the name of the next field
          WriterHelpers.writeValueThenName(value.leadTraveller, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "id")
          writer.value(value.id)
      }
  }

}
