/*
 * Converts the visitor's traveller-preferences questionnaire between Apollo's streaming JSON and
 * VisitorTravellerPreferencesQuestionnaire. The outer adapter reads the two top-level fields in
 * any order and passes each list element to QuestionElementAdapter. That adapter reads the
 * element's __typename, rewinds the reader and hands the same object to QuestionAdapter for the
 * attribute fields. Writing mirrors this, except that the element writer emits the attribute
 * fields itself. Both top-level fields are required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the visitor's traveller-preferences questionnaire ({ questions { __typename
 * ...TravellerPreferencesQuestionAttributes } questionnaireCompleted }).
 */
object QuestionnaireQuestionAdapter : Adapter<VisitorTravellerPreferencesQuestionnaire> {
    /**
     * selectName returns an index into this list, so the when below maps 0 to questions and 1 to
     * questionnaireCompleted; reordering the list swaps the readers.
     */
    private val RESPONSE_NAMES = listOf("questions", "questionnaireCompleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitorTravellerPreferencesQuestionnaire {
        var questions: List<VisitorQuestion2>? = null
        var questionnaireCompleted: Boolean? = null
        while (true) {
            // Any index other than 0 or 1 ends the loop and keeps the fields read so far.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element object, which is what lets QuestionElementAdapter
                // rewind it; list() reads the JSON array around the elements.
                0 -> questions = QuestionElementAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> questionnaireCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing questions or questionnaireCompleted goes to missingField, which throws with
        // the field's name, so no partial questionnaire is built; the list read is copied into an
        // ArrayList.
        return VisitorTravellerPreferencesQuestionnaire(
            ArrayList(questions ?: missingField(reader, "questions")),
            questionnaireCompleted ?: missingField(reader, "questionnaireCompleted"),
        )
    }

    /**
     * Only names and values are written here; the surrounding object is opened and closed by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitorTravellerPreferencesQuestionnaire) {
        writer.name("questions")
        QuestionElementAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.questions)
        writer.name("questionnaireCompleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.questionnaireCompleted)
    }

    /** A question: its type name, then the attributes fragment read by QuestionAdapter from the rewound object. */
    private object QuestionElementAdapter : Adapter<VisitorQuestion2> {
        private val TYPENAME = listOf("__typename")

        /**
         * The attributes come from a second pass over the same buffered object, so this only works
         * under the obj(true) used by the outer adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitorQuestion2 {
            var typename: String? = null
            // The loop runs as long as selectName matches __typename and stops at the first name
            // it does not report as index 0.
            while (reader.selectName(TYPENAME) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding returns the reader to the start of the element, so QuestionAdapter sees
            // every field, including any passed over while looking for __typename.
            reader.rewind()
            val attributes = QuestionAdapter.fromJson(reader, customScalarAdapters)
            // An element without __typename throws through missingField even when its attributes
            // were read.
            return VisitorQuestion2(typename ?: missingField(reader, "__typename"), attributes)
        }

        /**
         * Writes __typename and then the four attribute fields flat in the same object, the shape
         * that fromJson reads back through QuestionAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitorQuestion2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val attributes = value.travellerPreferencesQuestionAttributes
            writer.name("questionRef")
            StringAdapter.toJson(writer, customScalarAdapters, attributes.questionRef)
            writer.name("questionText")
            StringAdapter.toJson(writer, customScalarAdapters, attributes.questionText)
            writer.name("availableAnswers")
            // Type erasure means this cast is not checked at runtime; a null list is written as
            // JSON null through nullable().
            @Suppress("UNCHECKED_CAST")
            ListFieldSpec.adapter.obj(true).list().nullable()
                .toJson(writer, customScalarAdapters, attributes.availableAnswers as List<AvailableAnswer>?)
            // A null maximum is written as JSON null, not left out.
            writer.name("maximumAllowedAnswers")
            NullableIntAdapter.toJson(writer, customScalarAdapters, attributes.maximumAllowedAnswers)
        }
    }
}
