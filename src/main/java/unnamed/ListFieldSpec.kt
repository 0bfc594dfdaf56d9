/*
 * Decodes and encodes one availableAnswers element by reading the buffered object twice. A first
 * pass takes only __typename, then rewind returns to the start of the object, and a second pass
 * takes the fragment's three fields. toJson writes the same four names flat into an object that
 * the caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The adapter of a question's availableAnswers elements ({ __typename ...TravellerPreferencesAnswerAttributes }), which
 * QuestionAdapter reads buffered: the type name first, then the fragment's fields from the rewound object.
 */
object ListFieldSpec {
    private val TYPENAME = listOf("__typename")
    /**
     * The index of a name in these lists is the branch taken in the when below, so the order must
     * match: answerRef 0, answerText 1, photo 2.
     */
    private val ANSWER_NAMES = listOf("answerRef", "answerText", "photo")

    @JvmField
    val adapter: Adapter<AvailableAnswer> = object : Adapter<AvailableAnswer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableAnswer {
            var typename: String? = null
            while (reader.selectName(TYPENAME) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Without rewinding, any field that came before __typename in the object would already
            // be consumed, and the second pass could not see it.
            reader.rewind()
            var answerRef: String? = null
            var answerText: String? = null
            var photo: String? = null
            while (true) {
                when (reader.selectName(ANSWER_NAMES)) {
                    0 -> answerRef = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> answerText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // photo is nullable, so an absent or null photo gives null rather than an
                    // error; answerRef and answerText go to missingField when they are absent.
                    2 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AvailableAnswer(
                typename ?: missingField(reader, "__typename"),
                TravelPrefsAnswerDto(
                    answerRef ?: missingField(reader, "answerRef"),
                    answerText ?: missingField(reader, "answerText"),
                    photo,
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableAnswer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val attributes = value.travellerPreferencesAnswerAttributes
            writer.name("answerRef")
            StringAdapter.toJson(writer, customScalarAdapters, attributes.answerRef)
            writer.name("answerText")
            StringAdapter.toJson(writer, customScalarAdapters, attributes.answerText)
            writer.name("photo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, attributes.photo)
        }
    }
}
