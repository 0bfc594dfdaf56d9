/*
 * Question with a ref, text, answer choices and an optional cap on answers.
 */
package unnamed

data class PreferenceQuestion(
    val ref: String,
    val text: String,
    val availableAnswers: ArrayList<*>,
    val maximumAllowedAnswers: Int?
)
