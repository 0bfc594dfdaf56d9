package unnamed

public object SuccessfulFieldAdapter : ResponseAdapter2<BlockUserResult> {
  public val SERIALIZED_FIELDS: List<String> = listOf("successful")

  public override fun fromjson(reader: pca, customScalarAdapters: CustomScalarAdapters2): BlockUserResult {
    var successful: Boolean? = null
    // Loops while the next name is "successful"; a repeated field keeps its last value.
    while (reader.A(SERIALIZED_FIELDS) == 0) {
      successful = Adapters2.NotNullBooleanAdapter.fromjson(reader, customScalarAdapters)
    }
    return BlockUserResult(
      successful = successful ?: f23.s(reader, "successful")
    )
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: BlockUserResult,
  ) {
    writer.name("successful")
    Adapters2.NotNullBooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
  }

}
