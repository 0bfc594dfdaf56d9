/*
 * Presents the survey when the state becomes READY and ignores other states. It then always
 * forwards the state to the optional given callback, after any presentation call.
 */
package sprig.survey

import com.teldaro.SurveyState

internal class SurveyStateCallback(
    private val givenCallback: ((SurveyState) -> Unit)?
) : (SurveyState) -> Unit {
    
    override fun invoke(state: SurveyState) {
        when (state) {
            SurveyState.READY -> SprigHelper.presentSurvey()
            else -> {}
        }

        givenCallback?.invoke(state)
    }
}
