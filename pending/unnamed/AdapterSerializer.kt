package unnamed

/**
 * Reads and writes a JSON object with the keys "tag" and "destination". Both are nullable lists
 * whose items use their own adapters.
 */
public object AdapterSerializer : ResponseAdapter2<ShareMedia_GoodWithPhotoFragment_MarkersAdapminTemplates_TagAndDestination> {
  public val FIELD_NAMES: List<String> = listOf("tag", "destination")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: ShareMedia_GoodWithPhotoFragment_MarkersAdapminTemplates_TagAndDestination,
  ) {
    writer.name("tag")
    CommonAdapters.nullable(CommonAdapters.list(IdAdapter2.Instance,
        false)).write(writer, customScalarAdapters, value.tag)
    writer.name("destination")
    CommonAdapters.nullable(CommonAdapters.list(IdNameAdapter3.instance,
        false)).write(writer, customScalarAdapters, value.destination)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      ShareMedia_GoodWithPhotoFragment_MarkersAdapminTemplates_TagAndDestination {
    var tag: Tag2? = null
    var destination: Destination9? = null
    while (true) {
      // selectName gives the key's index in FIELD_NAMES. Any result other than 0 or 1 ends the
      // loop, and a key that never appears leaves its field null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> tag = CommonAdapters.nullable(CommonAdapters.list(IdAdapter2.Instance,
            false)).read(reader, customScalarAdapters) as Tag2?
        1 -> destination = CommonAdapters.nullable(CommonAdapters.list(IdNameAdapter3.instance,
            false)).read(reader, customScalarAdapters) as Destination9?
        else -> break
      }
    }
    return ShareMedia_GoodWithPhotoFragment_MarkersAdapminTemplates_TagAndDestination(
        tag = tag,
        destination = destination
    )
  }
}
