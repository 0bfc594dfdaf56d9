package unnamed

object IdAdapter4 : ResponseAdapter<Tag5> {

   @JvmField
   val idFieldNames: List<String> = listOf("id")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag5 {
      var id: String? = null

      // Every "id" entry is read, so a later one overwrites an earlier one, and a null value
      // becomes an empty string.
      while (reader.selectName(idFieldNames) == 0) {
         id = readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
         if (id == null) {
            id = ""
         }
      }

      // This is reached only when no "id" field appeared at all.
      if (id == null) {
         Utils.missingField(reader, "id")
      }

      return Tag5(id)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag5) {
      writer.name("id")
      writer.value(value.id)
   }

}
