/*
 * Reads a question object from an Apollo JsonReader into a QuestionItem. fromJson calls selectName
 * against responseNames in a loop and reads each matched field with its own adapter. The loop ends
 * on any index outside 0 to 3. questionRef and questionText must be present, and the answer list
 * and the maximum may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class QuestionAdapter : Adapter<QuestionItem> {

    companion object {
        // Field names, indexed by the reader's name selection.
        @JvmField
        val responseNames = listOf(
            "questionRef",
            "questionText",
            "availableAnswers",
            "maximumAllowedAnswers",
        )

        @JvmStatic
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): QuestionItem {
            var questionRef: String? = null
            var questionText: String? = null
            var availableAnswers: List<*>? = null
            var maximumAllowedAnswers: Int? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // A null questionRef becomes "", so only an absent questionRef reaches
                    // missingField below.
                    0 -> questionRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    1 -> questionText = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> availableAnswers = ListFieldSpec.adapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<*>?
                    3 -> maximumAllowedAnswers = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    else -> break
                }
            }
            // missingField throws, naming the field, when questionRef was never read or
            // questionText is absent or null.
            return QuestionItem(
                questionRef ?: missingField(reader, "questionRef"),
                questionText ?: missingField(reader, "questionText"),
                availableAnswers,
                maximumAllowedAnswers,
            )
        }
    }
}
