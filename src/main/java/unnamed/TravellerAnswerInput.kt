package unnamed

import com.apollographql.apollo.api.Optional

/**
 * A traveller's answer to one booking question as the schema takes it (input): the question, the
 * answer's unit when it has one, and the answer text. GraphqlTypeAdapter writes it as
 * { question, unit (only when present), answer }.
 */
data class TravellerAnswerInput(
    val question: QuestionType,
    val unit: Optional<ApplicableUnit?>,
    val answer: String,
)
