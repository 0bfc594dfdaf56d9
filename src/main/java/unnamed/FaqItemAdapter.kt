/*
 * Reads a product FAQ item from Apollo JSON. It loops over the published, question and answer
 * fields in any order, parsing the date inline and delegating the two objects to their adapters.
 * It then checks that all three were present before building ProductFaqAttributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Has no instance members; the parser is a static fromJson on the companion.
 */
abstract class FaqItemAdapter : Adapter<ProductFaqAttributes> {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("published", "question", "answer")

        @JvmStatic
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ProductFaqAttributes {
            var published: LocalDate? = null
            var question: FaqQuestion? = null
            var answer: FaqAnswer? = null

            // Fields may arrive in any order; any index outside 0 to 2 ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // The publication date is an ISO local date string
                        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                        // A null or unparsable string is wrapped through MiscUtils5.wrapException
                        // under the LocalDateAdapter label and rethrown.
                        try {
                            val value = reader.nextString() ?: throw NullPointerException("Value is null")
                            published = LocalDate.parse(value, formatter)
                        } catch (e: Exception) {
                            throw MiscUtils5.wrapException(e, "LocalDateAdapter", "Could not parse date value.", e)
                        }
                    }
                    1 -> question = FaqQuestionAdapter.obj(false).fromJson(reader, customScalarAdapters) as FaqQuestion
                    2 -> answer = TextInputAdapter.obj(false).fromJson(reader, customScalarAdapters) as FaqAnswer
                    else -> break@loop
                }
            }

            // missingField throws, so past these checks all three values are non-null when the
            // result is built.
            if (published == null) {
                missingField(reader, "published")
            }

            if (question == null) {
                missingField(reader, "question")
            }

            if (answer == null) {
                missingField(reader, "answer")
            }

            return ProductFaqAttributes(published, question, answer)
        }
    }
}
