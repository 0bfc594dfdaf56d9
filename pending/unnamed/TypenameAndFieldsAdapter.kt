package unnamed

abstract class TypenameAndFieldsAdapter : ResponseAdapter2<OnExploreBanner> {
  companion object {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): OnExploreBanner {
      var typename_: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so ContentFieldsAdapter reads the same object from its start, including any fields
      // passed while looking for __typename.
      reader.rewind()
      val exploreBannerAttributes = ContentFieldsAdapter.read(reader, customScalarAdapters)
      // Checked only after the fragment fields are read from the rewound object.
      if (typename_ == null) missingField(reader, "__typename")

      return OnExploreBanner(
          typename = typename_,
          exploreBannerAttributes = exploreBannerAttributes
      )
    }

    @JvmStatic
    fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnExploreBanner) {
      writer.name("__typename")
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Fragment fields go into the same object, not under a separate name.
      ContentFieldsAdapter.write(writer, customScalarAdapters, value.exploreBannerAttributes)
    }
  }
}
