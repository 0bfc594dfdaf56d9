/*
 * Pushes a disclaimer's title, wrapped as a dynamic UiText, and its text into the view model's
 * filterSortFlow as DisclaimerContent.
 */
package unnamed

import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.uicomponentscompose.util.UiText

private suspend fun showDisclaimer(
    viewModel: ReviewListViewModel,
    disclaimer: Disclaimer
) = viewModel.filterSortFlow.emit(
    DisclaimerContent(
        title = UiText.DynamicString(disclaimer.title),
        text = disclaimer.text,
    )
)
