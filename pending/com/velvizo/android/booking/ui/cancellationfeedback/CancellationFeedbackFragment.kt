/*
 * Shows the cancellation feedback form by passing the view model's UI state into FeedbackScreen.
 * The provider-asked-to-cancel, additional-info and continue callbacks go back to the view model.
 * Navigation comes from the view model's events: only NavigateBack is acted on here, popping the
 * back stack, and every other event is ignored.
 */
package com.velvizo.android.booking.ui.cancellationfeedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import unnamed.CancellationEvent
import unnamed.CancellationViewModel
import unnamed.FeedbackScreen
import unnamed.HiltCancellationFeedbackFragmentBase
import unnamed.fillScreen
import unnamed.onEachEvent
import unnamed.rememberBookingsNavController
import unnamed.screenPadding

/**
 * Feedback screen in the cancellation flow.
 */
public class CancellationFeedbackFragment : HiltCancellationFeedbackFragmentBase() {

    /**
     * Created lazily through viewModels(), so the instance is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel: CancellationViewModel by viewModels()

    @Composable
    override fun Content() {
        val modifier = Modifier.fillScreen().screenPadding()
        val navController = rememberBookingsNavController()
        // Plain collectAsState keeps collecting whatever the lifecycle state is, and each new
        // state recomposes FeedbackScreen.
        val uiState by viewModel.uiState.collectAsState()
        
        FeedbackScreen(
            uiState = uiState,
            navController = navController,
            onProviderAskedToCancelChanged = viewModel::onProviderAskedToCancelChanged,
            onAdditionalInfoChanged = viewModel::onAdditionalInfoChanged,
            onContinueClicked = viewModel::onContinueClicked,
            modifier = modifier
        )

        // One-off navigation events from the view model
        viewModel.events.onEachEvent { event ->
            when (event) {
                is CancellationEvent.NavigateBack -> navController.popBackStack()
                else -> Unit
            }
        }
    }
}
