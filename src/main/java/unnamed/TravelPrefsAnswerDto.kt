package unnamed

/**
 * An offered answer's TravellerPreferencesAnswerAttributes fragment (answerRef, answerText, photo), which
 * AvailableAnswer carries next to its type name.
 */
data class TravelPrefsAnswerDto(
    val answerRef: String,
    val answerText: String,
    val photo: String?
)
