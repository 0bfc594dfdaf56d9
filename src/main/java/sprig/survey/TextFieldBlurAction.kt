/*
 * Tells the current survey sheet that a text field lost focus, and does nothing when no sheet is
 * stored.
 */
package sprig.survey

internal object TextFieldBlurAction : () -> Unit {
    
    override fun invoke() {
        val surveySheet = SprigHelper.surveySheet
        if (surveySheet != null) {
            surveySheet.onTextFieldBlurred()
        }
    }
}
