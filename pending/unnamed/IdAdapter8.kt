package unnamed

public object IdAdapter8 : ResponseAdapter2<PrimaryDestination> {
 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PrimaryDestination {
  var id: String? = null

  // Reading continues while the next name is "id". A null value becomes "", so id stays null only
  // when the key is absent.
  while (reader.selectName(responseNames) == 0) {
   id = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
  }

  if (id == null) {
   ReaderErrors.missingField(reader, "id")
   // This is reached only if missingField returns normally.
   throw NullPointerException()
  }

  return PrimaryDestination(id = id)
 }

 override fun toJson(
  writer: JsonWriter2,
  customScalarAdapters: CustomScalarAdapters2,
  `value`: PrimaryDestination,
 ) {
  writer.name("id")
  writer.value(value.id)
 }

 private val responseNames: List<String> = listOf("id")
}
