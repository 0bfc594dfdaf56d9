package unnamed

internal object TransactionOnlyResponseAdapter : ResponseAdapter2<UserReviewReportReasonsMetum> {

  private val RESPONSE_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): UserReviewReportReasonsMetum {
    var typeName: String? = null

    // Reading stops at the first name other than "__typename".
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typeName = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.skipValue()

    // Report reason attributes are read from the same reader after __typename.
    val reportReasonAdapter2 = ReportReasonAdapter2.readReportReason(reader, customScalarAdapters)
    return UserReviewReportReasonsMetum(

      typeName = typeName ?: missingField(reader, "__typename"),

      reportUserContentReasonMetaAttributes = reportReasonAdapter2
    )
  }

  /**
   * __typename is written first, then the report reason fields go into the same object.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: UserReviewReportReasonsMetum) {
    writer.name(name = "__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    ReportReasonAdapter2.writeReportReason(writer, customScalarAdapters, value.reportUserContentReasonMetaAttributes)
  }
}
