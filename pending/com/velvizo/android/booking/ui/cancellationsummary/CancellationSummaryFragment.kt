/*
 * Shows the cancellation summary and lets the user confirm, keep the booking, view its details or
 * retry, with each action routed to a view-model method. Back is popped straight from the nav
 * controller without going through the view model. State comes from stateFlow and navigation from
 * eventFlowPublic. NavigateBack pops, NavigateHome opens Home, NavigateToBookingDetails opens the
 * booking details screen, and NavigateToRefreshDetails opens this summary destination again with
 * the event's reference.
 */
package com.velvizo.android.booking.ui.cancellationsummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import unnamed.BookingsDestination
import unnamed.CancellationContent
import unnamed.CancellationSummaryCallbacks
import unnamed.CancellationSummaryEvent
import unnamed.CancellationSummaryViewModel
import unnamed.HiltCancellationSummaryFragmentBase
import unnamed.UiScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.fillScreen
import unnamed.onEachEvent
import unnamed.rememberBookingsNavController
import unnamed.screenPadding

/**
 * Summary screen in the cancellation flow.
 * Hosts the [CancellationSummaryViewModel] and coordinates navigation events.
 */
public class CancellationSummaryFragment : HiltCancellationSummaryFragmentBase() {

    /**
     * Fragment-scoped through viewModels(), so one instance serves every recomposition of Content.
     */
    private val viewModel: CancellationSummaryViewModel by viewModels()

    @Composable
    override fun Content() {
        val modifier = Modifier.fillScreen().screenPadding()
        val navController = rememberBookingsNavController()
        
        // Collection pauses while the lifecycle is below STARTED, so the screen shows the latest
        // state once it is visible again.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

        CancellationContent(
            uiState = uiState,
            callbacks = CancellationSummaryCallbacks(
                onBackClicked = { navController.popBackStack() },
                onConfirmClicked = viewModel::onConfirmCancellationClicked,
                onKeepBookingClicked = viewModel::onKeepBookingClicked,
                onViewBookingDetailsClicked = viewModel::onViewBookingDetailsClicked,
                onRetryClicked = viewModel::onRetryClicked
            ),
            modifier = modifier
        )

        // One-off navigation events from the view model
        viewModel.eventFlowPublic.onEachEvent { event ->
            when (event) {
                is CancellationSummaryEvent.NavigateBack -> navController.popBackStack()
                is CancellationSummaryEvent.NavigateHome -> navController.navigate(BookingsDestination.NativePath.Home)
                is CancellationSummaryEvent.NavigateToBookingDetails -> {
                    // Unlike the other branches, this uses navigateTo with a UiScreen target
                    // rather than navigate with a BookingsDestination.
                    navController.navigateTo(UiScreen.BookingDetails(event.reference))
                }
                is CancellationSummaryEvent.NavigateToRefreshDetails -> {
                    // No popUpTo options are passed here, so the current summary entry is not
                    // removed before the summary for the event's reference opens.
                    navController.navigate(BookingsDestination.NativePath.CancellationSummary(event.reference))
                }
            }
        }
    }
}
