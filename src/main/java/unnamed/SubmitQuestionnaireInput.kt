/*
 * Wraps a mutable ArrayList of AnswerReferenceInput items; equality compares list contents.
 */
package unnamed

data class SubmitVisitorTravellerPreferencesQuestionnaireInput(
    val answerReferences: ArrayList<AnswerReferenceInput>
)
