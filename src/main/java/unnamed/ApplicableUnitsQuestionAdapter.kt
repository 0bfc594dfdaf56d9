/*
 * Converts the GraphQL object with applicableUnits and question fields to and from
 * TravellerBookingQuestion2. fromJson takes the fields in whatever order they arrive and builds
 * the result once selectName returns anything other than 0 or 1; toJson writes both fields back in
 * a fixed order, with the question as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import unnamed.ApplicableUnit as ApplicableBookingUnitDetails2

public object ApplicableUnitsQuestionAdapter : Adapter<TravellerBookingQuestion2> {
    /**
     * Positions here are the indexes selectName returns, so 0 means applicableUnits and 1 means
     * question.
     */
    public val RESPONSE_NAMES: List<String> = listOf("applicableUnits", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerBookingQuestion2 {
        var applicableUnits: List<ApplicableBookingUnitDetails2?>? = null
        var question: QuestionType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each of its elements may be null; the cast only narrows the
                // list type.
                0 -> applicableUnits =
                    ApplicableBookingUnitDetailsAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<ApplicableBookingUnitDetails2?>?
                1 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    val entries = QuestionType.entries
                    val iterator = entries.iterator()

                    // unknown raw values fall back to UNKNOWN__
                    var match: QuestionType?
                    while (true) {
                        // Scans the entries in declaration order and stops at the first whose
                        // rawValue equals the string read; a string that matches no entry leaves
                        // match null.
                        if (iterator.hasNext()) {
                            match = iterator.next()
                            if (match.rawValue != rawValue) {
                                continue
                            }
                        } else {
                            match = null
                        }

                        question = if (match == null) QuestionType.UNKNOWN__ else match
                        break
                    }
                }
                else -> {
                    // applicableUnits may stay null when it is absent, but question is required;
                    // missingField throws, so the cast below only runs once a value has been read.
                    if (question == null) {
                        missingField(reader, "question")
                    }

                    return TravellerBookingQuestion2(applicableUnits, question as QuestionType)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravellerBookingQuestion2) {
        writer.name("applicableUnits")
        ApplicableBookingUnitDetailsAdapter.list().nullable().toJson(writer, customScalarAdapters, value.applicableUnits)
        writer.name("question")
        writer.value(value.question.rawValue)
    }
}
