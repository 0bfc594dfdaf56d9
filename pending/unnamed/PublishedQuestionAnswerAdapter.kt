package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public object PublishedQuestionAnswerAdapter : Adapter<Faq> {
    public val RESPONSE_NAMES: List<String> = listOf("published", "question", "answer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Faq {
        var published: Any? = null
        var question: Question? = null
        var answer: Answer? = null

        while (true) {
            // The when branches must follow the order of RESPONSE_NAMES. Any other index ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> published = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> question = TextFieldAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                2 -> answer = TextValueAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that is absent stays null. No field is required.
        return Faq(published, question, answer)
    }

    /**
     * All three names are always written, including for null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Faq) {
        writer.name("published")
        AnyAdapter.toJson(writer, customScalarAdapters, value.published)
        writer.name("question")
        TextFieldAdapter3.obj(false).toJson(writer, customScalarAdapters, value.question)
        writer.name("answer")
        TextValueAdapter4.obj(false).toJson(writer, customScalarAdapters, value.answer)
    }
}
