package unnamed

object TypedDataAdapter : ResponseAdapter2<UserPhotoReportReasonsMeta> {
  val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPhotoReportReasonsMeta {
    var typename: String? = null

    // Only __typename is read here. Any other name, or the end of the object, stops the loop.
    while (true) when (reader.selectName(RESPONSE_FIELDS)) {
      0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
      else -> break
    }

    // Rewinds so the fragment reader sees the same object from its start, including fields the
    // loop skipped.
    reader.rewind()
    val reportAttributes = ReportReasonAdapter2.readReportReason(reader, customScalarAdapters)

    // A response without __typename is reported through ReaderErrors.missingField instead of
    // producing a null typename.
    return UserPhotoReportReasonsMeta(
      typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
      reportAttributes = reportAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPhotoReportReasonsMeta,
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // Fragment fields go into the same JSON object, after __typename.
    ReportReasonAdapter2.writeReportReason(writer, customScalarAdapters,
        value.reportAttributes)
  }
}
