/*
 * Pairs a mutable list of preference questions with a completion flag.
 */
package unnamed

public data class Questionnaire(
    val questions: ArrayList<PreferenceQuestion>,
    val questionnaireCompleted: Boolean
)
