package unnamed

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
public object DimensionsImageAdapter : ResponseAdapter2<ImageSizeAttributes> {
  public val responseNames: List<String> = listOf("width", "height", "url")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ImageSizeAttributes) {
    writer.name("width")
    MiscUtils.writeIntAndName(value.width, Adapters2.destinationAdapter, writer, customScalarAdapters, "height")
    MiscUtils.writeIntAndName(value.height, Adapters2.destinationAdapter, writer, customScalarAdapters, "url")
    Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ImageSizeAttributes {
    var width: Int? = null
    var height: Int? = null
    var url_string: String? = null

    // selectName's index follows the order of responseNames, so the list and the branches must
    // change together. Any other result ends the loop.
    while(true) {
      when(reader.selectName(responseNames)) {
        // If a name repeats, the later value overwrites the earlier one.
        0 -> width = Adapters2.destinationAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = Adapters2.destinationAdapter.fromJson(reader, customScalarAdapters)
        2 -> url_string = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required, and each missing one is reported before the object is built.
    if (width == null) reader.missingField("width")
    if (height == null) reader.missingField("height")
    if (url_string == null) reader.missingField("url")
    return ImageSizeAttributes(
      width = width,
      height = height,
      url = url_string,
    )
  }
}
