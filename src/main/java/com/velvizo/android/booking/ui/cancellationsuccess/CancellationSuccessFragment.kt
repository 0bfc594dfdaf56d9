/*
 * Shows the confirmation after a cancellation succeeds, rendering the view model's state and
 * sending the done tap to it. Its NavigateToHome event opens Home and clears the back stack down
 * through Home. ContactSupport is received but does nothing here.
 */
package com.velvizo.android.booking.ui.cancellationsuccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import unnamed.BookingsDestination
import unnamed.CancellationSuccessEvent
import unnamed.CancellationSuccessViewModel
import unnamed.HiltCancellationSuccessFragmentBase
import unnamed.SuccessContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.fillScreen
import unnamed.onEachEvent
import unnamed.rememberBookingsNavController
import unnamed.screenPadding

/**
 * Confirmation screen after a successful cancellation.
 */
public class CancellationSuccessFragment : HiltCancellationSuccessFragmentBase() {

    /**
     * Scoped to this fragment via viewModels(), so it survives configuration changes.
     */
    private val viewModel: CancellationSuccessViewModel by viewModels()

    @Composable
    override fun Content() {
        val modifier = Modifier.fillScreen().screenPadding()
        val navController = rememberBookingsNavController()
        // Lifecycle-aware collection, so no state is collected while the fragment is below
        // STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        SuccessContent(
            uiState = uiState,
            onDoneClicked = viewModel::onDoneClicked,
            modifier = modifier
        )

        // One-off navigation events from the view model
        viewModel.events.onEachEvent { event ->
            when (event) {
                is CancellationSuccessEvent.NavigateToHome -> {
                    navController.navigate(BookingsDestination.NativePath.Home) {
                        // Inclusive popUpTo removes entries up to and including an existing Home
                        // before the new Home is added, so pressing back afterwards cannot return
                        // to the cancellation screens.
                        popUpTo(BookingsDestination.NativePath.Home) { inclusive = true }
                    }
                }
                is CancellationSuccessEvent.ContactSupport -> Unit
            }
        }
    }
}
