package unnamed

internal object IdAdapter7 : ResponseAdapter2<BookingItineraryId2> {
    
    private val ROOT_FIELDS: List<String> = listOf("id")
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingItineraryId2) {
      writer.name("id"); writer.value(value.id)
    }

    override fun read(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters2
    ): BookingItineraryId2 {
      var id: String? = null
      while (true) {
        when (reader.selectName(ROOT_FIELDS)) {
            // A present but null id reads as "", so only a missing field reaches missingField.
            0 -> id = ReadHelpers.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
            else -> break
        }
      }
      return BookingItineraryId2(if (id != null) {
        id
      } else {
        // Reports the missing field; the throw only runs if the report returns.
        ReaderErrors.missingField(reader, names = "id")
        throw NullPointerException()
      })
    }
  }
