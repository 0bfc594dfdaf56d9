package unnamed

object CandidateSourceResponseAdapter : ResponseAdapter2<CandidateGenerator> {

  private val RESPONSE_FIELDS = listOf("__typename", "candidateSourceRef", "success")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CandidateGenerator {
    var typeName: String? = null
    var candidateSourceRef: String? = null
    var success: Boolean? = null

    // Reading stops at the first name not in RESPONSE_FIELDS.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typeName = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // Null text becomes "", so missingField fires only when candidateSourceRef never appears.
        1 -> candidateSourceRef = reader.readText(customScalarAdapters) ?: ""
        2 -> success = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.skipValue()

    // Pipeline stage attributes come from the same reader after the named fields. toJson writes
    // them last, into the same object.
    val searchPipelineStageMetaDataAttributes = PipelineStageAdapter.read(reader, customScalarAdapters)
    return CandidateGenerator(
      typeName = typeName ?: missingField(reader, "__typename"),
      candidateSourceRef = candidateSourceRef ?: missingField(reader, "candidateSourceRef"),
      success = success ?: missingField(reader, "success"),
      searchPipelineStageMetaDataAttributes = searchPipelineStageMetaDataAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: CandidateGenerator
  ) {
    // Names written here must match RESPONSE_FIELDS so fromJson can read them back.
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("candidateSourceRef")
    writer.writeText(value.candidateSourceRef)
    writer.name("success")
    CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    PipelineStageAdapter.write(writer, customScalarAdapters, value.searchPipelineStageMetaDataAttributes)
  }
}
