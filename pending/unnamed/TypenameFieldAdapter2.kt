package unnamed

public abstract class ExploreDisclaimerShelf_ResponseAdapter : ResponseAdapter {

  companion object {
    @JvmField
    val TYPENAME_FIELDS = listOf("__typename")

    @JvmStatic
    fun readFrom(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters2
    ): ExploreDisclaimerShelf {
      var typename: String? = null

      // Reads __typename until selectName returns a name outside TYPENAME_FIELDS.
      while (true) {
        when (reader.selectName(TYPENAME_FIELDS)) {
          0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.endObject()

      // The attributes are read from the same reader after the typename loop has finished.
      val attributes = DisclaimerResponseAdapter2.fromJson(reader, customScalarAdapters)
      return ExploreDisclaimerShelf(
        typename = typename ?: missingValue(reader, "__typename"),
        attributes = attributes
      )
    }

    @JvmStatic
    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters2,
      value: ExploreDisclaimerShelf
    ) {
      // Writes __typename before the attributes, in the same order they are read.
      writer.name("__typename")
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
      DisclaimerResponseAdapter2.toJson(writer, customScalarAdapters, value.attributes)
    }
  }
}
