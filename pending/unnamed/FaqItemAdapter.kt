package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

abstract class FaqItemAdapter : mc<ProductFaqAttributes> {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("published", "question", "answer")

        @JvmStatic
        fun fromResponse(
            reader: pca,
            customScalarAdapters: el5
        ): ProductFaqAttributes {
            var published: LocalDate? = null
            var question: FaqQuestion? = null
            var answer: FaqAnswer? = null

            loop@ while (true) {
                // Any result other than 0, 1 or 2 ends the loop; a repeated field overwrites the
                // earlier value.
                when (reader.A(RESPONSE_NAMES)) {
                    0 -> {
                        // The publication date is an ISO local date string
                        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                        try {
                            // A null date is raised here so it is wrapped like the other parse
                            // errors below.
                            val value = reader.r() ?: throw NullPointerException("Value is null")
                            published = LocalDate.parse(value, formatter)
                        } catch (e: Exception) {
                            throw wrapException(e, "LocalDateAdapter", "Could not parse date value.", e)
                        }
                    }
                    1 -> question = wc.c(FaqQuestionAdapter, false).fromJson(reader, customScalarAdapters) as FaqQuestion
                    2 -> answer = wc.c(TextInputAdapter, false).fromJson(reader, customScalarAdapters) as FaqAnswer
                    else -> break@loop
                }
            }

            // Required fields are checked only after the loop, so their order in the response does
            // not matter.
            if (published == null) {
                f23.s(reader, "published")
            }

            if (question == null) {
                f23.s(reader, "question")
            }

            if (answer == null) {
                f23.s(reader, "answer")
            }

            return ProductFaqAttributes(published, question, answer)
        }
    }
}
