package unnamed

/**
 * One question of the visitor's traveller-preferences questionnaire: the response type name next to the
 * question's attributes fragment.
 */
data class VisitorQuestion2(
    val __typename: String,
    val travellerPreferencesQuestionAttributes: QuestionItem
)
