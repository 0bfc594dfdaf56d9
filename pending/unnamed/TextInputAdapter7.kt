package unnamed

internal object TextInputAdapter7 : ResponseAdapter2<ConfirmationDto> {
   val RESPONSE_NAMES = listOf("text")

   override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ConfirmationDto) {
      // The key is always written, with null emitted when text is absent.
      writer.name("text")
      CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
   }

   override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): ConfirmationDto {
      var text: String? = null
      while (true) when (reader.selectName(RESPONSE_NAMES)) {
         0 -> text = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
         else -> break
      }
      // text is optional, so a missing field leaves it null instead of failing.
      return ConfirmationDto(
         text = text
      )
   }
}
