package unnamed

/**
 * A traveller-preferences question as the questionnaire query reads it (its TravellerPreferencesQuestionAttributes
 * fragment, built by QuestionAdapter): the question's reference and text, the answers offered (AvailableAnswer) and
 * how many of them may be picked.
 */
data class QuestionItem(
    val questionRef: String,
    val questionText: String,
    val availableAnswers: List<*>?,
    val maximumAllowedAnswers: Int?
)
