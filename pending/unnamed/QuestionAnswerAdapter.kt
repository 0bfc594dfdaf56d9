package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.time.format.DateTimeFormatter

public object QuestionAnswerAdapter : Adapter<Faq2> {
	  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Faq2 {
    var __typename: String? = null
    // Reads fields until selectName matches no listed name; only __typename is collected in this
    // loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val productFaqAttributes = FaqItemAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField rather than becoming null.
    return Faq2(
      __typename = __typename ?: missingField(reader, "__typename"),
      productFaqAttributes = productFaqAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Faq2,
  ) {
    // The FAQ attributes are written flat beside __typename, not nested under their own key.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("published")
    // Written as yyyy-MM-dd text using the ISO local date format.
    writer.value(value.productFaqAttributes.published.format(DateTimeFormatter.ISO_LOCAL_DATE))
    writer.name("question")
    FaqQuestionAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.productFaqAttributes.question)
    writer.name("answer")
    TextInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.productFaqAttributes.answer)
  }
}
