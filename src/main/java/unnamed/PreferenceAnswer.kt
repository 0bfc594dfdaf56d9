package unnamed

/**
 * One answer a travel-preferences question offers, as ResponseMapper6 kind 16 maps it from the
 * questionnaire's TravelPrefsAnswer (PreferenceQuestion.availableAnswers holds them).
 */
data class PreferenceAnswer(
    val ref: String,
    val text: String,
    val photoUrl: String?,
)
