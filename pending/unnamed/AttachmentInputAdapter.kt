package unnamed

public object AttachmentInputAdapter : GraphqlAdapter<Attachment4> {
  /**
   * Positions in this list are the indices the when in fromJson matches, so reordering swaps
   * fields.
   */
  public val FIELD_NAMES: List<String> = listOf<String>("attachmentName", "attachmentReference", "mimeType", "url")

  public override fun fromJson(reader: GraphqlJsonReader, customScalarAdapters: ScalarAdapterRegistry): Attachment4 {
    var attachmentName: String? = null
    var attachmentReference: String? = null
    var mimeType: String? = null
    var url: String? = null
    // Fields may come in any order; the loop stops at the first index outside 0 to 3.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> attachmentName = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)

        // A null reference reads as an empty string, so it never reaches missingField.
        1 -> attachmentReference = MiscUtils5.readText(reader, customScalarAdapters) ?: ""

        2 -> mimeType = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)

        3 -> url = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // attachmentName and url are required; mimeType may stay null.
    if (attachmentName == null) {
      reader.missingField("attachmentName")
    }
    if (attachmentReference == null) {
      reader.missingField("attachmentReference")
    }
    if (url == null) {
      reader.missingField("url")
    }
    return Attachment4(attachmentName, attachmentReference, mimeType, url)
  }

  public override fun toJson(
    writer: GraphqlJsonWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    `value`: Attachment4,
  ) {
    writer.name("attachmentName")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.attachmentName)
    writer.name("attachmentReference")
    writeNamedString(value.attachmentReference, "value", writer, value.attachmentReference, "mimeType")
    CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    writer.name("url")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
