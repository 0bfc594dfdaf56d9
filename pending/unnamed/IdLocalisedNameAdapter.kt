package unnamed

object IdLocalisedNameAdapter : ResponseAdapter2<Tag3> {
  @JvmField
  val FIELD_NAMES = listOf("id", "localisedName")

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Tag3) {
    writer.writeName("id")
    // id is written with the non-null adapter, while localisedName may be null.
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.writeName("localisedName")
    CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.localisedName)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Tag3 {
    var id: String? = null
    var localisedName: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A null "id" value is turned into "", so the missing-field check only fires when the key
        // is absent.
        0 -> id = AdapterHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        1 -> localisedName = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
        else -> {
          // id is required. localisedName may be null or absent without any error.
          if (id == null) {
            ReaderErrors.missingField(reader, "id")
          } else {
            return Tag3(id, localisedName)
          }
        }
      }
    }
  }
}
