/*
 * Shows the cancellation reason picker and sends the chosen reason and continue taps to its view
 * model, which answers with one-off events. Only NavigateBack and NavigateToSummary lead anywhere:
 * back pops the stack, and summary opens the cancellation summary for the event's booking ref.
 * ViewBooking, ContactSupport, NavigateToHome and Error are received but handled as no-ops.
 */
package com.velvizo.android.booking.ui.cancellationreason

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import unnamed.BookingsDestination
import unnamed.CancellationReasonEvent
import unnamed.CancellationReasonViewModel
import unnamed.HiltCancellationReasonFragmentBase
import unnamed.ReasonScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.fillScreen
import unnamed.onEachEvent
import unnamed.rememberBookingsNavController
import unnamed.screenPadding

/**
 * Reason selection screen in the cancellation flow.
 */
public class CancellationReasonFragment : HiltCancellationReasonFragmentBase() {

    /**
     * Scoped to this fragment by viewModels(), so its state outlives recompositions and
     * configuration changes.
     */
    private val viewModel: CancellationReasonViewModel by viewModels()

    @Composable
    override fun Content() {
        val modifier = Modifier.fillScreen().screenPadding()
        val navController = rememberBookingsNavController()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes with the latest state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The screen only reports selections and continue taps, and the view model decides what
        // happens next through events.
        ReasonScreen(
            uiState = uiState,
            navController = navController,
            onReasonSelected = viewModel::onReasonSelected,
            onContinueClicked = viewModel::onContinueClicked,
            modifier = modifier
        )

        // One-off navigation events from the view model
        viewModel.events.onEachEvent { event ->
            when (event) {
                is CancellationReasonEvent.NavigateBack -> navController.popBackStack()
                is CancellationReasonEvent.ViewBooking,
                is CancellationReasonEvent.ContactSupport,
                is CancellationReasonEvent.NavigateToHome -> Unit
                is CancellationReasonEvent.NavigateToSummary -> {
                    // The booking ref carried by the event is the only argument the summary
                    // destination receives.
                    navController.navigate(BookingsDestination.NativePath.CancellationSummary(event.bookingRef))
                }
                is CancellationReasonEvent.Error -> Unit
            }
        }
    }
}
