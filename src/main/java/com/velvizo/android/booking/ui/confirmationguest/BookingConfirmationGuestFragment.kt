/*
 * Renders the guest booking confirmation screen in Compose. The view model's confirmationState
 * drives a primary button row, and that row's login and later clicks go straight back to the view
 * model. Events from the view model's eventFlow reach handleEvent through
 * FragmentTransactionEffect.
 */
package com.velvizo.android.booking.ui.confirmationguest

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import unnamed.BookingConfirmationGuestBase
import unnamed.BookingConfirmationTracker
import unnamed.BookingConfirmationViewModel
import unnamed.FragmentTransactionEffect
import unnamed.Navigator
import unnamed.PrimaryButtonRowFor
import androidx.compose.runtime.collectAsState
import unnamed.fillWidth
import unnamed.withScreenDefaults

class BookingConfirmationGuestFragment : BookingConfirmationGuestBase() {
    lateinit var viewModelFactory: Navigator

    lateinit var analyticsTracker: BookingConfirmationTracker

    /**
     * viewModels() scopes this view model to the fragment, so its state outlives recompositions
     * and configuration changes for as long as the fragment lives.
     */
    private val viewModel: BookingConfirmationViewModel by viewModels()

    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    @Composable
    override fun Content() {
        // collectAsState triggers recomposition whenever confirmationState emits, so state.value
        // passed to the button row is the latest collected value.
        val state = viewModel.confirmationState.collectAsState()
        val events = viewModel.eventFlow

        // Each event the flow emits is handed to handleEvent, so navigation driven by the view
        // model stays in the fragment rather than in the composable tree.
        FragmentTransactionEffect(events) { event ->
            handleEvent(event)
        }

        PrimaryButtonRowFor(
            viewData = state.value,
            onLoginClick = { viewModel.onLoginButtonClicked() },
            onLaterClick = { viewModel.onLaterButtonClicked() },
            modifier = Modifier.fillWidth().withScreenDefaults(),
        )
    }
}
