package unnamed

import java.time.format.DateTimeFormatter

public object QuestionAnswerAdapter : ResponseAdapter<Faq2> {
	  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Faq2 {
    var __typename: String? = null
    // Reads fields until selectName matches no listed name; only __typename is collected in this
    // loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = CommonAdapters.StringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.endObject()
    val productFaqAttributes = FaqItemAdapter.fromResponse(reader, customScalarAdapters)
    // A missing __typename fails through missingField rather than becoming null.
    return Faq2(
      __typename = __typename ?: missingField(reader, "__typename"),
      productFaqAttributes = productFaqAttributes
    )
  }

  override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Faq2,
  ) {
    // The FAQ attributes are written flat beside __typename, not nested under their own key.
    writer.name("__typename")
    CommonAdapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
    writer.name("published")
    // Written as yyyy-MM-dd text using the ISO local date format.
    writer.value(value.productFaqAttributes.published.format(DateTimeFormatter.ISO_LOCAL_DATE))
    writer.name("question")
    CommonAdapters.list(TextInputAdapter3, false).toResponse(writer, customScalarAdapters,
        value.productFaqAttributes.question)
    writer.name("answer")
    CommonAdapters.list(TextInputAdapter2, false).toResponse(writer, customScalarAdapters,
        value.productFaqAttributes.answer)
  }
}
