package unnamed

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
public object ConversationStartersAdapter : ResponseAdapter2<ProductData> {
  public val responseNames: List<String> = listOf("nimbusConversationStarters")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: ProductData,
  ) {
    writer.name("nimbusConversationStarters")
    Adapters2.nullable(Adapters2.delegate(Adapters2.list(RefTextAdapter, true)))
        .toJson(writer, customScalarAdapters, value.conversationStarters)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductData {
    var nimbusConversationStarters: List<com.velvizo.android.viatorql.dtos.common.RefText>? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        // Uses the same adapter chain as toJson, so written values read back unchanged.
        0 -> nimbusConversationStarters = Adapters2.nullable(Adapters2.delegate(Adapters2.list(RefTextAdapter, true)))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves conversationStarters null instead of failing. This adapter makes no
    // missingField check.
    return ProductData(
      conversationStarters = nimbusConversationStarters,
    )
  }
}
