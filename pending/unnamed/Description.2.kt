package unnamed

abstract class Description : ResponseAdapter2<UniqueContentAttributes> {

  companion object {

    @JvmField
    val RESPONSE_NAMES = listOf("briefDescription", "longDescription", "insiderTips", "highlights")

    /**
     * Fields missing from the JSON stay null.
     */
    @JvmStatic
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UniqueContentAttributes {
      var briefDescription: BriefDescription? = null
      var longDescription: LongDescription? = null
      var insiderTips: InsiderTips? = null
      var highlights: List<Highlight>? = null

      while (true) {
        // Branch numbers follow the positions in RESPONSE_NAMES, so the list order must not
        // change. Any other result ends the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> briefDescription = CommonAdapters.nullable(CommonAdapters.obj(TextAdapter9, false)).read(reader, customScalarAdapters)
          1 -> longDescription = CommonAdapters.nullable(CommonAdapters.obj(StringAdapter, false)).read(reader, customScalarAdapters)
          2 -> insiderTips = CommonAdapters.nullable(CommonAdapters.obj(TextFieldAdapter9, false)).read(reader, customScalarAdapters)
          // Entries in highlights are typed non-null, unlike the list itself.
          3 -> highlights = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(TextInputAdapter5, false))).read(reader, customScalarAdapters)
          else -> break
        }
      }
      return UniqueContentAttributes(briefDescription, longDescription, insiderTips, highlights)
    }
  }
}
