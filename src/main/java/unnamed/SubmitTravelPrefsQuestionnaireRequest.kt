/*
 * Wraps a list of answer references; any entry may be null.
 */
package unnamed

data class SubmitTravelPrefsQuestionnaireRequest(
    val answerRefs: ArrayList<String?>
)
