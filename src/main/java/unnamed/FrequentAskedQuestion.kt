/*
 * Holds an answer, a question and a publish date, serialized by FrequentAskedQuestionSerializer.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable(with = FrequentAskedQuestionSerializer::class)
public data class FrequentAskedQuestion(
    public val answer: String,
    public val question: String,
    public val published: LocalDate
) {

}
