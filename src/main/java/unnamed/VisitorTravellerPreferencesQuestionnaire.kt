/*
 * Holds the visitor's preference questions and whether the questionnaire is completed.
 */
package unnamed

data class VisitorTravellerPreferencesQuestionnaire(
    val questions: ArrayList<VisitorQuestion2>,
    val questionnaireCompleted: Boolean
)
