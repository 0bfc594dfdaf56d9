/*
 * Converts a Faq to and from GraphQL JSON through Apollo's Adapter interface. "published" is
 * passed through AnyAdapter without a fixed type. question and answer are nested objects handled
 * by FaqQuestionAdapter and TextInputAdapter. fromJson accepts the three names in any order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object PublishedQuestionAnswerAdapter : Adapter<Faq> {
    /**
     * The index of each name here is the branch number used in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("published", "question", "answer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Faq {
        var published: Any? = null
        var question: FaqQuestion? = null
        var answer: FaqAnswer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> published = AnyAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps the adapter for a nested JSON object, which is read straight
                // from the stream without buffering it first.
                1 -> question = FaqQuestionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> answer = TextInputAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: an absent one goes to missingField.
        return Faq(
            published ?: missingField(reader, "published"),
            question ?: missingField(reader, "question"),
            answer ?: missingField(reader, "answer"),
        )
    }

    /**
     * Fields are always written as published, question, answer, whatever order they arrived in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Faq) {
        writer.name("published")
        AnyAdapter.toJson(writer, customScalarAdapters, value.published)
        writer.name("question")
        FaqQuestionAdapter.obj(false).toJson(writer, customScalarAdapters, value.question)
        writer.name("answer")
        TextInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.answer)
    }
}
