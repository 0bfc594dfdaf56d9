/*
 * Forwards a reported survey height, together with the layout stored for surveyId, to the current
 * sheet, and does nothing when no sheet is stored.
 */
package sprig.survey

internal class SurveyHeightCallback(
    private val height: Int,
    private val surveyId: Int
) : () -> Unit {
    
    override fun invoke() {
        val surveySheet = SprigHelper.surveySheet
        
        if (surveySheet != null) {
            surveySheet.onSurveyHeightReceived(height, SprigHelper.surveyLayouts.get(surveyId))
        }
    }
}
