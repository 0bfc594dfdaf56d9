/*
 * Converts a BookingAnswer to and from JSON: answer and applicableUnit are optional, while
 * question is a required enum carried as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

internal object QuestionAnswerAdapter2 : Adapter<BookingAnswer> {
    private val responseNames = listOf(
        "answer",
        "applicableUnit",
        "question",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingAnswer {
        var answer: String? = null
        var applicableUnit: ApplicableUnit? = null
        var question: QuestionType? = null
        while (true) {
            // Only the three listed names are matched, and the loop stops when selectName reports
            // no further one.
            when (reader.selectName(responseNames)) {
                0 -> answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                1 -> applicableUnit = ErrorDefinition.applicableUnitAdapter.nullable().fromJson(reader, customScalarAdapters)

                // The raw string is mapped to QuestionType through safeValueOf instead of being
                // read by an adapter.
                2 -> question = QuestionType.safeValueOf(reader.nextString()!!)

                else -> break
            }
        }
        // An absent answer or applicableUnit stays null, but a missing question throws through
        // missingField.
        return BookingAnswer(
            answer = answer,
            applicableUnit = applicableUnit,
            question = question ?: missingField(reader, "question")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingAnswer) {
        writer.name("answer")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)
        writer.name("applicableUnit")
        ErrorDefinition.applicableUnitAdapter.nullable().toJson(writer, customScalarAdapters, value.applicableUnit)
        writer.name("question")
        // Writes the enum as its rawValue string, the form that fromJson passes to safeValueOf.
        writer.value(value.question.rawValue)
    }
}
