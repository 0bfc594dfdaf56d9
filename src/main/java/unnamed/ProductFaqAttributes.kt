/*
 * Carries a FAQ question, its answer and publication date as AmendmentAttributes.
 */
package unnamed

import java.time.LocalDate

data class ProductFaqAttributes(
    val published: LocalDate,
    val question: FaqQuestion,
    val answer: FaqAnswer
) : AmendmentAttributes
