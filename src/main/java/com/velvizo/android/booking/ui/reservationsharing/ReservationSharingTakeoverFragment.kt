/*
 * Hosts the reservation-sharing onboarding screen in Compose, drawing the view model's screen
 * model and passing user actions back to it. Accepting calls takeover() on the view model.
 * OnboardingEvents receives the takeover state, the navigator and takeoverLauncher, and any action
 * it reports goes to actionTriggered. Closing finishes the whole hosting activity, and quit-dialog
 * clicks go to the view model.
 */
package com.velvizo.android.booking.ui.reservationsharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import javax.inject.Inject
import unnamed.CloseTopBar
import unnamed.ReservationSharingTakeoverFragmentBase
import unnamed.Navigator
import unnamed.OnboardingActions
import unnamed.OnboardingEvents
import unnamed.OnboardingScreen
import unnamed.QuitDialogEvent
import unnamed.ReservationSharingViewModel
import unnamed.ResultContract
import unnamed.fillMax
import unnamed.insetsPadding
import unnamed.screenNavController
import unnamed.screenPadding

class ReservationSharingTakeoverFragment: ReservationSharingTakeoverFragmentBase() {
    @Inject
    lateinit var navigator: Navigator

    val viewModel: ReservationSharingViewModel by viewModels()

    var wasResumed = false

    private val shareLauncher = registerForActivityResult(ResultContract(4)) {
    }

    /**
     * Whatever result comes back, the callback ignores it and marks sharing as accepted on the
     * view model.
     */
    private val takeoverLauncher = registerForActivityResult(ResultContract(4)) {
        viewModel.sharingAccepted()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Collecting as state makes Content recompose each time screenModel emits a new value.
        val state by viewModel.screenModel.collectAsState()

        CloseTopBar(onClose = { requireActivity().finish() })

        state.OnboardingScreen(
            OnboardingActions(onAccept = { viewModel.takeover() }),
            modifier.fillMax(1.0f).insetsPadding().screenPadding()
        )

        OnboardingEvents(screenNavController(), navigator, viewModel.takeoverState, takeoverLauncher) { triggered ->
            viewModel.actionTriggered(triggered)
        }

        QuitDialogEvent { clickItem ->
            viewModel.quitDialogClicked(clickItem)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the flag to false.
        wasResumed = false
    }
}
