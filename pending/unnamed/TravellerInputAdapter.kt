package unnamed

internal object TravellerInputAdapter: ResponseAdapter2<Traveller2> {
  val RESPONSE_NAMES: List<String> = listOf(
          "ageBand",
          "firstName",
          "lastName",
          "leadTraveller",
          "id",
          "bookingAnswers"
      )

  /**
   * Fields may come in any order. Any index outside 0–5 ends the object, and required fields are
   * then checked.
   */
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Traveller2 {
    var bookingAnswers: ArrayList<*>? = null
    var ageBand: AgeBand6? = null
    var firstName: String? = null
    var lastName: String? = null
    var leadTraveller: Boolean? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val myString = reader.readText("reader", customScalarAdapters, "customScalarAdapters")

          ageBand = null
          for (entry in AgeBand6.entries) {
            if (entry.rawValue == myString) {
              ageBand = entry
              break
            }
          }

          // A value that matches no entry maps to UNKNOWN__ instead of failing, so new server
          // values still parse.
          ageBand = ageBand ?: AgeBand6.UNKNOWN__
        }
        1 -> {
          firstName = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters) as String?
        }
        2 -> {
          lastName = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters) as String?
        }
        3 -> {
          leadTraveller = Adapters2.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
        }
        4 -> {
          id = reader.readText("reader", customScalarAdapters, "customScalarAdapters")

          // A null id becomes an empty string, so the missing "id" check fires only when the key
          // never appeared.
          id =  id ?: ""
        }
        5 -> {
          bookingAnswers = Adapters2.delegate(Adapters2.list(QuestionAnswerAdapter2, trim = false)).read(reader, customScalarAdapters) as ArrayList<*>
        }
        else -> {
          // firstName and lastName are optional and may stay null without an error.
          if (ageBand == null) {
            reader.missingField("ageBand");
          }

          if (leadTraveller == null) {
            reader.missingField("leadTraveller");
          }

          if (id == null) {
            reader.missingField("id");
          }

          if (bookingAnswers == null) {
            reader.missingField("bookingAnswers");
          }

          return Traveller2(ageBand = ageBand, firstName = firstName, lastName = lastName, leadTraveller = leadTraveller, id = id, bookingAnswers = bookingAnswers)
        }
      }
    }
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2,
      `value`: Traveller2) {
    // Names are written in RESPONSE_NAMES order.
    writer.name("ageBand")
    writer.value(value.ageBand.rawValue)
    writer.name("firstName")
    Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.lastName)
    writer.name("leadTraveller")
    setupStream(value = value.leadTraveller, second = Adapters2.booleanAdapter, writer = writer, customScalarAdapters = customScalarAdapters, "id")
    writer.value(value.id)
    writer.name("bookingAnswers")
    Adapters2.delegate(Adapters2.list(QuestionAnswerAdapter2, trim = false)).write(writer = writer, customScalarAdapters = customScalarAdapters, value = value.bookingAnswers)
  }
}
