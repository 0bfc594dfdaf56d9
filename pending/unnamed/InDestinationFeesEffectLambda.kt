/*
 * Reads the availability screen's current state once and, when a fees text exists, sends one event
 * through the view model's events channel.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

/**
 * Emits the in-destination fees text, if any, as a titled text event
 */
class InDestinationFeesEffectLambda(private val viewModel: AvailabilityViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.uiState.value
        // The selected option wins; the preselected item is the fallback only when the selected
        // option, its charges data or its fees text is null.
        val inDestinationFeesText = state.findSelectedOption()?.extraChargesData?.inDestinationFeesText
            ?: state.findPreselectedItem()?.extraChargesData?.inDestinationFeesText
        if (inDestinationFeesText != null) {
            viewModel.events.send(
                TitledTextItem(
                    title = UiText.StringResource(R.string.velvizo_pdp_in_destination_fees),
                    text = UiText.DynamicString(inDestinationFeesText)
                )
            )
        }
    }
}
